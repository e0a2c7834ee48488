/*
 * Builds a new LazyJavaClassDescriptor from a parent descriptor when invoked. It wraps a fresh
 * JavaResolverComponents, made from the parent context's component fields, in a new
 * LazyJavaResolverContext that reuses the parent context's b and c values. It then adds the
 * parent's b_5() result, its i value and the stored additionalScope. Nothing is built at
 * construction; the constructor only keeps the two references for later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextRebuilder extends Lambda implements Function0 {

    public final LazyJavaClassDescriptor parentContext;
    public final ClassDescriptor additionalScope;

    @Override
    public final Object invoke() {
        // All reads of the parent happen here, at invoke time, so the copy reflects the parent's
        // state when the lambda runs, not when it was created.
        final LazyJavaClassDescriptor parentContext = this.parentContext;
        final LazyJavaResolverContext context = parentContext.k;
        final JavaResolverComponents components = context.a;
        // Копия дескриптора: контекст пересобирается из тех же компонентов.
        return new LazyJavaClassDescriptor(
                new LazyJavaResolverContext(
                        new JavaResolverComponents(
                                components.a_5,
                                components.b,
                                components.c,
                                components.d,
                                components.e,
                                components.f,
                                components.h,
                                components.i,
                                components.j,
                                components.k,
                                components.l,
                                components.m,
                                components.n,
                                components.o,
                                components.p,
                                components.q,
                                components.r,
                                components.s,
                                components.t,
                                components.u,
                                components.v,
                                components.w
                        ),
                        context.b,
                        context.c
                ),
                parentContext.b_5(),
                parentContext.i,
                additionalScope
        );
    }

    public ContextRebuilder(final LazyJavaClassDescriptor parentContext,
                            final ClassDescriptor additionalScope) {
        // Arity 0 matches the no-argument invoke required by Function0.
        super(0);
        this.parentContext = parentContext;
        this.additionalScope = additionalScope;
    }
}
