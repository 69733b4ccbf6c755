package testsupport

import java.net.BindException
import java.nio.file.Paths

/** Starts the stand-in server of stubs/server once, on the port of the app's api_base_url setting. */
object StubServer {
    private var started = false

    @Synchronized
    fun ensureStarted() {
        if (started) return
        try {
            // Port 8089; stubs/data is resolved against the working directory.
            server.ApiServer.start(8089, Paths.get("stubs/data").toAbsolutePath())
        } catch (e: BindException) {
            // already running (started by hand as the README says)
        }
        // Set after a BindException too, so later calls do not try again.
        started = true
    }
}
