package unnamed;

import kotlin.jvm.functions.Function1;

@sc1(c = "com.yandex.passport.internal.ui.bouncer.error.ErrorSlab$performBind$2", f = "ErrorSlab.kt", l = {}, m = "invokeSuspend")
public final class ErrorSlabPerformBind extends ts7 implements Function1 {
  public final ErrorSlab slab;

  @Override
  public final Object invoke(Object continuation) {
    return ((ErrorSlabPerformBind) (Object) create((g51) continuation)).invokeSuspend(a78.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    na1.I(result);
    // Every run closes the account selector; the block needs no input and always returns a78.a.
    this.slab.actions.dispatch(AccountSelectorAction.Close.INSTANCE);
    return a78.a;
  }

  public ErrorSlabPerformBind(ErrorSlab slab, g51<? super ErrorSlabPerformBind> continuation) {
    super(1, (g51) continuation);
    this.slab = slab;
  }

  // Each call builds a fresh instance bound to the same slab, so the block can run again with a
  // new continuation.
  @Override
  public final g51<a78> create(g51<?> continuation) {
    return (g51<a78>) (g51) new ErrorSlabPerformBind(this.slab, (g51) continuation);
  }
}
