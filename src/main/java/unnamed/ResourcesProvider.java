/*
 * Builds wrapped resources for the owning context wrapper from the resources its superclass
 * returns. Each call creates a new wrapper around them.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ResourcesProvider extends Lambda implements Function0 {
    public final LazyResourcesContextWrapper owner;

    public ResourcesProvider(LazyResourcesContextWrapper lazyResourcesContextWrapper) {
        super(0);
        this.owner = lazyResourcesContextWrapper;
    }

    @Override
    public final Object invoke() {
        Resources superResources = LazyResourcesContextWrapper.getSuperResources(this.owner);
        Intrinsics.checkNotNullExpressionValue(superResources, "super.getResources()");
        return new WrappedResources(superResources);
    }
}
