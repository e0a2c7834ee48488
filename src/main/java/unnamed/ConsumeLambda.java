/*
 * Kotlin one-argument lambda that asks the stored TypefaceBinder to bind the stored request with
 * its resolver and callback when invoked. The Unit argument is ignored, so the lambda acts as a
 * deferred call built from four captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ConsumeLambda extends Lambda implements Function1<Unit, Unit> {
    public final TypefaceRequest request;
    public final TypefaceBinder processor;
    public final TypefaceCallback callback;
    public final ExpressionResolver context;
    
    @Override
    public final Unit invoke(Unit unused) {
        processor.bindTypeface(request, context, callback);
        return Unit.INSTANCE;
    }

    public ConsumeLambda(TypefaceBinder processor, TypefaceRequest request, TypefaceCallback callback, ExpressionResolver context) {
        super(1);
        this.request = request;
        this.processor = processor;
        this.callback = callback;
        this.context = context;
    }
}
