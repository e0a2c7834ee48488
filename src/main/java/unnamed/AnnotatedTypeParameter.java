/*
 * Pairs a property declaration with its annotations: the base class receives the annotations, and
 * the declaration stays in a public final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedTypeParameter extends AnnotatedBase implements MarkerContract {

    public final PropertyDescriptor declaration;

    public AnnotatedTypeParameter(DeclaredProperty declaration, Annotations annotations) {
        super(annotations);
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        this.declaration = declaration;
    }
}
