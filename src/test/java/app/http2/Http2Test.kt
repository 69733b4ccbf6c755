/*
 * Unit tests for the HTTP/2 Settings store and the no-op frame handler. The first test checks
 * defaults for unset ids, that setting the COUNT id is ignored and that merge takes only the ids
 * the other set holds. The second checks that the no-op handler consumes just the byte count it is
 * given.
 */
package app.http2

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Http2Test {
    @Test
    fun settingsSetMergeAndDefaults() {
        val settings = Settings()
        // Unset values fall back to -1 for header table size, 65535 for the window, Int.MAX_VALUE
        // for streams and the caller's default for frame size.
        assertEquals(-1, settings.getHeaderTableSize())
        assertEquals(65535, settings.getInitialWindowSize())
        assertEquals(Int.MAX_VALUE, settings.getMaxConcurrentStreams())
        assertEquals(16384, settings.getMaxFrameSize(16384))
        settings[Settings.INITIAL_WINDOW_SIZE] = 0
        settings[Settings.COUNT] = 5
        assertTrue(Settings.INITIAL_WINDOW_SIZE in settings)
        assertEquals(0, settings.getInitialWindowSize())
        // Only the window id counts: setting COUNT was ignored, so size stays 1.
        assertEquals(1, settings.size())

        settings.merge(Settings().set(Settings.HEADER_TABLE_SIZE, 4096).set(Settings.MAX_FRAME_SIZE, 0))
        assertEquals(4096, settings.getHeaderTableSize())
        // Once set, zero is a real value, so the default 16384 isn't used.
        assertEquals(0, settings.getMaxFrameSize(16384))
        assertEquals(0, settings[Settings.INITIAL_WINDOW_SIZE])
        // Merging leaves INITIAL_WINDOW_SIZE at 0 and adds no id the other set lacked.
        assertFalse(Settings.MAX_CONCURRENT_STREAMS in settings)
    }

    @Test
    fun noOpHandlerSkipsData() {
        val source = Buffer().writeUtf8("abcdef")
        // Given 4 of the 6 bytes, the handler returns true and skips exactly those 4, so ef
        // remains.
        assertTrue(FrameHandler.NO_OP.onData(1, source, 4, false))
        assertEquals("ef", source.readUtf8())
    }
}
