/*
 * A property reference: invoke() returns the current value through get(), and its reflected form
 * is created on request by the shared ReflectionFactories.factory.
 */
package unnamed;

public class PropertyReferenceWrapper extends PropertyReferenceBase implements PropertyValueProvider {
    public PropertyReferenceWrapper(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ValueContainer computeReflected() {
        return ReflectionFactories.factory.createProperty(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
