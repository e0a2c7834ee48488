/*
 * Turns a DivDescriptor into one display string: the text DivFormatter.INSTANCE produces for it,
 * then " | ", then the type name of the provider that DescriptorTypeResolver returns for the same
 * descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DescriptorFormatter extends Lambda implements Function1 {
    /**
     * Shared instance; the lambda keeps no state, so one object serves every call.
     */
    public static final DescriptorFormatter instance = new DescriptorFormatter();

    public DescriptorFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DivDescriptor descriptor = (DivDescriptor) obj;
        ParameterChecks.checkNotNull(descriptor, "descriptor");

        DivFormatter formatter = DivFormatter.INSTANCE;
        String formatted = formatter.format(descriptor);

        DivTypeProvider typeProvider = DescriptorTypeResolver.resolve(descriptor);
        String typeName = typeProvider.typeName();
        return formatted + " | " + typeName;
    }
}
