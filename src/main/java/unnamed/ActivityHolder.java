/*
 * Wraps a ShareIntentProvider in a final field; the Kotlin parameter check rejects null at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {

    public final ShareIntentProvider activity;

    public ActivityHolder(ShareIntentProvider activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
