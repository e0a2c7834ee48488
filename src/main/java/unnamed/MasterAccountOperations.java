package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.yandex.passport.internal.account.MasterAccount;

/**
 * Suspending operations on stored master accounts: fetch the latest one, save one, or clear all,
 * each completing through the passed continuation.
 */
public interface MasterAccountOperations {
    Object fetchLatest(ContinuationImpl continuation);

    Object saveAccount(MasterAccount account, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);
}
