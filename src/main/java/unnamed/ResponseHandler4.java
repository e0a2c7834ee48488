/*
 * A one-argument Kotlin function that receives a response but does not read it. It calls
 * Repository.handleResponse with the stored repository, the fetcher's id and the callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler4 extends Lambda implements Function1 {

    public final Repository repository;
    public final Fetcher fetcher;
    public final AuthCallback callback;

    public ResponseHandler4(Repository repository, Fetcher fetcher, AuthCallback accountRemovedListener) {
        super(1);
        this.repository = repository;
        this.fetcher = fetcher;
        this.callback = accountRemovedListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null StatusRecord, or the cast and the check throw, yet none
        // of its fields are used.
        Intrinsics.checkNotNullParameter((StatusRecord) obj, "response");
        // The id is read at call time, so it reflects the fetcher's state when the response
        // arrives.
        String id = this.fetcher.id;
        AuthCallback callback = this.callback;
        return Repository.handleResponse(this.repository, id, callback);
    }
}
