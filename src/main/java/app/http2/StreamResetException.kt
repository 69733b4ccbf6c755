package app.http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/** Thrown when a stream was reset; carries the reported error code.  */
class StreamResetException(/** Error code the stream was reset with.  */
	@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
