/*
 * Annotation set that never holds an entry: lookups return null, iteration yields nothing, and it
 * reports itself empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class EmptyAnnotations implements Annotations {

    @Override
    public final AnnotationEntry getAnnotation(SessionState nameFq) {
        Intrinsics.checkNotNullParameter(nameFq, "fqName");
        return null;
    }

    @Override
    public final boolean containsFqName(SessionState nameFq) {
        // Delegates to the shared helper, which returns false here because getAnnotation always
        // returns null.
        return Annotations.AnnotationsHelper.hasAnnotation(this, nameFq);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator<AnnotationEntry> iterator() {
        return NoElementIterator.INSTANCE;
    }

    @Override
    public final String toString() {
        // Fixed label for debug output.
        return "EMPTY";
    }
}
