// Stand-in for Play services' Task: a small working task that completes once with a result or an
// exception and runs its listeners then, or at once when added after completion.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Wraps the failure in a plain RuntimeException, whereas Play services throws its
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs the listener inline on the completing or calling thread in this stub; Play services
        // runs it on the main thread.
        return addOnCompleteListener(Runnable::run, listener);
    }

    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    public final <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(done -> {
            Task<R> inner;
            try {
                inner = continuation.then(done);
            } catch (Exception e) {
                next.complete(null, e);
                return;
            }
            if (inner == null) {
                next.complete(null, new NullPointerException("Continuation returned null"));
                return;
            }
            inner.addOnCompleteListener(i -> next.complete(i.isSuccessful() ? i.getResult() : null, i.getException()));
        });
        return next;
    }

    final boolean complete(TResult value, Exception error) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }
}
