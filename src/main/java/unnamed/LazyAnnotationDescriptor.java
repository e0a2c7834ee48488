/*
 * Annotation descriptor whose name and arguments are fixed at construction but whose type is
 * resolved lazily. The first getType call runs TypeInitializer, which finds the class for fqName
 * through classIdHolder and takes its default type. Later calls reuse the value cached in
 * lazyType. getSource always reports no source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LazyAnnotationDescriptor implements AnnotationInfo {

    public final ClassIdHolder classIdHolder;
    public final SessionState fqName;
    public final Map<PropertyName, ArgumentValue<?>> allValueArguments;
    public final ValueHolder2 lazyType;

    public LazyAnnotationDescriptor(ClassIdHolder classIdHolder, SessionState sessionState, Map<PropertyName, ? extends ArgumentValue<?>> map) {
        Intrinsics.checkNotNullParameter(sessionState, "fqName");
        this.classIdHolder = classIdHolder;
        this.fqName = sessionState;
        // The argument map is stored as given, not copied, so later changes to the caller's map
        // show through getAllValueArguments.
        this.allValueArguments = (Map<PropertyName, ArgumentValue<?>>) (Map) map;
        // Resolves the annotation type on first access
        final class TypeInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                LazyAnnotationDescriptor descriptor = LazyAnnotationDescriptor.this;
                return descriptor.classIdHolder.findClass(descriptor.fqName).getDefaultType();
            }

            public TypeInitializer() {
                super(0);
            }
        }
        // Wrapping the lookup in a lazy holder delays class resolution until the type is first
        // asked for.
        this.lazyType = ReflectionUtils2.createLazy(2, new TypeInitializer());
    }

    @Override
    public final SessionState getFqName() {
        return this.fqName;
    }

    @Override
    public final Map<PropertyName, ArgumentValue<?>> getAllValueArguments() {
        return this.allValueArguments;
    }

    @Override
    public final Action getSource() {
        return Action.noSource;
    }

    @Override
    public final ParamScope getType() {
        // The first getValue runs the lookup; a null result fails the not-null check.
        Object value = this.lazyType.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-type>(...)");
        return (ParamScope) value;
    }
}
