package sync;

import java.util.concurrent.Executor;

/** Runs its sync pass on its queue, once per refresh, while it is active. */
public final class SyncEngine {
    public final TaskQueue queue;
    public final Runnable pass;
    public volatile boolean active;

    public SyncEngine(Executor executor, Runnable pass) {
        this.queue = new TaskQueue(executor);
        this.pass = pass;
    }

    /** Starts the engine if it is paused. */
    public void prepare() {
        active = true;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Hands tasks to the engine's executor in the order they come. */
    public static final class TaskQueue {
        private final Executor executor;

        TaskQueue(Executor executor) {
            this.executor = executor;
        }

        public void enqueue(Runnable task) {
            executor.execute(task);
        }
    }
}
