// Stand-in for androidx.lifecycle's Observer (c0_2): told each new value.
package androidx.lifecycle;

public interface c0_2 {
    void B(Object value);
}
