/*
 * Holds a dependencies factory and a wish consumer and exposes slothUi, a Kotlin Lazy. Its
 * initializer creates SlothDependencies from the factory with the consumer, builds a
 * SlothComponent from them and returns what the component's slothUiProvider supplies. Nothing is
 * built until slothUi is first read.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class DependenciesHolder2 {
    public final DependenciesFactory dependenciesFactory;
    public final WishConsumer wishConsumer;
    public final Lazy slothUi;

    public DependenciesHolder2(DependenciesFactory dependenciesFactory, WishConsumer wishConsumer) {
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = wishConsumer;

        // Builds the sloth UI lazily on first access
        final class SlothUiInitializer extends Lambda implements Function0 {
            public SlothUiInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                DependenciesHolder2 dependenciesHolder = DependenciesHolder2.this;
                // The initializer reads both fields through the outer instance, which the
                // constructor assigns before it creates the Lazy.
                SlothDependencies dependencies = dependenciesHolder.dependenciesFactory.create(dependenciesHolder.wishConsumer);
                return (com.yandex.passport.sloth.ui.a) new SlothComponent(dependencies).slothUiProvider.get();
            }
        }
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first reads run the
        // initializer once and share one result.
        this.slothUi = LazyKt.lazy(new SlothUiInitializer());
    }
}
