package listeners;

/**
 * Told on the main thread how a download ended: the file is in place, or why it is not.
 */
public interface DownloadResultListener {

    void onDownloadComplete();

    void onError(DownloadError error);
}
