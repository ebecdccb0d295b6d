// Stand-in for Firebase Storage's StorageTask: runs the step it is given (run), then completes its task with the
// outcome (ensureFinalState).
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

public class StorageTask {
    public final Runnable step;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    private RuntimeException failure;

    public StorageTask(Runnable step) {
        this.step = step;
    }

    public void run() {
        try {
            step.run();
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        }
    }

    public void ensureFinalState() {
        if (failure == null) completion.setResult(null);
        else completion.setException(failure);
    }
}
