package collect;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A list that cannot be changed. */
public abstract class FixedList<E> extends AbstractList<E> implements RandomAccess {
    public static final ListSupport SUPPORT = new ListSupport();
}
