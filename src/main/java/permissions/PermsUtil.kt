package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runs onGranted once every permission is granted: at once when they already are, else after the
 * user grants them in the system dialog. Nothing runs when one is denied or the context is no activity.
 */
object PermsUtil {
    fun requestPermissions(context: Context?, onGranted: () -> Unit, vararg permissions: String) {
        val activity = context as? FragmentActivity ?: return
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(permissions.toList().toTypedArray(), onGranted), null)
            .commitAllowingStateLoss()
    }

    /** Headless fragment holding the request and its callback. */
    class RequestFragment() : Fragment() {
        private var permissions: Array<String> = emptyArray()
        private var onGranted: (() -> Unit)? = null

        constructor(permissions: Array<String>, onGranted: () -> Unit) : this() {
            this.permissions = permissions
            this.onGranted = onGranted
        }

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) onGranted?.invoke()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (permissions.isEmpty()) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else launcher.launch(permissions)
        }
    }
}
