/*
 * Wraps one Annotation instance as an Action whose run does nothing, so the object only carries
 * the annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder2 implements Action {
    public final Annotation annotation;

    public AnnotationHolder2(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void run() {
    }
}
