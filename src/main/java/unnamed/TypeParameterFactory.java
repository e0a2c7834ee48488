/*
 * Static helpers that build a projection for a type parameter and a TypeAttributes with default
 * arguments filled in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TypeParameterFactory {
    public static final SessionState classClassId = new SessionState("java.lang.Class");

    /**
     * Variance 1 gives a SimpleProjection wrapping the parameter's star projection type. Any other
     * variance gives a StarProjection.
     */
    public static final TypeProjection createProjection(TypeParameter typeParameter, TypeAttributes attr) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(attr, "attr");
        if (attr.variance == 1) {
            return new SimpleProjection(AppHelpers.createStarProjectionType(typeParameter));
        }
        return new StarProjection(typeParameter);
    }

    // Bits of the mask select default values for the optional arguments.
    public static TypeAttributes TypeAttributes$default(int i, boolean z, AbstractClassifier abstractClassifier, int i2) {
        // Bit 1 of i2 replaces z with false and bit 2 replaces the classifier with null. For
        // example, a mask of 3 discards both passed values.
        if ((i2 & 1) != 0) {
            z = false;
        }
        Set set = null;
        if ((i2 & 2) != 0) {
            abstractClassifier = null;
        }
        Preconditions2.checkVariance(i, "<this>");
        // A non-null classifier becomes a one-element set, and otherwise the set stays null. The
        // value 18 is passed on as the constructor's own mask.
        if (abstractClassifier != null) {
            set = AccountListSerializer.singletonSet(abstractClassifier);
        }
        return new TypeAttributes(i, z, set, 18);
    }
}
