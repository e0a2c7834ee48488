/*
 * Performer that handles add-account methods. It runs a PerformMethodCoroutine, bound to this
 * object and the method, through BlockingUtilKt.runBlockingCatchingFlat and returns whatever that
 * call yields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MasterTokenAuthorizer implements Performer {
    public final AuthorizeByMasterTokenForMailishUseCase authorizeUseCase;
    public final CoroutineUtils dispatcher;

    public MasterTokenAuthorizer(AuthorizeByMasterTokenForMailishUseCase authorizeByMasterTokenForMailishUseCase, CoroutineUtils dispatcher) {
        Intrinsics.checkNotNullParameter(authorizeByMasterTokenForMailishUseCase, "authorizeByMasterTokenForMailishUseCase");
        authorizeUseCase = authorizeByMasterTokenForMailishUseCase;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object perform(AccountMethod account) {
        // Only AddAccountMethod is accepted; any other AccountMethod subtype fails here with
        // ClassCastException before the null check runs.
        AccountMethod.AddAccountMethod addAccountMethod = (AccountMethod.AddAccountMethod) account;
        Intrinsics.checkNotNullParameter(addAccountMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new PerformMethodCoroutine(this, addAccountMethod, null));
    }
}
