/*
 * Adds write access to a property with two receivers. The setter is obtained through lazySetter,
 * which is created from a SetterFactory bound to this property.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MutableProperty2<D, E, V> extends Property2Impl<D, E, V> {
    public final LazyValues.LazyValue<PropertySetter<D, E, V>> lazySetter;

    /**
     * Callable setter bound to one property; getProperty returns that owning property.
     */
    public static final class PropertySetter<D, E, V> extends PropertyBase.Setter<V> implements Function3 {
        public final MutableProperty2<D, E, V> property;

        public PropertySetter(MutableProperty2<D, E, V> mutableProperty2) {
            Intrinsics.checkNotNullParameter(mutableProperty2, "property");
            this.property = mutableProperty2;
        }

        @Override
        public final Object invoke(Object first, Object second, Object value) {
            Object setter = this.property.lazySetter.invoke();
            Intrinsics.checkNotNullExpressionValue(setter, "_setter()");
            ((PropertySetter) setter).call(first, second, value);
            return Unit.INSTANCE;
        }

        @Override
        public final PropertyBase getProperty() {
            return this.property;
        }
    }

    public MutableProperty2(Container container, PropertyDescriptor propertyDescriptor) {
        super(container, propertyDescriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(propertyDescriptor, "descriptor");
        this.lazySetter = LazyValues.lazy(new SetterFactory((MutableProperty2<Object, Object, Object>) this));
    }
}
