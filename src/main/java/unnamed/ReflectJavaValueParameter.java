/*
 * Describes one method parameter found by reflection: its type, its annotation array, an optional
 * name and a vararg flag. Annotation lookups delegate to ResultValueExtractor over the stored
 * array. getName wraps the name as an identifier, or returns null when no name was recorded.
 * isRequired returns the vararg flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectJavaValueParameter extends ReflectElementBase implements FieldDescriptor {
    public final ReflectJavaType type;
    public final Annotation[] reflectAnnotations;
    public final String name;
    public final boolean isVararg;

    public ReflectJavaValueParameter(ReflectJavaType type, Annotation[] annotationArr, String str, boolean vararg) {
        // Only the annotation array is null-checked; type and name may be null.
        Intrinsics.checkNotNullParameter(annotationArr, "reflectAnnotations");
        this.type = type;
        this.reflectAnnotations = annotationArr;
        this.name = str;
        this.isVararg = vararg;
    }

    @Override
    public final void markAsBound() {
    }

    @Override
    public final AnnotationModel findAnnotation(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "fqName");
        return ResultValueExtractor.findAnnotation(this.reflectAnnotations, sessionState);
    }

    @Override
    public final Collection getAnnotations() {
        return ResultValueExtractor.getAnnotations(this.reflectAnnotations);
    }

    @Override
    public final JavaTypeModel getType() {
        return this.type;
    }

    @Override
    public final PropertyName getName() {
        String str = this.name;
        if (str != null) {
            return PropertyName.identifier(str);
        }
        return null;
    }

    @Override
    public final boolean isRequired() {
        return this.isVararg;
    }

    @Override
    public final String toString() {
        // Joins the class name, ": ", "vararg " only when the flag is set, the getName result
        // (null when there is no name), ": " and the type.
        return ReflectJavaValueParameter.class.getName() + ": " + (this.isVararg ? "vararg " : "") + getName() + ": " + this.type;
    }
}
