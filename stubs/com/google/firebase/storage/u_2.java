// Stand-in for a Firebase Storage task: runs the step it is given (l), then completes its task with the outcome (b).
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

public class u_2 {
    public final Runnable step;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    private RuntimeException failure;

    public u_2(Runnable step) {
        this.step = step;
    }

    public void l() {
        try {
            step.run();
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        }
    }

    public void b() {
        if (failure == null) completion.setResult(null);
        else completion.setException(failure);
    }
}
