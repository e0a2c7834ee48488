/*
 * Mutable property reference that adds a setter to PropertyImpl. setterLazy holds a
 * PropertySetterImpl made by SetterFactory for this property. Invoking any setter accessor fetches
 * that setter from setterLazy, calls it with the new value and returns Unit.
 */
package unnamed;

public final class MutablePropertyImpl<V> extends PropertyImpl<V> implements MutableProperty<V> {
    /**
     * Filled through SetterFactory, which creates the PropertySetterImpl for this same instance.
     */
    public final ReflectLazy.LazyValue<MutablePropertyImpl.PropertySetterImpl<V>> setterLazy = ReflectLazy.lazy(new SetterFactory(this));

    public MutablePropertyImpl(Container container, PropertyDescriptor propertyDescriptor) {
        super(container, propertyDescriptor);
        Checks.checkNotNullParameter(container, "container");
        Checks.checkNotNullParameter(propertyDescriptor, "descriptor");
    }

    public MutablePropertyImpl(Container container, String str, String str2, Object obj) {
        super(container, str, str2, obj);
        Checks.checkNotNullParameter(container, "container");
        Checks.checkNotNullParameter(str, "name");
        Checks.checkNotNullParameter(str2, "signature");
    }

    public static final class PropertySetterImpl<R> extends PropertyBase.Accessor<R> implements Lambda1 {
        public final MutablePropertyImpl<R> property;

        public PropertySetterImpl(MutablePropertyImpl<R> mutablePropertyImpl) {
            super();
            Checks.checkNotNullParameter(mutablePropertyImpl, "property");
            this.property = mutablePropertyImpl;
        }

        @Override
        public final Object invoke(Object obj) {
            // The setter is fetched from the owning property rather than used from this accessor,
            // so each accessor delegates to the one held in setterLazy.
            Object setter = this.property.setterLazy.invoke();
            Checks.checkNotNullExpressionValue(setter, "_setter()");
            ((PropertySetterImpl) setter).call(obj);
            return UnitValue.INSTANCE;
        }

        @Override
        public final PropertyBase getProperty() {
            return this.property;
        }
    }
}
