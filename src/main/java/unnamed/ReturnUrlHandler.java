/*
 * Base for handlers that complete once a return URL is received. Subclasses turn that URL into a
 * Boolean through parseResult, and setUserAgent completes the shared CompletableResult with it.
 * isAllowed accepts a URL only when both its host and its path equal those of getUrl(). reset,
 * onError, setToken and setHost do nothing beyond null checks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReturnUrlHandler<D> implements ErrorReporter2<D> {
    public final EventSource<Function1<D, Unit>> listeners = new EventSource<>();
    /**
     * Created once per handler and handed out by getResult, so anyone holding it sees the value
     * that setUserAgent completes it with.
     */
    public final CompletableResult result = FunctionInvoker.newResult();

    public abstract Boolean parseResult(String url);

    @Override
    public final void reset() {
    }

    @Override
    public final void onError(ErrorReporter2.ErrorType errorType) {
    }

    @Override
    public final void setUserAgent(String returnUrl) {
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        // The argument is treated as the return URL, and the parsed Boolean completes the result
        // even when it is null.
        Boolean parsedResult = parseResult(returnUrl);
        this.result.complete(parsedResult);
    }

    @Override
    public final boolean isAllowed(String currentUrl) {
        Intrinsics.checkNotNullParameter(currentUrl, "currentUrl");
        String eTarget = AuthUrl.hostOf(getUrl());
        String eCurr = AuthUrl.hostOf(currentUrl);
        // The path comparison runs only when the hosts are equal; both sides go through the same
        // AuthUrl helpers.
        return Intrinsics.areEqual(eTarget, eCurr) && Intrinsics.areEqual(AuthUrl.pathOf(getUrl()), AuthUrl.pathOf(currentUrl));
    }

    @Override
    public final void setToken(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public final void setHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public final CompletableResult getResult() {
        return this.result;
    }
}
