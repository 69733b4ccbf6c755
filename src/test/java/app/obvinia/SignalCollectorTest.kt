/*
 * Robolectric test that SignalCollector reports through its listener once it has tried every ad
 * unit it was given. Collection finishes asynchronously, so the test polls: it sleeps, drains the
 * main looper and checks for a result, giving up after ten seconds.
 */
package app.obvinia

import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signals.ISignalCollectionListener

@RunWith(RobolectricTestRunner::class)
class SignalCollectorTest {
    @Test
    fun collectSignalsEndsInListener() {
        // Kept so the test can read each unit's stored error after collection.
        val registry = QueryInfoRegistry()
        val results = mutableListOf<String>()
        val listener = object : ISignalCollectionListener {
            override fun onSignalsCollected(signals: String) { results += "collected $signals" }
            override fun onSignalsCollectionFailed(errorMessage: String) { results += "failed $errorMessage" }
        }
        SignalCollector(registry).collectSignals(RuntimeEnvironment.getApplication(), arrayOf("inter-1"), arrayOf("reward-1"), listener)
        val deadline = System.currentTimeMillis() + 10_000
        // If the deadline passes with nothing, or the listener fires twice, results.single() below
        // fails.
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // No ad service answers here, so each unit fails; a failed unit still maps its id to null.
        val signals = JSONObject(results.single().removePrefix("collected "))
        for (id in listOf("inter-1", "reward-1")) {
            assertTrue(signals.isNull(id))
            assertNotNull(registry.getQueryHolder(id).error)
        }
        // Exactly two keys, one for each unit passed in.
        assertEquals(2, signals.length())
    }
}
