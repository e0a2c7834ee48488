/*
 * Annotation list produced by the supplied function through the lazy value from storageManager.
 * isEmpty and iterator both read that one value through the descriptor in delegatedProperties, and
 * lookups by name are delegated to AnnotationsHelper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public class LazyAnnotations2 implements Annotations {
    /**
     * A single entry describing the annotations property; index 0 is passed with every read of the
     * lazy value.
     */
    public static final ValueContainer2<Object>[] delegatedProperties = new ValueContainer2[] {
            ReflectionFactories.schemaOf(new FunctionReferenceAdapter(
                    ReflectionFactories.descriptorOf(LazyAnnotations2.class), "annotations", "getAnnotations()Ljava/util/List;"))
    };

    public final ValueSupplier2 lazyAnnotations;

    /**
     * pa is handed to createLazyValue and is not called in the constructor.
     */
    public LazyAnnotations2(ComponentFactory6 storageManager, Function0<? extends List<? extends AnnotationEntry>> pa) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        lazyAnnotations = storageManager.createLazyValue(pa);
    }

    @Override
    public final boolean containsFqName(SessionState sessionState) {
        return Annotations.AnnotationsHelper.hasAnnotation(this, sessionState);
    }

    @Override
    public final AnnotationEntry getAnnotation(SessionState sessionState) {
        return Annotations.AnnotationsHelper.findAnnotation(this, sessionState);
    }

    @Override
    public boolean isEmpty() {
        return ((List) FunctionInvoker.getValue(lazyAnnotations, delegatedProperties[0])).isEmpty();
    }

    @Override
    public final Iterator<AnnotationEntry> iterator() {
        return ((List) FunctionInvoker.getValue(lazyAnnotations, delegatedProperties[0])).iterator();
    }
}
