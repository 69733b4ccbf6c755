package utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.calmezo.model.FakeCallerModel
import com.calmezo.room.AddedCallerModel
import toast.create_toast_function

/**
 * Logging helpers plus small Context / Activity / List utilities.
 */

/** Whether the device has a front-facing camera. */
fun Context.hasFrontCamera(): Boolean =
    packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ?: false

/** Logs [message] at debug level under the "myApp" tag. */
fun logDebug(message: String) = Log.d("myApp", message)

/**
 * Same call as showFailedToast except for the "SUCCESS" type string.
 */
fun Activity.showSuccessToast(toastMessage: String) {
    create_toast_function.show_toast_function(this, null, toastMessage, "SUCCESS", 80, 5000L, null)
}

/**
 * Same call as showSuccessToast except for the "FAILED" type string.
 */
fun Activity.showFailedToast(toastMessage: String) {
    create_toast_function.show_toast_function(this, null, toastMessage, "FAILED", 80, 5000L, null)
}

/** Walks the running services list and returns true if [serviceClass] is present. */
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE lifts the result limit so every listed service is checked, matching on
    // fully qualified class name.
    return manager.getRunningServices(Integer.MAX_VALUE).any {
        serviceClass.name == it.service.className
    }
}

/** Maps the persisted rows onto [FakeCallerModel]s. */
fun List<AddedCallerModel>.toFakeCallers(): List<FakeCallerModel> {
    // Keeps order and size, so an empty list maps to an empty list.
    return this.map {
        FakeCallerModel(
            firstName = it.callerFirstName,
            LastName = it.callerLastName,
            gender = it.callerGender,
            imagePath = it.callerImagePath,
            backGroundPath = it.callerBackGroundPath,
            videoCallPath = it.callerVideoPath,
        )
    }
}
