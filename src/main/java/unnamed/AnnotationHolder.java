/*
 * Lifecycle2 contract for holding AnnotationElement values: list them, find one by SessionState,
 * clear them.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationHolder extends Lifecycle2 {
    void clear();

    AnnotationElement findAnnotation(SessionState sessionState);

    Collection<AnnotationElement> getAnnotations();
}
