// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process): the app process's lifecycle.
package androidx.lifecycle;

/** a: started activities, b: resumed activities, c: the pause went out, d: the stop went out, f: the registry. */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
