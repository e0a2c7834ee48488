/*
 * Presents the annotations of one annotated element as descriptors, converting them on demand. The
 * constructor wraps a mapper in a cache from the shared storage, and the mapper resolves a raw
 * annotation with AnnotationResolver using the context and includeSourceInfo. getAnnotation tries
 * the element's own annotation by name first and falls back to
 * AnnotationResolver.resolveDescriptor. iterator maps every raw annotation through the cache, adds
 * one descriptor resolved for a built-in name and drops nulls.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class LazyAnnotations implements Annotations {
    public final ScopeOwner context;
    public final KAnnotatedElement annotationOwner;
    public final boolean includeSourceInfo;
    public final ParamMapper<AnnotationElement, AnnotationDescriptor> annotationCache;

    public LazyAnnotations(ScopeOwner scopeOwner, KAnnotatedElement kAnnotatedElement, boolean includeSourceInfo) {
        Intrinsics.checkNotNullParameter(scopeOwner, "c");
        Intrinsics.checkNotNullParameter(kAnnotatedElement, "annotationOwner");
        this.context = scopeOwner;
        this.annotationOwner = kAnnotatedElement;
        this.includeSourceInfo = includeSourceInfo;
        // A local class, so invoke can read this instance's context and includeSourceInfo through
        // LazyAnnotations.this.
        final class AnnotationMapper extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                AnnotationElement annotation = (AnnotationElement) object;
                Intrinsics.checkNotNullParameter(annotation, "annotation");
                PropertyName propertyName = AnnotationResolver.ANNOTATION_DESCRIPTOR_EXTERNAL_TYPE;
                LazyAnnotations lazyAnnotations = LazyAnnotations.this;
                return AnnotationResolver.resolveAnnotation(lazyAnnotations.context, annotation, lazyAnnotations.includeSourceInfo);
            }

            public AnnotationMapper() {
                super(1);
            }
        }
        // Every conversion below goes through this cache, so getAnnotation and iterator share one
        // mapping from AnnotationElement to descriptor.
        this.annotationCache = scopeOwner.components.storage.createCache(new AnnotationMapper());
    }

    @Override
    public final AnnotationDescriptor getAnnotation(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "fqName");
        KAnnotatedElement kAnnotatedElement = this.annotationOwner;
        AnnotationElement findAnnotation = kAnnotatedElement.findAnnotation(sessionState);
        if (findAnnotation != null) {
            AnnotationDescriptor annotationDescriptor = this.annotationCache.invoke(findAnnotation);
            // A found annotation whose conversion yields null still falls through to the
            // name-based resolution below.
            if (annotationDescriptor != null) {
                return annotationDescriptor;
            }
        }
        PropertyName propertyName = AnnotationResolver.ANNOTATION_DESCRIPTOR_EXTERNAL_TYPE;
        return AnnotationResolver.resolveDescriptor(sessionState, kAnnotatedElement, this.context);
    }

    @Override
    public final Iterator<AnnotationDescriptor> iterator() {
        KAnnotatedElement kAnnotatedElement = this.annotationOwner;
        // Converts each raw annotation through the shared cache as the sequence is consumed.
        TransformingSequence<AnnotationElement, AnnotationDescriptor> mapped = SequenceOps.map(IterableOps.asSequence((Iterable) kAnnotatedElement.getAnnotations()), this.annotationCache);
        PropertyName propertyName = AnnotationResolver.ANNOTATION_DESCRIPTOR_EXTERNAL_TYPE;
        // The extra descriptor from resolveDescriptor may be null; the NOT_NULL filter removes it
        // along with any null conversions.
        FilteredSequence<AnnotationDescriptor> filtered = SequenceOps.filter(SequenceOps.plus(mapped, AnnotationResolver.resolveDescriptor(((BuiltInNames.Companion) null).annotationFqName, kAnnotatedElement, this.context)), Predicates.NOT_NULL);
        return new FilteredIterator(filtered);
    }

    @Override
    public final boolean containsFqName(SessionState sessionState) {
        return Annotations.Helper.hasAnnotation(this, sessionState);
    }

    @Override
    public final boolean isEmpty() {
        KAnnotatedElement kAnnotatedElement = this.annotationOwner;
        boolean empty;
        // Emptiness looks only at the raw annotations, not at the extra descriptor that iterator
        // may add.
        if (kAnnotatedElement.getAnnotations().isEmpty()) {
            kAnnotatedElement.isDeprecatedInDoc();
            empty = true;
        } else {
            empty = false;
        }
        return empty;
    }
}
