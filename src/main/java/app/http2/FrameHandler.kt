/*
 * Callback interface that receives incoming HTTP/2 frames by stream id: data payloads, request and
 * response header blocks, and stream resets. NO_OP is a ready-made implementation that discards
 * data and accepts every header block.
 */
package app.http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface FrameHandler {

	@Throws(IOException::class) fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

	fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

	fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

	fun onStreamReset(streamId: Int, errorCode: ErrorCode)

	companion object {

		/** Skips all incoming data and accepts every header block. */
		@JvmField
		val NO_OP: FrameHandler = object : FrameHandler {
			// NO_OP skips the length bytes so the source is positioned after the payload, then run
			// { true } turns okio's Unit result into true.
			@Throws(IOException::class)
			override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean) = source.skip(length.toLong()).run { true }

			override fun onStreamReset(streamId: Int, errorCode: ErrorCode) = Unit

			override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>) = true

			override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean) = true
		}
	}
}
