/*
 * Stateless mapper, shared through INSTANCE, that rejects null input and passes every value to
 * ErrorReporter.wrap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToStateFunction extends AbstractSet1 implements ValueMapper {
    public static final ToStateFunction INSTANCE = new ToStateFunction();

    public ToStateFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return ErrorReporter.wrap(obj);
    }
}
