/*
 * Zero-argument function that creates a new PropertySetterImpl for the stored property;
 * MutablePropertyImpl passes it to ReflectLazy.lazy to set up setterLazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SetterFactory extends Lambda implements Lambda0 {
    public final MutablePropertyImpl property;

    public SetterFactory(MutablePropertyImpl property) {
        super(0);
        this.property = property;
    }

    @Override
    public final Object invoke() {
        return new MutablePropertyImpl.PropertySetterImpl<>(this.property);
    }
}
