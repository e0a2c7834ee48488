/*
 * Holds one shared zero-length int array for callers needing an empty result.
 */
package unnamed;

public final class EmptyIntArrays extends AbstractDecoder {
    public static final int[] EMPTY_ARRAY = {};
}
