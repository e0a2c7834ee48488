package unnamed;

public final class PromiseBlock extends AbstractLambda implements hb3 {
    public final ra3<ra3<? super Promise<Object>, a78>, a78> block;

    /**
     * Arity three: scope, resolve and reject.
     */
    public PromiseBlock(PromiseBody body) {
        super(3);
        this.block = (ra3<ra3<? super Promise<Object>, a78>, a78>) (ra3) body;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        final PromiseScope promiseScope = (PromiseScope) t1;
        final ra3 success = (ra3) t2;
        final ra3 reject = (ra3) t3;
        // Every argument is checked for null before the block runs, though the scope is never
        // passed on.
        q04.f(promiseScope, "$this$promise");
        q04.f(success, "resolve");
        q04.f(reject, "reject");
        // The block sees only resolve and reject, wrapped together.
        this.block.invoke(new PromiseResolver(success, reject));
        return a78.a;
    }
}
