/*
 * Callback that ignores its argument, reports "success" to its Reporter on every invocation and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuccessReporter extends Lambda implements Function1 {
    public final Reporter reporter;

    public SuccessReporter(Reporter reporter) {
        super(1);
        this.reporter = reporter;
    }

    @Override
    public final Object invoke(Object obj) {
        this.reporter.report("success");
        return Unit.INSTANCE;
    }
}
