/*
 * Maps a type key to a stored projection by type parameter index. get resolves the key's
 * constructor to its declaration, and anything that is not a TypeParameter yields null. For a
 * parameter at index i, arguments[i] is returned only if i is within parameters and the parameter
 * stored at i has an equal default type. A parameter of another declaration with the same index
 * therefore gives null. isEmpty looks only at arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterSubstitution extends TypeSubstitution {
    public final TypeProjection[] arguments;
    public final boolean isRaw;
    public final TypeParameter[] parameters;

    public TypeParameterSubstitution(TypeParameter[] typeParameterArr, TypeProjection[] typeProjectionArr, boolean isRaw) {
        this.parameters = typeParameterArr;
        this.arguments = typeProjectionArr;
        this.isRaw = isRaw;
    }

    @Override
    public final TypeProjection get(ParamScope key) {
        Classifier classifier = key.getConstructor().getDeclarationDescriptor();
        TypeProjection typeProjectionImpl = null;
        TypeParameter typeParameter2 = classifier instanceof TypeParameter ? (TypeParameter) classifier : null;
        if (typeParameter2 == null) {
            return null;
        }
        int index = typeParameter2.getIndex();
        TypeParameter[] typeParameterArr = this.parameters;
        // e.g. index 2 with two stored parameters fails the bounds check and returns null.
        if (index < typeParameterArr.length && Intrinsics.areEqual(typeParameterArr[index].getDefaultType(), typeParameter2.getDefaultType())) {
            // Relies on arguments being at least as long as parameters; a shorter array throws
            // ArrayIndexOutOfBoundsException here.
            typeProjectionImpl = this.arguments[index];
        }
        return typeProjectionImpl;
    }

    public TypeParameterSubstitution() {
        throw null;
    }

    @Override
    public final boolean isRaw() {
        return this.isRaw;
    }

    @Override
    public final boolean isEmpty() {
        return this.arguments.length == 0;
    }
}
