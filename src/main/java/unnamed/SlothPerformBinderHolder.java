/*
 * Holds one required UseCaseProvider; the constructor throws on null, so binder is never null
 * after creation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SlothPerformBinderHolder {
    public final UseCaseProvider binder;

    public SlothPerformBinderHolder(UseCaseProvider primarySlothPerformBinder) {
        Intrinsics.checkNotNullParameter(primarySlothPerformBinder, "primarySlothPerformBinder");
        this.binder = primarySlothPerformBinder;
    }
}
