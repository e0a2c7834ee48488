/*
 * Substitution that handles only keys of type ProjectedDescriptor: a non-star projection is
 * returned as is, and every other key yields null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeProjectionSubstitutor extends ConstructorSubstitution {

    // A star projection is replaced by an out-projection of its type
    @Override
    public final Projection substitute(SubstitutionKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The instanceof test turns any other key into null instead of a ClassCastException.
        ProjectedDescriptor cacheDescriptor = (ProjectedDescriptor)(key instanceof ProjectedDescriptor ? key : null);
        return cacheDescriptor == null ? null : (cacheDescriptor.getProjection().isStarProjection() ? new SimpleProjection(cacheDescriptor.getProjection().getType(), Variance.OUT_VARIANCE) : cacheDescriptor.getProjection());
    }

}
