/*
 * Span that only carries an existing span context. Attribute setters return the same span
 * unchanged and end does nothing, but makeCurrent and storeInContext still place it in a context,
 * so the carried context keeps propagating. EMPTY wraps DefaultSpanContext.INSTANCE.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class PropagatedSpan implements TraceSpan {

    public final TraceSpanContext context;
    public static final PropagatedSpan EMPTY;

    @Override
    public final TraceSpanContext getSpanContext() {
        return this.context;
    }

    @Override
    public final ContextScope makeCurrent() {
        // Puts this span into the current context and makes that context current, returning the
        // resulting scope.
        return TraceContextHolder.current().with(this).makeCurrent();
    }

    @Override
    public final TraceSpan setAllAttributes(SpanAttributes attributes) {
        // Attributes are dropped; returning this keeps call chains working.
        return this;
    }

    @Override
    public final TraceContext storeInContext(TraceContext context) {
        return context.withSpan(this);
    }

    @Override
    public final void end() {
    }

    @Override
    public final <T> TraceSpan setAttribute(SpanAttributeKey<T> key, T value) {
        return this;
    }

    @Override
    public final String toString() {
        return "PropagatedSpan{" + this.context + "}";
    }

    static {
        PropagatedSpan span = new PropagatedSpan(DefaultSpanContext.INSTANCE);
        EMPTY = span;
    }

    public PropagatedSpan(TraceSpanContext context) {
        super();
        this.context = context;
    }
}
