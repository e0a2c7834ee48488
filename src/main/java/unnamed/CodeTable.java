/*
 * Holds ORDER, a fixed table of ten ints, as a static constant.
 */
package unnamed;

public final class CodeTable extends AbstractValueBase {

    public static final int[] ORDER = new int[] { 0, 11, 13, 14, 19, 25, 28, 21, 22, 26 };

}
