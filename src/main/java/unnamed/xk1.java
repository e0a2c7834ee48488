/*
 * An abstract sq5 subclass that passes module and fqName to its superclass and null-checks all
 * three arguments; subclasses must supply E0. Because Java runs super first, sq5 receives the
 * arguments before they are checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class xk1 extends sq5 {
    public abstract da6 E0();

    public xk1(n93 fqName, sn7 storageManager, u65 module) {
        super(module, fqName);
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
    }
}
