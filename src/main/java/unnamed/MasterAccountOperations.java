package unnamed;

import kotlin.Unit;

import com.yandex.passport.internal.account.MasterAccount;

/**
 * Suspending storage of master accounts: fetch the latest, save one, or clear all.
 */
public interface MasterAccountOperations {
    Object fetchLatest(ContinuationImpl continuation);

    Object saveAccount(MasterAccount account, Continuation2<? super Unit> continuation);

    Object clearAll(Continuation2<? super Unit> continuation);
}
