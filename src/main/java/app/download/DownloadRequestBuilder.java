/*
 * Collects the settings for one download and hands itself to DownloadTask, whose package-private
 * constructor copies the fields and resolves any left at zero.
 */
package app.download;

import java.util.HashMap;
import java.util.List;

import com.downloader.Priority;

public class DownloadRequestBuilder {
    String url;
    String fileName;
    String directory;
    HashMap<String, List<String>> headers;
    Priority priority;

    int bufferSize;
    Object tag;
    int connectTimeout;

    String savePath;

    public DownloadRequestBuilder(String url, String fileName, String directory) {
        // Only priority gets a default here; DownloadTask replaces a zero bufferSize or
        // connectTimeout with values from DownloadSettings.
        this.priority = Priority.MEDIUM;
        this.url = url;
        this.fileName = fileName;
        this.directory = directory;
    }


    public DownloadTask build() {
        return new DownloadTask(this);
    }
}
