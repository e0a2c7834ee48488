/*
 * Type argument that always reports itself as a star projection with OUT variance. Its type is
 * computed lazily: reading getType runs createStarProjectionType on the stored type parameter.
 * refine returns the same instance unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StarProjection extends TypeArgumentProjectionBase {
    public final TypeParameter typeParameter;
    public final Lazy2 lazyType;

    public StarProjection(TypeParameter typeParameter) {
        super();
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        this.typeParameter = typeParameter;
        // Reads typeParameter through StarProjection.this when invoked, so it sees the field
        // assigned above.
        final class TypeComputation extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AppHelpers.createStarProjectionType(StarProjection.this.typeParameter);
            }

            public TypeComputation() {
                super(0);
            }
        }
        // Nothing is computed in the constructor; the type is built only when getType reads the
        // lazy value.
        this.lazyType = LazyFactory.createLazy(2, new TypeComputation());
    }

    @Override
    public final TypeArgumentProjection refine(DescriptorResolverBase kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final ProjectionKind getProjectionKind() {
        return ProjectionKind.OUT_VARIANCE;
    }

    @Override
    public final ParamScope getType() {
        return (ParamScope) this.lazyType.getValue();
    }
}
