// Stand-in for the payment SDK's list helpers (the payment SDK is not served).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null past either end. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList<>(items);
    }
}
