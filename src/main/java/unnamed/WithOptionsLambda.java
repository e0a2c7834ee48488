/*
 * Singleton Kotlin lambda for a withOptions block. It adds the two extra session states from
 * SessionStateDefaults.Companion to the builder's existing flags and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WithOptionsLambda extends Lambda implements Function1 {
    public static final WithOptionsLambda INSTANCE = new WithOptionsLambda();

    public WithOptionsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OptionsBuilder optionsBuilder = (OptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        // The flags are replaced by a set union, so states already present are not added twice.
        optionsBuilder.setFlags(SetsKt.plusElements(optionsBuilder.getFlags(), (Iterable) ViewBindingUtils.listOfElements(new SessionState[]{((SessionStateDefaults.Companion) null).firstExtraState, ((SessionStateDefaults.Companion) null).secondExtraState})));
        return Unit.INSTANCE;
    }
}
