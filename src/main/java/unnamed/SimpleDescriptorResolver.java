/*
 * Member scope with fixed behavior. Interface method generation only checks that the name is
 * non-null and adds nothing. A method's signature is built directly from its value parameters, the
 * given list and the scope, with an empty collection in between. No scope descriptor is provided.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleDescriptorResolver extends BaseMemberScope {
    public SimpleDescriptorResolver(ScopeOwner scopeOwner) {
        super(scopeOwner, null);
    }

    @Override
    public void generateMethodForInterface(ArrayList list, PropertyName propertyName) {
        Intrinsics.checkNotNullParameter(propertyName, "name");
    }

    @Override
    public final BaseMemberScope.MethodSignature resolveMethodSignature(MethodElement method, ArrayList list, ParamScope paramScope, List valueParameters) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        return new BaseMemberScope.MethodSignature(valueParameters, list, Collections2.EMPTY, paramScope);
    }

    @Override
    public final ScopeDescriptor getScopeDescriptor() {
        return null;
    }
}
