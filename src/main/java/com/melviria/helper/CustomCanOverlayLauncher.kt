package com.melviria.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi

/**
 * Opens the overlay permission settings of this app and answers whether the permission is
 * granted on return; the result code is ignored.
 */
@RequiresApi(Build.VERSION_CODES.M)
class CustomCanOverlayLauncher(
    private val context: Context,
) : ActivityResultContract<Int?, Boolean>() {

    /**
     * The input is unused; the package URI opens this app's overlay setting directly.
     */
    override fun createIntent(context: Context, input: Int?): Intent =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))

    /**
     * Reads the permission again instead of trusting resultCode, so the answer is the state on
     * return.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = Settings.canDrawOverlays(context)
}
