/*
 * Kotlin one-argument function object that casts its argument to AuthErrorResult and returns what
 * the stored ResultMapper maps it to.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper2 extends Lambda implements Function1 {

    public final ResultMapper mapper;

    @Override
    public final Object invoke(Object o) {
        // An argument of another type fails this cast with ClassCastException, and null is
        // rejected by the check right after.
        AuthErrorResult resp = (AuthErrorResult) o;
        Intrinsics.checkNotNullParameter(resp, "resp");
        return this.mapper.map(resp);
    }

    public ResponseMapper2(ResultMapperReference functionReference) {
        super(1);
        this.mapper = functionReference;
    }
}
