/*
 * Runs tasks in submission order on one background thread, while add hands requests straight to
 * the app's shared Volley queue.
 */
package xa;

import com.android.volley.Request;
import com.fenvatra.Controller.AppController;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work that must not run on the main thread, done one task at a time on a named background thread;
 * requests go to the app's Volley queue.
 */
public class TaskQueue {
    private final ExecutorService executor;

    public TaskQueue(final String name) {
        // A single-thread executor runs each task only after the one before it has finished.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            // Daemon, so a queued or running task never keeps the process alive.
            t.setDaemon(true);
            return t;
        });
    }

    public <T> void add(Request<T> request) {
        // Goes through AppController's queue, not the executor, so requests do not wait behind
        // queued tasks.
        AppController.getInstance().addToRequestQueue(request);
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
