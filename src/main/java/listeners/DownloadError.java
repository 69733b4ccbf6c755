package listeners;

/**
 * Why a download failed: the server's answer or the exception that stopped it.
 */
public class DownloadError {

    private final String message;

    public DownloadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DownloadError(" + message + ")";
    }
}
