/*
 * Kotlin one-argument function that calls dismiss on its stored target and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissAction extends Lambda implements Function1 {
    public final DismissTarget target;

    public DismissAction(DismissTarget dismissTarget) {
        super(1);
        this.target = dismissTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.target.dismiss();
        return Unit.INSTANCE;
    }
}
