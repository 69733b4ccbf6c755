/*
 * Stores one caller added by the user as a row in added_called_table, and can also be passed
 * between components as a Parcelable. Room generates the id; the other seven fields are non-null
 * strings for names, gender, number and three media paths. Equality, hashing and toString all
 * cover all eight properties, so two instances with the same id but any differing field are
 * unequal.
 */
package com.calmezo.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "added_called_table"
)
/**
 * Because of autoGenerate, inserting with an id of 0 lets Room assign the next key. A nonzero id
 * is stored as given, and under the DAO's REPLACE strategy it overwrites any existing row with
 * that id.
 */
class AddedCallerModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var callerFirstName : String,
    var callerLastName : String,
    var callerGender : String,
    var callerNumber : String,
    var callerImagePath : String,
    var callerBackGroundPath : String,
    var callerVideoPath : String,
) : Parcelable  {
    companion object CREATOR : Parcelable.Creator<AddedCallerModel> {
        override fun createFromParcel(parcel: Parcel): AddedCallerModel {
            // Reads one Int and then seven strings, in the same order writeToParcel writes them.
            return AddedCallerModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddedCallerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field, because a plain class would otherwise compare by reference;
     * hashCode must use the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddedCallerModel) return false

        if (id != other.id) return false
        if (callerFirstName != other.callerFirstName) return false
        if (callerLastName != other.callerLastName) return false
        if (callerGender != other.callerGender) return false
        if (callerNumber != other.callerNumber) return false
        if (callerImagePath != other.callerImagePath) return false
        if (callerBackGroundPath != other.callerBackGroundPath) return false
        if (callerVideoPath != other.callerVideoPath) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, starting from id 3, the first step gives 3*31 + callerFirstName.hashCode(),
        // and each later step multiplies by 31 again before adding the next hash; Int overflow
        // wraps around.
        var result = id
        result = 31 * result + callerFirstName.hashCode()
        result = 31 * result + callerLastName.hashCode()
        result = 31 * result + callerGender.hashCode()
        result = 31 * result + callerNumber.hashCode()
        result = 31 * result + callerImagePath.hashCode()
        result = 31 * result + callerBackGroundPath.hashCode()
        result = 31 * result + callerVideoPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddedCallerModel(id=$id, callerFirstName=$callerFirstName, callerLastName=$callerLastName, callerGender=$callerGender, callerNumber=$callerNumber, callerImagePath=$callerImagePath, callerBackGroundPath=$callerBackGroundPath, callerVideoPath=$callerVideoPath)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(callerFirstName)
        parcel.writeString(callerLastName)
        parcel.writeString(callerGender)
        parcel.writeString(callerNumber)
        parcel.writeString(callerImagePath)
        parcel.writeString(callerBackGroundPath)
        parcel.writeString(callerVideoPath)
    }
}
