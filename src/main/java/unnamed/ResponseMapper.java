/*
 * Function1 that null-checks an lq0 response and returns what the held mapper's a produces for it.
 * The constructor takes a jq0 and stores it as the iq0 field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseMapper extends Lambda implements Function1 {
    public final iq0 mapper;

    public ResponseMapper(jq0 mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        lq0 response = (lq0) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        return this.mapper.a(response);
    }
}
