/*
 * Holds a dependencies factory and a wish consumer, and puts the construction of a SlothUi inside
 * a Function0 handed to ReflectionUtils2.newLazyInstance, whose result is stored as component.
 */
package unnamed;

import com.yandex.passport.sloth.ui.SlothUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyViewHolder {

    public final DependenciesFactory dependenciesFactory;
    public final WishConsumer wishConsumer;
    public final ComponentHolder2 component;

    public LazyViewHolder(DependenciesFactory dependenciesFactory,
                      WishConsumer wishConsumer) {
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = wishConsumer;
        this.component = ReflectionUtils2.newLazyInstance(
            new Function0() {

                @Override
                public Object invoke() {
                    // Reads both fields through LazyViewHolder.this. The constructor assigns them
                    // before it creates this lambda, so they are set whenever the lambda runs.
                    ActivityComponents components = LazyViewHolder.this.dependenciesFactory
                        .create(LazyViewHolder.this.wishConsumer);
                    // The cast throws ClassCastException at invoke time if the component provider
                    // yields something other than a SlothUi.
                    return (SlothUi) new ComponentBuilder(
                        components
                    ).componentProvider.get();
                }
            });
    }
}
