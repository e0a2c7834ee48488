/*
 * Holds the suspended state of DecodeEngine.decode: its fields keep the engine, options, chain,
 * request, data, size resolver, data source, decoder and index between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@DebugInfo(c="coil.intercept.EngineInterceptor", f="EngineInterceptor.kt", l=199, m="decode")
public final class EngineDecodeContinuation
extends SuspendStep {
    public DecodeEngine engine;
    public FetchSettings fetchOptions;
    public ComponentChain chain;
    public LoadRequest request;
    public Object data;
    public SizeSpec sizeResolver;
    public DataSourceKind dataSource;
    public FrameDecoder decoder;
    public int index;
    public Object result;
    public int label;
    public final DecodeEngine outer;

    public EngineDecodeContinuation(DecodeEngine decodeEngine, Continuation<? super EngineDecodeContinuation> continuation2) {
        super((Continuation)continuation2);
        this.outer = decodeEngine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Resuming stores the value in result, sets the sign bit of label and calls decode again
        // with null arguments and this object, so decode has to read its state from these fields.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return DecodeEngine.decode(this.outer, null, null, null, null, null, null, this);
    }
}
