/*
 * A long constant shown as an unsigned long. a looks up a class descriptor in the module and
 * returns its m() type, or an error type for ULong when no type is found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ULongValue extends uy3 {

    @Override
    public final je4 a(u65 module) {
        Intrinsics.checkNotNullParameter(module, "module");

        final xs0 classDescriptor = y43.a(module, ((ol7.a) null).U);

        c87 type = null;
        if (classDescriptor != null) {
            type = classDescriptor.m();
        }

        // A missing descriptor or a null m() both give the pr2.NOT_FOUND_UNSIGNED_TYPE error type.
        return type == null ? qr2.c(pr2.NOT_FOUND_UNSIGNED_TYPE, "ULong") : type;
    }

    @Override
    public final String toString() {
        // For example, 5 prints 5.toULong(), and -1 prints -1.toULong(), because longValue keeps
        // the sign.
        return ((Number) a_5).longValue() + ".toULong()";
    }

    public ULongValue(long value) {
        super(value);
    }
}
