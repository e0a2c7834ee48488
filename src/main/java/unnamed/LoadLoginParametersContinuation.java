/*
 * Holds the suspended state of loadBadgedAccounts in AccountBadgeLoader. Its fields keep that
 * function's locals, such as the account lists, an iterator and the login parameter map, across
 * suspensions, and label records where execution resumes. owner is the loader the call is made on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.LoadAccountsMiddleware", f = "LoadAccountsMiddleware.kt", l = {40, 42, 46, 49}, m = "loadLoginParameters")
public final class LoadLoginParametersContinuation extends ContinuationImpl {
    public MasterAccount account;
    public List accounts;
    public Iterator iterator;
    public AccountBadgeLoader middleware;
    public final AccountBadgeLoader owner;
    public AccountsLoadUseCase.LoadedState accountsEntry;
    public MasterAccount currentAccount;
    public List remainingAccounts;
    public Object result;
    public Map loginParameters;
    public int label;

    public LoadLoginParametersContinuation(AccountBadgeLoader accountBadgeLoader, Continuation<? super LoadLoginParametersContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = accountBadgeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value in result and sets the top bit of label while keeping its lower
        // bits. It then calls loadBadgedAccounts again with this continuation and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return AccountBadgeLoader.loadBadgedAccounts(this.owner, null, this);
    }
}
