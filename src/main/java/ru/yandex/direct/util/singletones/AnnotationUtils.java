package ru.yandex.direct.util.singletones;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;

import ru.yandex.direct.util.BindLayout;

/**
 * Contains util methods for annotations.
 */
public class AnnotationUtils {

    /**
     * Retrieves an annotation of given type for the given class, or null if annotation not exist.
     */
    @Nullable
    private static <TAnnotation extends Annotation> TAnnotation getAnnotation(
            @NonNull Class<TAnnotation> annotationClass,
            @NonNull Class<?> objectClass) {
        // Walks from the given class up through its superclasses, so an annotation on a base class
        // applies to every subclass. Interfaces are not searched.
        TAnnotation annotation;
        do {
            annotation = objectClass.getAnnotation(annotationClass);

            if (annotation != null)
                return annotation;

            objectClass = objectClass.getSuperclass();
        } while (objectClass != null);

        // Reached only after passing Object without a match, so this is always null.
        return annotation;
    }

    /**
     * Retrieves an annotation of type {@link BindLayout} for the given view's class, or null if annotation not exist.
     */
    @Nullable
    public static BindLayout getBindLayoutAnnotation(@NonNull Class<?> viewsClass) {
        return getAnnotation(BindLayout.class, viewsClass);
    }

    private AnnotationUtils() {
    }
}
