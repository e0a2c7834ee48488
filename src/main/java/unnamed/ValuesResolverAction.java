/*
 * Function that resolves received values for a key and callback. When the values carry a code, the
 * code is resolved first and its result is chained into a ResolveWithValuesFunction; otherwise
 * ValuesResolver.resolveValues runs at once with a null code.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValuesResolverAction extends Lambda implements Function1 {
    public final AuthCallback $callback;
    public final String $key;
    public final ValuesResolver this$0;

    public ValuesResolverAction(ValuesResolver valuesResolver, String str, AuthFlow.FlowCallback authCallback) {
        super(1);
        this.this$0 = valuesResolver;
        this.$key = str;
        this.$callback = authCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ResolvedValues resolvedValues = (ResolvedValues) obj;
        Intrinsics.checkNotNullParameter(resolvedValues, "values");
        String str = resolvedValues.code;
        // A null code skips the code resolver entirely rather than resolving an empty code.
        if (str != null) {
            return this.this$0.codeResolver.resolveCode(this.$key, str).then(new ResolveWithValuesFunction(this.this$0, resolvedValues, this.$callback));
        }
        return ValuesResolver.resolveValues(this.this$0, resolvedValues, this.$key, null, this.$callback);
    }
}
