/*
 * Performer for the authorize-by-track-id account method. It casts the incoming method and runs an
 * AuthorizeByTrackIdSuspendLambda through BlockingCalls.runCatching, returning that call's result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackIdAuthorizer implements Performer {
    public final CoroutineUtils tracker;
    public final AuthorizeByTrackIdUseCase useCase;

    public TrackIdAuthorizer(AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase, CoroutineUtils coroutineUtils) {
        Intrinsics.checkNotNullParameter(authorizeByTrackIdUseCase, "authorizeByTrackIdUseCase");
        this.useCase = authorizeByTrackIdUseCase;
        this.tracker = coroutineUtils;
    }

    @Override
    public final Object perform(AccountMethod method) {
        // The cast comes before the null check, so a method of another type fails with
        // ClassCastException.
        AccountMethod.AuthorizeByTrackIdMethod authorizeByTrackIdMethod = (AccountMethod.AuthorizeByTrackIdMethod) method;
        Intrinsics.checkNotNullParameter(authorizeByTrackIdMethod, "method");
        return BlockingCalls.runCatching(new AuthorizeByTrackIdSuspendLambda(this, authorizeByTrackIdMethod, null));
    }
}
