/*
 * Wraps a one-shot suspend step that reports an account choice. invoke builds a fresh copy through
 * create and runs invokeSuspend on it, which hands the stored item's masterAccount and
 * deleteMessageOverride to the listener of the captured AccountSlab.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountSlab$performBind$2$1$2", f = "AccountSlab.kt", l = {  }, m = "invokeSuspend")
public final class AccountSlabBindAction extends SuspendLambda implements Function1 {
    public final AccountSlab this$0;
    public final AccountItem $slab;

    @Override
    public final Object invoke(Object p1) {
        return ((AccountSlabBindAction)create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through throwIfFailure before anything else, so a failed
        // resumption stops here and the listener is not called.
        CommonUtils2.throwIfFailure(result);
        this.this$0.listener.onAccountSelected(this.$slab.masterAccount, this.$slab.deleteMessageOverride);
        return Unit.INSTANCE;
    }

    public AccountSlabBindAction(AccountSlab slab, AccountItem item, Continuation<? super AccountSlabBindAction> continuation) {
        // Arity 1: the continuation is the only argument invoke receives.
        super(1, (Continuation)continuation);
        this.this$0 = slab;
        this.$slab = item;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new AccountSlabBindAction(this.this$0, this.$slab, (Continuation)continuation);
    }
}
