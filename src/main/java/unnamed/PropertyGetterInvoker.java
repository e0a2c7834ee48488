/*
 * On invoke, builds a value for a property. It looks up a diagnostic for the owner's param type
 * through the proxy, then asks the child factory in the owner's context to create the value from
 * that diagnostic, the stored signature and the property's return type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyGetterInvoker extends Lambda implements Function0 {
    public final PropertyProxy proxy;
    public final ParamContext signature;
    public final PropertyDescriptor descriptor;

    public PropertyGetterInvoker(PropertyProxy proxy, ParamContext signature, PropertyDescriptor descriptor) {
        super(0);
        this.proxy = proxy;
        this.signature = signature;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        PropertyProxy proxy = this.proxy;
        Diagnostic diagnostic = proxy.findParamType(proxy.owner.paramType);
        // Fails with NullPointerException when no diagnostic is found for the param type.
        Intrinsics.checkNotNull(diagnostic);
        ChildFactory factory = proxy.owner.context.childFactory;
        ParamScope returnType = this.descriptor.getReturnType();
        // The return type must also be non-null before it is handed to the factory.
        Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
        return factory.createRight(diagnostic, this.signature, returnType);
    }
}
