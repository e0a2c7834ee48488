/*
 * Continuation object for the suspend function Store.bindRenderer, carrying the resumed value and
 * the state label between suspensions; invokeSuspend re-enters that function with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.avstaim.darkside.mvi.Store", f = "Store.kt", l = {62}, m = "bindRenderer")
public final class BindRendererContinuation extends i51 {
    public Object result;
    public int state;
    public final Store<Object, Object, Object> store;

    public BindRendererContinuation(Store<Object, Object, Object> store, Continuation<? super BindRendererContinuation> continuation2) {
        super(continuation2);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the suspend function can tell this
        // object from a fresh caller's continuation.
        this.state |= Integer.MIN_VALUE;
        return this.store.bindRenderer(null, this);
    }
}
