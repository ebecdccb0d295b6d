// Stand-in for androidx.lifecycle's LifecycleOwner (t_2): what a view observer is told of.
package androidx.lifecycle;

public interface t_2 {
}
