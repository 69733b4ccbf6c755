/*
 * Declares the result-callback contract, whose onActivityResult reports by boolean whether it
 * handled a result; Factory supplies the CallbackManagerImpl instance.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  data class ActivityResultParameters(
      val requestCode: Int,
      val resultCode: Int,
      val data: Intent?,
  )

  object Factory {
    @JvmStatic
    fun create(): CallbackManager = CallbackManagerImpl()
  }
}
