/*
 * A Runnable whose kind picks one of two actions on its target. Kind 0 drives an AuthSdkPresenter
 * through its chain of states. Any other kind moves a PercentFieldView's cursor to the end.
 */
package unnamed;

import com.yandex.passport.internal.ui.authsdk.AuthSdkPresenter;
import com.yandex.passport.internal.ui.authsdk.BaseState;

import ru.yandex.direct.ui.view.PercentFieldView;

public final class DispatchRunnable5 implements Runnable {
   public final int kind;
   public final Object target;

   public DispatchRunnable5(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int action = this.kind;
      Object target = this.target;
      // The target is cast to the type that the kind expects, so a mismatched pair fails with
      // ClassCastException.
      switch (action) {
         case 0:
            AuthSdkPresenter presenter = (AuthSdkPresenter)target;

            // Advance through states until one reports no successor
            while(true) {
               // Each state's UI state is posted before its successor is requested, so the final
               // state is published too. presenter.state is left on that final state, the one
               // whose next returned null.
               presenter.uiEvents.postValue(new AuthSdkPresenter.UiStateEvent(presenter.state.getUiState()));
               BaseState next = presenter.state.next(presenter);
               if (next == null) {
                  return;
               }

               presenter.state = next;
            }
         default:
            PercentFieldView.moveCursorToEnd((PercentFieldView)target);
      }
   }
}
