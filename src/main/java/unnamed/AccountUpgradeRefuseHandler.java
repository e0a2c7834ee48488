/*
 * Handles the method sent when an account upgrade is declined. It casts the incoming method to the
 * declined-upgrade type and runs a coroutine built from this handler and that method through
 * runBlockingCatchingFlat, then returns its result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountUpgradeRefuseHandler implements Performer {

    public final AccountUpgradeRefuseUseCase refuseUseCase;

    @Override
    public final Object perform(AccountMethod accountMethod) {
        AccountMethod.OnAccountUpgradeDeclinedMethod onAccountUpgradeDeclinedMethod = (AccountMethod.OnAccountUpgradeDeclinedMethod) accountMethod;
        Intrinsics.checkNotNullParameter(onAccountUpgradeDeclinedMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new PerformAccountUpgradeDeclinedCoroutine(this, onAccountUpgradeDeclinedMethod, null));
    }

    public AccountUpgradeRefuseHandler(AccountUpgradeRefuseUseCase accountUpgradeRefuseUseCase) {
        Intrinsics.checkNotNullParameter(accountUpgradeRefuseUseCase, "accountUpgradeRefuseUseCase");
        refuseUseCase = accountUpgradeRefuseUseCase;
    }
}
