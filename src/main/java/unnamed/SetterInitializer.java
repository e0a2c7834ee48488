/*
 * Zero-argument function used as MutableProperty's lazy initializer; each invoke creates a new
 * Setter bound to the stored property.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SetterInitializer extends Lambda implements Function0 {
    public final MutableProperty property;

    public SetterInitializer(MutableProperty property) {
        super(0);
        this.property = property;
    }

    @Override
    public final Object invoke() {
        return new MutableProperty.Setter(this.property);
    }
}
