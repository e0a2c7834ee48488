/*
 * Turns a warning raised while evaluating an expression into a Throwable and passes it to the
 * given callback; the Throwable is created, not thrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluationWarningHandler extends Lambda implements Function2 {
    public final Function1<Throwable, Unit> errorCallback;

    public EvaluationWarningHandler(Function1<? super Throwable, Unit> function1) {
        super(2);
        this.errorCallback = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String str = (String) p0;
        Evaluable evaluable = (Evaluable) p1;
        // Both arguments must be non-null, or checkNotNullParameter throws before the callback
        // runs.
        Intrinsics.checkNotNullParameter(str, "warning");
        Intrinsics.checkNotNullParameter(evaluable, "evaluable");

        errorCallback.invoke(
                new Throwable(
                        "Warning occurred while evaluating '" + evaluable.expression + "': " + str
                )
        );

        return Unit.INSTANCE;
    }

}
