/*
 * A property holder that can also be written, exposing a Setter function object. Each constructor
 * wraps a SetterInitializer in LazyProperties.lazy, so the Setter is built from setterLazy when it
 * is first needed. Setter.invoke fetches that lazy setter, calls it with the receiver and the new
 * value, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MutableProperty<T, V> extends PropertyHolder<T, V> implements WritableProperty<T, V> {
    /**
     * Shared by every Setter of this property and produced by SetterInitializer.
     */
    public final LazyProperties.LazyValue<Setter<T, V>> setterLazy;

    public static final class Setter<T, V> extends PropertyBase.Accessor<V> implements Function2 {
        public final MutableProperty<T, V> property;

        public Setter(MutableProperty<T, V> property) {
            Intrinsics.checkNotNullParameter(property, "property");
            this.property = property;
        }

        @Override
        public final Object invoke(Object obj, Object value) {
            // The call goes through the property's lazy value rather than this instance, so every
            // Setter delegates to the one held by setterLazy.
            Object setter = this.property.setterLazy.invoke();
            Intrinsics.checkNotNullExpressionValue(setter, "_setter()");
            ((Setter) setter).call(obj, value);
            return Unit.INSTANCE;
        }

        @Override
        public final PropertyBase getProperty() {
            return this.property;
        }
    }

    public MutableProperty(Container container, String name, String signature, Object receiver) {
        super(container, name, signature, receiver);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.setterLazy = LazyProperties.lazy(new SetterInitializer(this));
    }

    public MutableProperty(Container container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.setterLazy = LazyProperties.lazy(new SetterInitializer(this));
    }
}
