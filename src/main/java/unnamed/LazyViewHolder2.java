/*
 * Base for view holders that build their root view only when getRoot() is first called. The
 * constructor wraps createView followed by onRootCreated in a RootFactory and hands it to a lazy
 * holder; getRoot reads that holder's value. Subclasses supply createView and may override
 * onRootCreated to configure the new view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;

public abstract class LazyViewHolder2<V extends View> implements BindingRoot<V>, ContextProvider {
    public final Context context;
    public final ComponentHolder2 rootLazy;

    public LazyViewHolder2(Context ctx) {
        super();
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        // Creates the root view lazily on first access.
        final class RootFactory extends Lambda<V> implements Function0<V> {
            public RootFactory() {
                super(0);
            }

            @Override
            public final V invoke() {
                LazyViewHolder2<V> holder = LazyViewHolder2.this;
                // createView receives this holder, which also serves as a ContextProvider, so a
                // subclass can reach getCtx() while building the view.
                View view = holder.createView(holder);
                ((LazyViewHolder2) holder).onRootCreated(view);
                return (V) view;
            }
        }
        this.rootLazy = ReflectionUtils2.newLazyInstance(new RootFactory());
    }

    public abstract View createView(LazyViewHolder2 holder);

    public void onRootCreated(V view) {
        // The default implementation only checks that the view is non-null.
        Intrinsics.checkNotNullParameter(view, "<this>");
    }

    @Override
    public final V getRoot() {
        return (V) this.rootLazy.getValue();
    }

    @Override
    public final Context getCtx() {
        return this.context;
    }
}
