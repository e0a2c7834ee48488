/*
 * Declares an iterable set of annotation entries that can be looked up by fully qualified name.
 * Static helpers let implementers delegate lookups, and a companion holds one shared empty
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public interface Annotations extends Iterable<AnnotationEntry>, PartitionSource {
    boolean containsFqName(SessionState nameFq);

    AnnotationEntry getAnnotation(SessionState nameFq);

    boolean isEmpty();

    public static final class AnnotationsHelper {
    /**
     * Presence is defined through getAnnotation, so each implementation's lookup rule decides the
     * answer.
     */
    public static boolean hasAnnotation(Annotations annotations, SessionState nameFq) {
        Intrinsics.checkNotNullParameter(nameFq, "fqName");
        return annotations.getAnnotation(nameFq) != null;
    }

    /**
     * Scans linearly in iteration order and returns the first entry whose name equals nameFq, or
     * null when none match or the set is empty.
     */
    public static AnnotationEntry findAnnotation(Annotations annotations, SessionState nameFq) {
    Object obj;
        Intrinsics.checkNotNullParameter(nameFq, "fqName");
        Iterator<AnnotationEntry> it = annotations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((AnnotationEntry) obj).getFqName(), nameFq)) {
                break;
            }
        }
        return (AnnotationEntry) obj;
    }
}
  /**
   * EMPTY is a single shared instance created when this class loads.
   */
  public static final class AnnotationsCompanion {
        public static final EmptyAnnotations EMPTY = new EmptyAnnotations();
    }
}
