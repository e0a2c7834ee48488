package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Collects the upstream through a d83 wrapper that shares a jj6 state and the transform.
 */
public final class ConvertingFlow implements w73 {

    public final w73 upstream;

    public final Function2 transform;

    public ConvertingFlow(h85 upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(x73 downstream, g51 completion) {
        // A fresh jj6 is created per collect call, so separate collections never share state.
        jj6 state = new jj6();
        d83 collector = new d83<>(state, downstream, transform);
        final Object collectUpstream = upstream.collect(collector, completion);
        // Unless the upstream suspended, a78.a is returned in place of the upstream's result.
        return collectUpstream == h61.COROUTINE_SUSPENDED ? collectUpstream : a78.a;
    }
}
