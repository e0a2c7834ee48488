/*
 * Pairs a required name with an int number; a null name throws in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey implements Template {

    /**
     * Interface constant shared by every user of this type.
     */
    public static final FixedBuffer FACTORY = new FixedBuffer(2);

    public final String name;

    public final int number;

    public NamedKey(String name2, int value) {
        Intrinsics.checkNotNullParameter(name2, "name");
        this.name = name2;
        this.number = value;
    }
}
