/*
 * Holds a UseCaseProvider; null is rejected at construction with an exception that names the
 * parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PerformBinderHolder {
    public final UseCaseProvider binder;

    public PerformBinderHolder(UseCaseProvider primarySlothPerformBinder) {
        Intrinsics.checkNotNullParameter(primarySlothPerformBinder, "primarySlothPerformBinder");
        this.binder = primarySlothPerformBinder;
    }
}
