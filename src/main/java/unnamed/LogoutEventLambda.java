/*
 * A suspend function object for a logout bottom sheet's delete event. Running it calls the
 * captured UiState's onDelete callback once and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(
   c = "com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomsheetSlab$performBind$2$3",
   f = "LogoutBottomsheetSlab.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LogoutEventLambda extends ts7 implements Function1 {
   public final LogoutUiAction.UiState action;

   public LogoutEventLambda(LogoutUiAction.UiState action, Continuation<? super LogoutEventLambda> continuation) {
      super(1, (Continuation)continuation);
      this.action = action;
   }

   @Override
   public final Object invoke(Object continuation) {
      // Makes a fresh copy bound to the given continuation and runs it at once with Unit.INSTANCE.
      return ((LogoutEventLambda)(Object)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes to na1.I first. onDelete runs only if that call returns normally.
      na1.I(result);
      this.action.onDelete.invoke();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      // create returns a new instance that holds the same action. Each run gets its own
      // continuation but invokes the same callback.
      return (Continuation<Unit>)(Continuation)new LogoutEventLambda(this.action, (Continuation)continuation);
   }
}
