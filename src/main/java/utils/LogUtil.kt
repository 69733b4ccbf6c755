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
object LogUtil {

    /** Whether the device has a front-facing camera. */
    fun hasFrontCamera(context: Context): Boolean =
        context.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ?: false

    /** Logs [message] at debug level under the "myApp" tag. */
    fun log(message: String) = Log.d("myApp", message)

    /**
     * Same call as showError except for the "SUCCESS" type string.
     */
    fun showSuccess(activity: Activity, toastMessage: String) {
        create_toast_function.show_toast_function(activity, null, toastMessage, "SUCCESS", 80, 5000L, null)
    }

    /**
     * Same call as showSuccess except for the "FAILED" type string.
     */
    fun showError(activity: Activity, toastMessage: String) {
        create_toast_function.show_toast_function(activity, null, toastMessage, "FAILED", 80, 5000L, null)
    }

    /** A plain notice, neither success nor failure. */
    fun showToast(activity: Activity, toastMessage: String) {
        create_toast_function.show_toast_function(activity, null, toastMessage, "INFO", 80, 5000L, null)
    }

    /** Walks the running services list and returns true if [serviceClass] is present. */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE lifts the result limit so every listed service is checked, matching on
        // fully qualified class name.
        return manager.getRunningServices(Integer.MAX_VALUE).any {
            serviceClass.name == it.service.className
        }
    }

    /** Maps the persisted rows onto [FakeCallerModel]s. */
    fun toFakeCallerList(list: List<AddedCallerModel>): List<FakeCallerModel> {
        // Keeps order and size, so an empty list maps to an empty list.
        return list.map {
            FakeCallerModel(
                firstName = it.callerFirstName,
                lastName = it.callerLastName,
                gender = it.callerGender,
                profileUrl = it.callerImagePath,
                bgUrl = it.callerBackGroundPath,
                videoUrl = it.callerVideoPath,
            )
        }
    }
}
