/*
 * Zero-argument function that returns the value parameter at the stored index of a callable
 * descriptor, null-checking it before the cast.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ValueParameterGetter extends Lambda implements Lambda0 {
    public final CallableMemberDescriptor descriptor;
    public final int index;

    public ValueParameterGetter(CallableMemberDescriptor callableMemberDescriptor, int i) {
        super(0);
        this.descriptor = callableMemberDescriptor;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // An index outside the parameter list makes List.get throw IndexOutOfBoundsException.
        Object obj = this.descriptor.getValueParameters().get(this.index);
        Checks.checkNotNullExpressionValue(obj, "descriptor.valueParameters[i]");
        return (ValueParameterDescriptor) obj;
    }
}
