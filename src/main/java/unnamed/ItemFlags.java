/*
 * Provides flag sets as singletons: Standard returns the full mask minus the two excluded masks,
 * and None returns zero. toString gives the subclass's simple name.
 */
package unnamed;

public abstract class ItemFlags {
    public abstract int getFlags();

    public final String toString() {
        return getClass().getSimpleName();
    }

    public static final class Standard extends ItemFlags {
        public static final Standard INSTANCE = new Standard();
        /**
         * Bits in either excluded mask are cleared, and the result is then limited to FULL_MASK.
         * This keeps the complement from setting bits outside the full mask.
         */
        public static final int MASK = ~(ItemFlagMasks.EXTRA_EXCLUDED_MASK | ItemFlagMasks.EXCLUDED_MASK) & ItemFlagMasks.FULL_MASK;

        public final int getFlags() {
            return MASK;
        }
    }

    public static final class None extends ItemFlags {
        public static final None INSTANCE = new None();

        public final int getFlags() {
            return 0;
        }
    }
}
