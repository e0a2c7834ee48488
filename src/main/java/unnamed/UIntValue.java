/*
 * Constant holding an int whose a method resolves to the type of a descriptor found through y43.a.
 * When no type is found, a returns an error type tagged NOT_FOUND_UNSIGNED_TYPE and "UInt".
 * toString renders 5 as "5.toUInt()".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UIntValue extends uy3 {
    @Override
    public final je4 a(final u65 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        final xs0 descriptor = y43.a(module, ((ol7.a) null).T);
        final c87 type = (descriptor == null) ? null : descriptor.m();
        return type == null ? qr2.c(pr2.NOT_FOUND_UNSIGNED_TYPE, "UInt") : type;
    }

    public UIntValue(final int value) {
        super(value);
    }

    @Override
    public final String toString() {
        return ((Number) this.a_5).intValue() + ".toUInt()";
    }
}
