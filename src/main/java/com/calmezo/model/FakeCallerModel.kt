/*
 * Holds one caller's first and last name, gender and three media URLs as an immutable value that
 * can be passed between Android components in a Parcel. Writing and reading use the same order of
 * six strings, so any change to one method must be made in the other.
 */
package com.calmezo.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FakeCallerModel(
    val firstName: String,
    val lastName: String,
    val gender: String,
    val profileUrl: String,
    val bgUrl: String,
    val videoUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FakeCallerModel> {
        override fun createFromParcel(parcel: Parcel): FakeCallerModel {
            // Reads the fields in exactly the order writeToParcel writes them; swapping two lines
            // would silently move values into the wrong fields.
            return FakeCallerModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FakeCallerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(profileUrl)
        parcel.writeString(bgUrl)
        parcel.writeString(videoUrl)
    }
}
