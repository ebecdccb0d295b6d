// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process): the app process's lifecycle.
package androidx.lifecycle;

/**
 * Unlike androidx, nothing here updates the counters or registry.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
