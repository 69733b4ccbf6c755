package downloader;

import app.download.DownloadRequestBuilder;

/**
 * The downloader's entry point: a request that saves url as fileName in dirPath. Build it and
 * start it with a listener, which is told on the main thread how the download ended.
 */
public final class Downloader {

    private Downloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, fileName, dirPath);
    }
}
