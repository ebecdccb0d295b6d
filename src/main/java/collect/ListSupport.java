/*
 * Copies a collection into a fixed list; an empty collection gets the one shared EMPTY instance.
 */
package collect;

import java.util.Collection;

/** Makes fixed lists. */
public final class ListSupport {
    @SuppressWarnings("unchecked")
    public <E> FixedList<E> copyOf(Collection<? extends E> items) {
        return items.isEmpty() ? ArrayFixedList.EMPTY : new ArrayFixedList<>(items.toArray());
    }
}
