/*
 * Wraps a children-info request as a one-argument function whose result is a Result4 holding what
 * BlockingUtilKt.runBlockingCatchingFlat returns for that request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;

public final class ChildrenInfoAction extends Lambda implements Function1 {
    public final GetChildrenInfoRequest request;
    public final GetChildrenInfoRequest.a requestParams;

    public ChildrenInfoAction(GetChildrenInfoRequest request, GetChildrenInfoRequest.a requestParams) {
        super(1);
        this.request = request;
        this.requestParams = requestParams;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and null-checked; the request runs with the params stored at
        // construction, not with this argument.
        Intrinsics.checkNotNullParameter((GetChildrenInfoRequest.a) obj, "it");
        Object runBlockingCatchingFlat = BlockingUtilKt.runBlockingCatchingFlat(new GetChildrenInfoRunContinuation(this.request, this.requestParams, null));
        return new Result4<>(runBlockingCatchingFlat);
    }
}
