/*
 * Checks that the manager from CallbackManager.Factory sends an activity result to the callback
 * registered for its request code and returns true. For an unregistered code it returns false.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CallbackManagerTest {
    @Test
    fun factoryManagerHandlesRegisteredRequestCodes() {
        val manager = CallbackManager.Factory.create() as CallbackManagerImpl
        var seen = 0
        manager.registerCallback(7, object : CallbackManagerImpl.Callback {
            override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
                // Stores the forwarded resultCode, 3, so the test can check it arrived.
                seen = resultCode
                return true
            }
        })
        assertTrue(manager.onActivityResult(7, 3, null))
        assertEquals(3, seen)
        assertFalse(manager.onActivityResult(8, 3, null))
    }
}
