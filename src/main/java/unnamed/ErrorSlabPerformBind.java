/*
 * Suspend lambda that, when run, dispatches a close action for the account selector through the
 * slab's actions. Each invoke builds a fresh instance through create with the given continuation
 * and runs invokeSuspend on that copy, so repeated calls never share coroutine state but all act
 * on the same slab.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.error.ErrorSlab$performBind$2", f = "ErrorSlab.kt", l = {}, m = "invokeSuspend")
public final class ErrorSlabPerformBind extends ts7 implements Function1 {
  public final ErrorSlab slab;

  @Override
  public final Object invoke(Object continuation) {
    return ((ErrorSlabPerformBind) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    na1.I(result);
    // Every run closes the account selector; the block needs no input and always returns Unit.INSTANCE.
    this.slab.actions.dispatch(AccountSelectorAction.Close.INSTANCE);
    return Unit.INSTANCE;
  }

  public ErrorSlabPerformBind(ErrorSlab slab, Continuation<? super ErrorSlabPerformBind> continuation) {
    // Arity 1 matches the single continuation argument that Function1.invoke receives.
    super(1, (Continuation) continuation);
    this.slab = slab;
  }

  @Override
  public final Continuation<Unit> create(Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ErrorSlabPerformBind(this.slab, (Continuation) continuation);
  }
}
