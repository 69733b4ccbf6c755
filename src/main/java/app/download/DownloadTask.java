/*
 * Holds the state of one download and reports its lifecycle to listeners. A DownloadRequestBuilder
 * supplies the request fields. start registers the task with DownloadManager and returns an id
 * computed from url, file name and directory. Byte counters, status and the Future are set through
 * setters. fail and complete set the status at once, then on the callback executor notify the
 * result listener and call release, which clears the listeners and tells DownloadManager the task
 * is finished; pause and notifyStarted only notify. Every notifier does nothing once the status is
 * CANCELLED.
 */
package app.download;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import com.downloader.Priority;
import com.downloader.Status;

import core.DownloadManager;
import core.DownloadSettings;
import executors.TaskExecutors;
import listeners.DownloadError;
import listeners.DownloadResultListener;
import listeners.PauseListener;
import listeners.ProgressListener;
import listeners.StartListener;
import utils.DownloadIds;

public class DownloadTask {

    private String url;
    private String fileName;
    private String directory;
    private HashMap<String, List<String>> headers;
    private Priority priority;
    private int timeout;
    private int bufferSize;
    private Object tag;
    /**
     * Null until setStatus is called; the CANCELLED checks treat null like any other state that is
     * not cancelled.
     */
    private Status status;

    private long totalBytes;
    private long downloadedBytes;


    private PauseListener pauseListener;
    private StartListener startListener;
    private ProgressListener progressListener;
    private DownloadResultListener resultListener;


    private Future future;

    /**
     * Set in start from DownloadIds.generateId; zero before start is called.
     */
    private int resultCode;

    /**
     * Resolved once in the constructor from the builder's bufferSize, so it is separate from the
     * bufferSize field, which only setBufferSize changes.
     */
    private int chunkSize;
    private String savePath;


    DownloadTask(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.fileName = builder.fileName;
        this.directory = builder.directory;
        this.headers = builder.headers;
        this.priority = builder.priority;
        this.tag = builder.tag;

        // Zero means unset: a builder bufferSize of 0 takes the default chunk size from
        // DownloadSettings, while 8192 is kept as is, and so is any negative value.
        this.chunkSize = builder.bufferSize == 0 ? defaultChunkSize() : builder.bufferSize;
        // The connect timeout follows the same rule, with 0 replaced by the settings default.
        this.timeout = builder.connectTimeout == 0 ? defaultTimeout() : builder.connectTimeout;
        // May stay null here; getSavePath fills it in on first use.
        this.savePath = builder.savePath;

    }


    private void clearListeners() {
        this.progressListener = null;
        this.resultListener = null;
        this.startListener = null;
        this.pauseListener = null;
    }


    /**
     * Clears the listeners before handing the task back, so a pause or start callback that is
     * still queued finds null listeners and reports nothing.
     */
    private void release() {
        clearListeners();
        DownloadManager.getInstance().finishTask(this);
    }


    private int defaultTimeout() {
        DownloadSettings downloadSettings = DownloadSettings.getInstance();
        return downloadSettings.getDefaultTimeout();

    }


    private int defaultChunkSize() {
        DownloadSettings downloadSettings = DownloadSettings.getInstance();
        return downloadSettings.getDefaultChunkSize();
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setFuture(Future future) {
        this.future = future;
    }


    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }


    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int start(DownloadResultListener downloadResultListener) {
        // The listener is stored before addTask so it is already in place if the manager reports a
        // result during that call.
        this.resultListener = downloadResultListener;
        this.resultCode = DownloadIds.generateId(url, fileName, directory);
        DownloadManager.getInstance().addTask(this);
        return resultCode;
    }


    /**
     * Status becomes FAILED on the calling thread, while onError and release run later on the
     * callback executor; a cancelled task keeps its status and reports nothing.
     */
    public void fail(DownloadError downloadError) {
        if (status != Status.CANCELLED) {
            setStatus(Status.FAILED);
            TaskExecutors.getInstance().getExecutors().getCallbackExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Null if start was never called, or if release has already cleared the
                    // listeners.
                    if (resultListener != null) {
                        resultListener.onError(downloadError);
                    }
                    release();
                }
            });
        }

    }


    /**
     * Only notifies the pause listener; the status stays as it was and release is not called, so
     * the task remains registered with the manager.
     */
    public void pause() {
        if (status != Status.CANCELLED) {
            TaskExecutors.getInstance().getExecutors().getCallbackExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (pauseListener != null) {
                        pauseListener.onPause();
                    }
                }
            });
        }

    }


    /**
     * Like pause, this only notifies and does not change the status.
     */
    public void notifyStarted() {
        if (status != Status.CANCELLED) {
            TaskExecutors.getInstance().getExecutors().getCallbackExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (startListener != null) {
                        startListener.onStart();
                    }
                }
            });
        }

    }

    /**
     * Mirrors fail. COMPLETED is set immediately, and onDownloadComplete followed by release runs
     * on the callback executor. A cancelled task reports nothing.
     */
    public void complete() {
        if (status != Status.CANCELLED) {
            setStatus(Status.COMPLETED);
            TaskExecutors.getInstance().getExecutors().getCallbackExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (resultListener != null) {
                        resultListener.onDownloadComplete();
                    }
                    release();
                }
            });
        }
    }


    public int getTimeout() {
        return timeout;
    }

    public String getFileName() {
        return fileName;
    }


    public int getResultCode() {
        return resultCode;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getDirectory() {
        return directory;
    }

    public HashMap<String, List<String>> getHeaders() {
        return headers;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public Priority getPriority() {
        return priority;
    }


    public int getChunkSize() {
        return chunkSize;
    }

    public int getBufferSize() {
        return bufferSize;
    }


    public Status getStatus() {
        return status;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Falls back to the default save path from DownloadSettings on the first call and caches it,
     * so later changes to that default do not affect this task.
     */
    public String getSavePath() {
        if(savePath == null) {
            savePath = DownloadSettings.getInstance().getDefaultSavePath();
        }
        return savePath;
    }
}
