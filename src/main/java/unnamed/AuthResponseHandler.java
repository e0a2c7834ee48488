/*
 * Handles an authentication response: after a null check, it passes the response token to the
 * repository's session store through onDebug. It then starts a follow-up flow on the same
 * repository and returns that flow's ExecutionResult.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AuthResponseHandler extends Lambda implements Function1 {
   public final PaymentCardRepository authRepository;
   public final String sessionId;
   public final AuthCallback callback;

   @Override
   public final Object invoke(Object o) {
      AuthResponse response = (AuthResponse) o;
      Checks.checkNotNullParameter(response, "response");
      PaymentCardRepository repository = this.authRepository;
      String token = response.token;
      repository.sessionStore.onDebug(token);
      RequestDecorator eventReporter = repository.eventReporter;
      ExecutionResult result;
      // When usePolling is set, the SBP verification flow gets the stored session id and the
      // token; otherwise the card binding flow gets only the token. Both callbacks wrap the stored
      // callback together with the repository's event reporter.
      if (repository.usePolling) {
         VerifySbpCallback verifyCallback = new VerifySbpCallback(this.callback, eventReporter);
         result = PaymentCardRepository.verifySbpFlow(repository, this.sessionId, token, verifyCallback);
      } else {
         result = PaymentCardRepository.bindCardFlow(repository, token, new BindCardCallback(this.callback, eventReporter));
      }
      return result;
   }

   public AuthResponseHandler(PaymentCardRepository repository, String sessionId, CardBindingFlow.Callback callback) {
      super(1);
      this.authRepository = repository;
      this.sessionId = sessionId;
      this.callback = callback;
   }
}
