/*
 * Holds HTTP/2 setting values indexed by setting id, with a bit mask recording which ids have been
 * set so the getters can fall back to defaults for absent ones. merge copies only the ids present
 * in the other instance, overwriting the ones stored here.
 */
package app.http2

class Settings {
	private var presentFlags: Int = 0
	private val values = IntArray(COUNT)

	operator fun set(id: Int, value: Int): Settings {
		// Ids outside 0 until COUNT are ignored silently, so a call with such an id changes
		// nothing.
		if (id in 0..<values.size) {
			presentFlags = presentFlags or (1 shl id)
			values[id] = value
		}
		return this
	}

	/**
	 * Counts the ids that have been set, not the array length.
	 */
	fun size() = Integer.bitCount(presentFlags)

	/**
	 * Has no presence or range check: an unset id returns 0 and an id outside the array throws.
	 */
	operator fun get(id: Int) = values[id]

	fun getHeaderTableSize() = if (presentFlags and 0x2 != 0) values[PEER_HEADER_TABLE_SIZE] else -1

	/**
	 * 0x80 is 1 shl 7, the bit for INITIAL_WINDOW_SIZE; while that bit is clear, the result is
	 * 65535.
	 */
	fun getInitialWindowSize() = if (presentFlags and 0x80 != 0) values[PEER_INITIAL_WINDOW_SIZE] else 65535

	fun getMaxConcurrentStreams() = if (presentFlags and 0x10 != 0) values[PEER_MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE

	fun getMaxFrameSize(defaultValue: Int) = if (presentFlags and 0x20 != 0) values[PEER_MAX_FRAME_SIZE] else defaultValue

	/**
	 * Infix shl and and bind tighter than !=, so this reads ((1 shl id) and presentFlags) != 0.
	 */
	operator fun contains(id: Int) = 1 shl id and presentFlags != 0

	fun merge(other: Settings) {
		for (i in 0..COUNT - 1) {
			if (!other.contains(i)) continue
			set(i, other[i])
		}
	}

	companion object {
		const val HEADER_TABLE_SIZE = 1
		const val MAX_CONCURRENT_STREAMS = 4
		const val INITIAL_WINDOW_SIZE = 7
		const val MAX_FRAME_SIZE = 5
		const val COUNT = 10

		private const val PEER_HEADER_TABLE_SIZE = HEADER_TABLE_SIZE
		private const val PEER_MAX_CONCURRENT_STREAMS = MAX_CONCURRENT_STREAMS
		private const val PEER_MAX_FRAME_SIZE = MAX_FRAME_SIZE
		private const val PEER_INITIAL_WINDOW_SIZE = INITIAL_WINDOW_SIZE
	}
}
