/*
 * Continuation object for the suspending authorizeByCredentials method of LoginController. Its
 * fields hold the values that method keeps while it is suspended, and result and label hold the
 * resume value and the resume point. When the awaited work finishes, invokeSuspend stores the
 * value and calls the method again with this object, so the method continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.entities.UserCredentials;

@DebugMetadata(
   f = "LoginController.kt",
   l = {81, 92},
   m = "authorizeByCredentials-hUnOzRk",
   c = "com.yandex.passport.internal.account.LoginController"
)
public final class AuthorizeByCredentialsContinuation2 extends ContinuationImpl {

   public String trackId;
   public AnalyticsFromValue analyticsFrom;
   public final LoginController controller;
   public UserCredentials credentials;
   public PassportApi userInfo;
   public String login;

   public ClientCredentials clientCredentials;


   public Environment environment;
   public String clientId;
   public String source;
   public LoginController savedController;


   @Override
   public Object invokeSuspend(Object state) {
      this.result = state;
      // Setting the sign bit tells the re-entered method that it is being resumed with this object
      // rather than called afresh.
      this.label |= Integer.MIN_VALUE;
      state = this.controller.authorizeByCredentials((AnalyticsFromValue)null, (UserCredentials)null, (Continuation)null, this);
      // A suspension marker passes straight through, and any finished value is wrapped in Result4.
      return state == CoroutineSingletons.COROUTINE_SUSPENDED ? state : new Result4(state);
   }


   public Object result;

   public int label;

   public AuthorizeByCredentialsContinuation2(LoginController controller, Continuation<? super AuthorizeByCredentialsContinuation2> completion) {
      super(completion);
      this.controller = controller;
   }
}
