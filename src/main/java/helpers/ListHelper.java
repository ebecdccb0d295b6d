/*
 * Returns a list's final element; on an empty list, get(-1) throws.
 */
package helpers;

import java.util.List;

/** List shortcuts. */
public final class ListHelper {
    public static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
