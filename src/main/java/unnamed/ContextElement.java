/*
 * Base coroutine context element identified by the key given at construction; folding visits only
 * this element, and plus, get and minusKey follow Kotlin's standard single-element behaviour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement
implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public ContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R object, TwoArgFunction<? super R, ? super CoroutineContext.Element, ? extends R> twoArgFunction) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "operation");
        return twoArgFunction.invoke(object, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Returns this element when the key equals getKey(), otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing this element's own key yields the empty context; any other key leaves this
        // element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
