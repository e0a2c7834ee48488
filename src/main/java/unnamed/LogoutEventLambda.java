package unnamed;

import kotlin.jvm.functions.Function1;

@sc1(
   c = "com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomsheetSlab$performBind$2$3",
   f = "LogoutBottomsheetSlab.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LogoutEventLambda extends ts7 implements Function1 {
   public final LogoutUiAction.UiState action;

   public LogoutEventLambda(LogoutUiAction.UiState action, g51<? super LogoutEventLambda> continuation) {
      super(1, (g51)continuation);
      this.action = action;
   }

   @Override
   public final Object invoke(Object continuation) {
      // Makes a fresh copy bound to the given continuation and runs it at once with a78.a.
      return ((LogoutEventLambda)(Object)this.create((g51)continuation)).invokeSuspend(a78.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The body has no suspension point, so onDelete runs once and the lambda finishes in a
      // single step.
      na1.I(result);
      this.action.onDelete.invoke();
      return a78.a;
   }

   @Override
   public final g51<a78> create(g51<?> continuation) {
      return (g51<a78>)(g51)new LogoutEventLambda(this.action, (g51)continuation);
   }
}
