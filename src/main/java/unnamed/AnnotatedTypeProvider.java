/*
 * A zero-argument lambda that, each time it is invoked, reads the annotations of the stored
 * element and hands them, with the value from the context's d field, to a call reached through the
 * context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnotatedTypeProvider extends Lambda implements Function0 {
    public final ng4 context;
    public final kt0 annotated;

    public AnnotatedTypeProvider(ng4 context, kt0 annotated) {
        super(0);
        this.context = context;
        this.annotated = annotated;
    }

    @Override
    public final Object invoke() {
        pg annotations = annotated.getAnnotations();
        ng4 context = this.context;
        // These checks make a null context or null annotations fail here with a Kotlin
        // null-parameter error, not deeper in the call.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
        return context.a.q.b((e44)context.d.getValue(), annotations);
    }
}
