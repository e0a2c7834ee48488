/*
 * Orders TimedAction objects by their name field with String.compareTo, so the order is
 * lexicographic and case-sensitive.
 */
package unnamed;

import java.util.Comparator;

public final class ByKeyComparator
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        TimedAction timedAction = (TimedAction)object;
        TimedAction other = (TimedAction)object2;
        return timedAction.name.compareTo(other.name);
    }
}
