/*
 * A substitution that defers to the wrapped substitution and passes each non-null result through
 * createCapturedIfNeeded. It supplies the type constructor's descriptor when that descriptor is a
 * TypeParameter, and null otherwise. isFlagged returns the boolean given at construction.
 */
package unnamed;

public final class ToggleableResolver extends DelegatingSubstitution {
    public final boolean flag;

    public ToggleableResolver(TypeSubstitution substitution, boolean z) {
        super(substitution);
        this.flag = z;
    }

    @Override // unnamed.DelegatingSubstitution
    public final Projection resolve(ParamScope type) {
        Projection d = delegate.resolve(type);
        // A null result means the delegate gave no substitution, and it is returned unchanged.
        if (d == null) {
            return null;
        }
        Classifier classifier = type.getConstructor().getDescriptor();
        return CapturedTypeUtilsKt.createCapturedIfNeeded(d, classifier instanceof TypeParameter ? (TypeParameter) classifier : null);
    }

    @Override // unnamed.DelegatingSubstitution
    public final boolean isFlagged() {
        return this.flag;
    }
}
