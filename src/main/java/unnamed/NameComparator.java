/*
 * Orders kc4 items by comparing their getName() values with ah1.v; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ah1.v(((kc4) a).getName(), ((kc4) b).getName());
    }
}
