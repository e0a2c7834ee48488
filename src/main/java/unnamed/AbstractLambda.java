/*
 * Abstract base for serializable Kotlin function objects that report a fixed arity, set once in
 * the constructor, and print themselves through Kotlin's reflection factory.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractLambda<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString = Reflection.factory.renderLambdaToString(this);
        // A null rendering fails here with a Kotlin null-check error instead of escaping from
        // toString.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }
}
