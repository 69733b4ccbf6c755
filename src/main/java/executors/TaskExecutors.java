package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where download work runs: the transfers on a small background pool, the callbacks on the main
 * thread.
 */
public final class TaskExecutors {

    private static final TaskExecutors INSTANCE = new TaskExecutors();

    private final ExecutorGroup executors = new ExecutorGroup();

    public static TaskExecutors getInstance() {
        return INSTANCE;
    }

    public ExecutorGroup getExecutors() {
        return executors;
    }

    public static final class ExecutorGroup {

        private final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3);

        private final Executor callbackExecutor =
                command -> new Handler(Looper.getMainLooper()).post(command);

        public ExecutorService getDownloadExecutor() {
            return downloadExecutor;
        }

        public Executor getCallbackExecutor() {
            return callbackExecutor;
        }
    }
}
