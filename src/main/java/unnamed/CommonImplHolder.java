/*
 * Keeps the given ResultListener2 as commonImpl. The context must be non-null, but it is only
 * checked and is not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CommonImplHolder {

    public final ResultListener2 commonImpl;

    public CommonImplHolder(Context context, ResultListener2 commonImpl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commonImpl, "commonImpl");
        this.commonImpl = commonImpl;
    }
}
