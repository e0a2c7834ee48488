/*
 * Abstract hooks for processing constructor, property, type-alias and type-parameter descriptors,
 * plus a mapping from a class to a collection of types. A singleton default does no processing: it
 * returns a class's supertypes unchanged and passes any type marker through by casting it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public abstract class DescriptorResolverBase extends sm {
    public abstract void processConstructor(ConstructorInfo st0Var);

    public abstract void processProperty(PropertyInfo u65Var);

    public abstract void processTypeAlias(TypeAliasInfo gt0Var);

    public abstract Collection<ParamScope> processFunction(ClassInfo classDescriptor);

    public abstract ParamScope processTypeParameter(TypeMarker ne4Var);

    /**
     * Stateless singleton whose hooks only null-check or ignore their input.
     */
    public static final class DefaultResolver extends DescriptorResolverBase {
        public static final DefaultResolver INSTANCE = new DefaultResolver();

        @Override
        public final ParamScope R0(TypeMarker typeKind) {
            Intrinsics.checkNotNullParameter(typeKind, "type");
            return (ParamScope) typeKind;
        }

        @Override
        public final void processConstructor(ConstructorInfo constructorDescriptor) {
            Intrinsics.checkNotNullParameter(constructorDescriptor, "descriptor");
        }

        @Override
        public final Collection<ParamScope> processFunction(ClassInfo descriptor) {
            Intrinsics.checkNotNullParameter(descriptor, "classDescriptor");
            // The result is the supertypes reported by the class's type constructor; a null there
            // fails the check below.
            Collection<ParamScope> types = descriptor.getTypeConstructor().getSupertypes();
            Intrinsics.checkNotNullExpressionValue(types, "classDescriptor.typeConstructor.supertypes");
            return types;
        }

        @Override
        public final ParamScope processTypeParameter(TypeMarker typeKind) {
            Intrinsics.checkNotNullParameter(typeKind, "type");
            return (ParamScope) typeKind;
        }

        @Override
        public final void processTypeAlias(TypeAliasInfo typeAliasDescriptor) {
        }

        @Override
        public final void processProperty(PropertyInfo variableDescriptor) {
        }
    }
}
