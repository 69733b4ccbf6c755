/*
 * One shared instance keeps started tasks in a concurrent map keyed by result code and submits
 * each task to the download executor. On a worker thread, run marks the task RUNNING and connects
 * with the task's timeout. It fails the task on any status other than 200. Otherwise it copies the
 * body in chunks while reporting the running byte count, and ends by renaming the partial file.
 * finishTask only drops a task from the map and does not stop its future.
 */
package core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.DownloadTask;
import com.downloader.Status;
import executors.TaskExecutors;
import listeners.DownloadError;

/**
 * Runs each started download on the download executor. The body goes to a partial file that
 * takes the target's name only once all of it has arrived, so a failed download leaves no file.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Keyed by result code, so a second task with the same code replaces the first in the map,
     * although both are still submitted and run.
     */
    private final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addTask(DownloadTask task) {
        tasks.put(task.getResultCode(), task);
        // The status is set before submitting, so the worker's later RUNNING can never be
        // overwritten by QUEUED.
        task.setStatus(Status.QUEUED);
        task.setFuture(TaskExecutors.getInstance().getExecutors().getDownloadExecutor()
                .submit(() -> run(task)));
    }

    public void finishTask(DownloadTask task) {
        tasks.remove(task.getResultCode());
    }

    private void run(DownloadTask task) {
        task.setStatus(Status.RUNNING);
        task.notifyStarted();
        // A task's directory takes priority over its save path; a null directory with save path
        // /tmp writes into /tmp.
        File folder = new File(task.getDirectory() != null ? task.getDirectory() : task.getSavePath());
        File target = new File(folder, task.getFileName());
        File part = new File(folder, task.getFileName() + ".part");
        HttpURLConnection connection = null;
        try {
            folder.mkdirs();
            connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
            connection.setConnectTimeout(task.getTimeout());
            connection.setReadTimeout(task.getTimeout());
            // getResponseCode sends the request. Any code other than 200, including 206, fails the
            // task before the partial file is created.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                task.fail(new DownloadError("HTTP " + code + " for " + task.getUrl()));
                return;
            }
            // getContentLength gives -1 when the server sends no length or the length does not fit
            // in an int.
            task.setTotalBytes(connection.getContentLength());
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[task.getChunkSize()];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    // done is a long, so the count does not overflow past two gigabytes; reads of
                    // 8192 and then 100 bytes report 8192 and then 8292.
                    done += n;
                    task.setDownloadedBytes(done);
                }
            }
            // renameTo reports failure only by returning false, so throwing here sends that case
            // through the same cleanup and fail path.
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part + " to " + target);
            }
            task.complete();
        } catch (IOException e) {
            // Deleting the partial file covers both a broken stream and a failed rename.
            part.delete();
            task.fail(new DownloadError(e.toString()));
        } finally {
            // The disconnect runs on every exit, including the early return for a bad status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
