package core;

/**
 * Defaults for a download request that sets none of its own.
 */
public final class DownloadSettings {

    private static final DownloadSettings INSTANCE = new DownloadSettings();

    public static DownloadSettings getInstance() {
        return INSTANCE;
    }

    /** Connect and read timeout, in milliseconds. */
    public int getDefaultTimeout() {
        return 20_000;
    }

    /** Bytes read from the connection at a time. */
    public int getDefaultChunkSize() {
        return 8192;
    }

    /** The folder of a request that names none: the app's temporary folder. */
    public String getDefaultSavePath() {
        return System.getProperty("java.io.tmpdir");
    }
}
