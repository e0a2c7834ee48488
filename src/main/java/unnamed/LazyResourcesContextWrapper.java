/*
 * ContextThemeWrapper whose getResources returns a value computed lazily through ri.i from a
 * ResourcesProvider bound to this wrapper. getBaseResources still reaches the superclass's own
 * resources, which the override hides from outside callers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public final class LazyResourcesContextWrapper extends ContextThemeWrapper {

    /**
     * Created once per wrapper. Every getResources call returns its value cast to Resources.
     */
    public final jt7 lazyResources = ri.i(new ResourcesProvider(this));

    public LazyResourcesContextWrapper(android.view.ContextThemeWrapper baseContext, @StyleRes final int themeResId) {
        super(baseContext, themeResId);
        Intrinsics.checkNotNullParameter(baseContext, "baseContext");
    }

    public static final Resources getBaseResources(final LazyResourcesContextWrapper wrapper) {
        return wrapper.getSuperResources();
    }

    @Override
    public final Resources getResources() {
        return (Resources) this.lazyResources.getValue();
    }

    private Resources getSuperResources() {
        return super.getResources();
    }
}
