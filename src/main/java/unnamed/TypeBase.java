/*
 * Abstract type node that maps M0 and O0 to the subclass copies for nullability and attributes,
 * and renders itself as text. The text is each annotation in brackets, then I0(), then the G0()
 * arguments in angle brackets if there are any, then a question mark when J0() is true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public abstract class TypeBase extends y78 implements e87, l28 {
    @Override
    public y78 M0(boolean z) {
        return copyWithNullability(z);
    }

    @Override
    public y78 O0(p28 attributes) {
        return copyWithAttributes(attributes);
    }

    public abstract TypeBase copyWithNullability(boolean nullable);

    public abstract TypeBase copyWithAttributes(p28 attributes);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (eg annotation : getAnnotations()) {
            sb.append("[");
            sb.append(kj1.b_4.p(annotation, null));
            sb.append("] ");
        }
        sb.append(I0());
        // With no arguments the angle-bracket part is skipped, so a plain type prints without it.
        if (!((Collection) G0()).isEmpty()) {
            kw0.V((Iterable) G0(), sb, ", ", "<", ">", null, 112);
        }
        if (J0()) {
            sb.append("?");
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
