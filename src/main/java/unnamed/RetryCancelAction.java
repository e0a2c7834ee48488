/*
 * Callback that closes the auto-login retry activity as cancelled and returns null to meet the
 * Function0 contract.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;

public final class RetryCancelAction implements Function0 {

   public final AutoLoginRetryActivity activity;

   public RetryCancelAction(AutoLoginRetryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int classInit = AutoLoginRetryActivity.o;
      AutoLoginRetryActivity activity = this.activity;
      // 0 is Activity.RESULT_CANCELED. The result is set before finish so that it is delivered
      // with the closing activity.
      activity.setResult(0);
      activity.finish();
      return null;
   }
}
