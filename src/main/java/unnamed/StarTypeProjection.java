/*
 * Star projection in the Kotlin type model: it always reports itself as a star, uses the built-in
 * nullable Any type as its type and has out variance, the shape of out Any?.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StarTypeProjection extends TypeProjectionBase {
    public final TypeBase nullableAnyType;

    public StarTypeProjection(ClassIdHolder kotlinBuiltIns) {
        super();
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        TypeBase type = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(type, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = type;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final ParamScope getType() {
        return this.nullableAnyType;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final TypeProjection refine(DescriptorResolverBase kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Nothing here depends on the refiner, so the same instance is returned.
        return this;
    }
}
