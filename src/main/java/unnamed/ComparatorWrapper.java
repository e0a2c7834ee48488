/*
 * Adapts a Kotlin two-argument function to Comparator: compare invokes it and takes the int value
 * of the Number it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {

    public final Function2 comparator;

    public ComparatorWrapper(Function2 comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) comparator.invoke(first, second)).intValue();
    }
}
