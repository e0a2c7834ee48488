/*
 * Builds a property descriptor from a getter/setter method pair. Modality, visibility and source
 * come from the getter and the name from the delegate. The super call's boolean flag is set
 * exactly when a setter is present, annotations are empty and the kind is DECLARATION.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessorPropertyDescriptor extends PropertyDescriptorBase {
    public final PropertyDescriptor delegate;
    public final AccessorMethodDescriptor setterDescriptor;
    public final AccessorMethodDescriptor getterDescriptor;

    public AccessorPropertyDescriptor(ClassDescriptor owner, AccessorMethodDescriptor getter,
                                      AccessorMethodDescriptor setter, PropertyDescriptor delegate) {
        super(owner, Annotations.Companion.EMPTY, getter.getModality(), getter.getVisibility(),
                setter != null, delegate.getName(), getter.getSource(),
                null,
                CallableMemberDescriptor.Kind.DECLARATION, false, null);
        Intrinsics.checkNotNullParameter(owner, "ownerDescriptor");
        this.getterDescriptor = getter;
        this.setterDescriptor = setter;
        this.delegate = delegate;
    }
}
