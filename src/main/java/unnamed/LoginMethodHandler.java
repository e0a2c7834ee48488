/*
 * A Performer for the credentials login method. perform casts the method and runs a
 * PerformMethodCoroutine2 bound to this handler through runBlockingCatchingFlat. The calling
 * thread is blocked until that finishes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginMethodHandler implements Performer {
   public final LoginController loginController;
   public final PassportHelpers helper;

   public LoginMethodHandler(LoginController loginController, PassportHelpers helper) {
      Intrinsics.checkNotNullParameter(loginController, "loginController");
      this.loginController = loginController;
      this.helper = helper;
   }

   @Override
   public final Object perform(AccountMethod method) {
      // Any other AccountMethod subtype fails this cast with ClassCastException.
      AccountMethod.AuthorizeByUserCredentialsMethod credentialsMethod = (AccountMethod.AuthorizeByUserCredentialsMethod)method;
      Intrinsics.checkNotNullParameter(credentialsMethod, "method");
      return BlockingUtilKt.runBlockingCatchingFlat(new PerformMethodCoroutine2(this, 
              credentialsMethod, null));
   }
}
