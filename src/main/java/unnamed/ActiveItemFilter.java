/*
 * Predicate that keeps only items whose disabled flag is false.
 */
package unnamed;

import java.util.function.Predicate;

public final class ActiveItemFilter implements Predicate<ItemStore.Item> {
    @Override
    public final boolean test(ItemStore.Item item) {
        return !item.disabled;
    }
}
