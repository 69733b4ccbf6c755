/*
 * Activity result contract that opens the system screen for granting this app the
 * draw-over-other-apps permission. When the user returns, it hands back the supplied Runnable only
 * if the permission is now granted.
 */
package com.raltador

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
class CustomCanOverlayLauncher(
    private val context: Context,
) : ActivityResultContract<Runnable?, Runnable?>() {

    private var runnable: Runnable? = null


    override fun createIntent(context: Context, input: Runnable?): Intent {
        // Stored on the contract so parseResult can return it; a second launch before the result
        // replaces it.
        this.runnable = input

        return Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Runnable? {

        return when {
            // resultCode is ignored and only the current permission state decides: granted returns
            // the stored Runnable, denied returns null.
            Settings.canDrawOverlays(context) -> runnable
            else -> null
        }
    }


}
