package utils;

import java.io.File;

/**
 * Download request ids: the same url, file name and folder always give the same id.
 */
public final class DownloadIds {

    private DownloadIds() {
    }

    public static int generateId(String url, String fileName, String directory) {
        // An int hash: different inputs can share an id, and an id may be negative.
        return (url + File.separator + directory + File.separator + fileName).hashCode();
    }
}
