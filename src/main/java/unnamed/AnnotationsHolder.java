/*
 * Wraps an Annotations value as a type attribute keyed by its own class. Union composes the two
 * annotation sets, and intersection keeps the value only when both sides are equal. Equality and
 * hashing depend only on the wrapped annotations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class AnnotationsHolder extends TypeAttribute<AnnotationsHolder> {
    public final Annotations annotations;

    public AnnotationsHolder(Annotations annotations2) {
        Intrinsics.checkNotNullParameter(annotations2, "annotations");
        this.annotations = annotations2;
    }

    @Override
    public final KClass<? extends AnnotationsHolder> getKey() {
        return Reflection.getOrCreateKotlinClass(AnnotationsHolder.class);
    }

    @Override
    public final AnnotationsHolder union(TypeAttribute other) {
        AnnotationsHolder annotationsHolder = (AnnotationsHolder) other;
        // A null other leaves this attribute unchanged rather than composing with nothing.
        if (annotationsHolder == null) {
            return this;
        }
        return new AnnotationsHolder(AnnotationsKt.composeAnnotations(this.annotations, annotationsHolder.annotations));
    }

    @Override
    public final AnnotationsHolder intersect(TypeAttribute other) {
        // Any difference drops the attribute, because the result is null.
        if (Intrinsics.areEqual((AnnotationsHolder) other, this)) {
            return this;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnnotationsHolder) {
            return Intrinsics.areEqual(((AnnotationsHolder) other).annotations, this.annotations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.annotations.hashCode();
    }
}
