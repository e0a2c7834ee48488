/*
 * Passes every zd4.a callback straight to the wrapped i60, except a(). That one first lets the
 * wrapped visitor finish, then reports node to listener.g with an og built from the collected
 * edges.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingVisitor implements zd4.a {
    public final zd4.a delegate;
    public final zd4.a delegateSource;
    public final h60.a listener;
    public final k85 node;
    public final ArrayList<eg> edges;

    /**
     * delegate and delegateSource are set to the same i60; edges is kept by reference and read
     * only when a() runs.
     */
    public DelegatingVisitor(i60 delegate, h60.a listener, k85 node, ArrayList<eg> edges) {
        this.delegateSource = delegate;
        this.listener = listener;
        this.node = node;
        this.edges = edges;
        this.delegate = delegate;
    }

    @Override
    public final void a() {
        delegateSource.a();

        // Runs after delegateSource.a(), so the listener is told only once the wrapped visitor has
        // finished.
        og valueLiteral = new og(kw0.h0(edges));

        listener.g(node, valueLiteral);
    }

    @Override
    public final void b(k85 name, it0 value) {
        delegate.b(name, value);
    }

    @Override
    public final zd4.b c(k85 name) {
        return delegate.c(name);
    }

    @Override
    public final void d(k85 nodeName, gt0 edgeName, k85 edgeValueName) {
        delegate.d(nodeName, edgeName, edgeValueName);
    }

    @Override
    public final zd4.a e(gt0 relation, k85 child) {
        return delegate.e(relation, child);
    }

    @Override
    public final void f(Object leafValue, k85 nodeName) {
        delegate.f(leafValue, nodeName);
    }
}
