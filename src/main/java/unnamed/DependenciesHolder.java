/*
 * Keeps a factory and a WishConsumer and fills component by passing a ComponentInitializer lambda
 * to ri.i; the lambda creates ActivityComponents from the factory with the consumer and returns
 * the provider's product cast to the sloth UI type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependenciesHolder {
    public final DependenciesFactory dependenciesFactory;
    public final WishConsumer wishConsumer;
    public final jt7 component;

    public DependenciesHolder(DependenciesFactory dependenciesFactory, WishConsumer wishConsumer) {
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = wishConsumer;
        // The lambda reads dependenciesFactory and wishConsumer through the outer instance, so
        // both must be assigned before ri.i receives it, as the order here ensures.
        final class ComponentInitializer extends Lambda implements Function0 {
            ComponentInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                DependenciesHolder holder = DependenciesHolder.this;
                ActivityComponents components = holder.dependenciesFactory.create(holder.wishConsumer);
                return (com.yandex.passport.sloth.ui.a) new ComponentBuilder(components).componentProvider.get();
            }
        }
        this.component = ri.i(new ComponentInitializer());
    }
}
