/*
 * Handles the authorize-by-code account method by wrapping it in an AuthorizeByCodePerformLambda
 * and passing that to PassportCallbacksKt.runBlockingCatchingFlat, whose result perform returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeMethodHandler implements Performer {
    public final AuthorizeByCodeUseCase authorizeByCodeUseCase;
    public final CoroutineUtils coroutineUtils;

    public AuthorizeMethodHandler(AuthorizeByCodeUseCase authorizeByCodeUseCase, CoroutineUtils coroutineUtils) {
        // Only the use case is null-checked; coroutineUtils is stored as given.
        Intrinsics.checkNotNullParameter(authorizeByCodeUseCase, "authorizeByCodeUseCase");
        this.authorizeByCodeUseCase = authorizeByCodeUseCase;
        this.coroutineUtils = coroutineUtils;
    }

    @Override
    public final Object perform(AccountMethod accountMethod) {
        // Any other AccountMethod subtype fails here with ClassCastException, before the null
        // check below.
        AccountMethod.AuthorizeByCodeMethod authorizeByCodeMethod = (AccountMethod.AuthorizeByCodeMethod) accountMethod;
        Intrinsics.checkNotNullParameter(authorizeByCodeMethod, "method");
        return PassportCallbacksKt.runBlockingCatchingFlat(new AuthorizeByCodePerformLambda(this, authorizeByCodeMethod, null));
    }
}
