/*
 * Obtains and releases OAuth tokens for a payer, optionally exchanging the payer's token through a
 * passport adapter. exchangeToken builds a token from the payer. When exchange is needed, it
 * reuses the cached exchangedToken or runs an exchange task whose outcome is handed to
 * ExchangedTokenSaver, reported under exchange_oauth_token. dropToken clears the cached token
 * first, then asks the adapter to drop it and reports that under drop_oauth_token. exchangedToken
 * is the only mutable field both paths share.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.yandex.payment.sdk.core.data.Payer;

public final class OauthTokenManager implements TokenExchanger {
   /**
    * Cached exchanged token; exchangeToken reuses it while it is set, and dropToken clears it at
    * its start.
    */
   public String exchangedToken;
   public final Context context;
   public final Payer payer;
   public final boolean needsOauthExchange;
   /**
    * Selects both the production or testing client and the matching environment for the exchange.
    */
   public final boolean isProduction;
   public final RequestDecorator reporter;

   public OauthTokenManager(Context context, Payer payer, boolean needsOauthExchange, boolean isProduction, RequestDecorator reporter) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(payer, "payer");
      this.context = context;
      this.payer = payer;
      this.needsOauthExchange = needsOauthExchange;
      this.isProduction = isProduction;
      this.reporter = reporter;
   }

   @Override
   public final Promise<OauthToken> exchangeToken() {
      Payer currentPayer = this.payer;
      // Receives the token built from the payer and chooses between passing it through, failing,
      // reusing the cache and running an exchange.
      final class ExchangeAction extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object o) {
            OauthToken tokenData = (OauthToken) o;
            Promise result;
            // No payer token gives a successful null result, not an error.
            if (tokenData == null) {
               result = Results.success(null);
            } else {
               OauthTokenManager manager = OauthTokenManager.this;
               // Without exchange, the payer's token is returned unchanged.
               if (!manager.needsOauthExchange) {
                  result = Results.success(tokenData);
               } else {
                  PassportAdapter adapter = PassportAdapterProvider.get();
                  // A missing adapter fails as a configuration error before the cache is even
                  // checked.
                  if (adapter == null) {
                     result = Results.failure(PaymentSdkError.Companion
                           .configurationError("Failed to perform Oauth token exchange due to the missing \\\"passport\\\" library dependency.\nPlease, make sure that it is provided in your .gradle file.\n"));
                  } else {
                     String token = manager.exchangedToken;
                     String uid = tokenData.uid;
                     // A cached token is paired with the current payer's uid, so no new exchange
                     // runs until dropToken clears the cache.
                     if (token != null) {
                        result = Results.success(new OauthToken(token, uid));
                     } else {
                        Context context = manager.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(uid, "uid");
                        boolean production = manager.isProduction;
                        PassportClient client = adapter.createClient(context, production);
                        // isProduction drives both the client and the environment, so the two
                        // always agree.
                        PassportEnvironment environment = production ? PassportEnvironments.PRODUCTION : PassportEnvironments.TESTING;
                        TokenExchangeTask task = new TokenExchangeTask(client, uid, environment);
                        // Errors are mapped by ExchangeErrorMapper, then ExchangedTokenSaver
                        // receives the manager and the original token data.
                        Promise exchange = Results.promise(Results.INSTANCE, task)
                              .mapError(ExchangeErrorMapper.INSTANCE)
                              .then(new ExchangedTokenSaver(manager, tokenData));
                        ActionEvent event = ActionEvents.create("exchange_oauth_token");
                        // The reporter wraps the exchange promise with the event, and its result
                        // is what the caller gets.
                        result = manager.reporter.report(event, exchange);
                     }
                  }
               }
            }

            return result;
         }

         public ExchangeAction() {
            super(1);
         }
      }
      // Payer fields a and c supply the token data; flatThen lets ExchangeAction return a promise
      // of its own.
      return Exceptions.promiseOf(OauthToken.Companion.create(currentPayer.a, currentPayer.c)).flatThen(new ExchangeAction());
   }

   @Override
   public final Promise<Boolean> dropToken() {
      final String token = this.exchangedToken;
      // Cleared before any check, so after this call the cache is empty even when the drop fails
      // or is never attempted.
      this.exchangedToken = null;
      // When exchange is required, an empty cache is an internal error; otherwise an empty cache
      // means there is nothing to drop, giving false.
      if (this.needsOauthExchange && token == null) {
         return Results.failure(PaymentSdkError.Companion.internalError("Current exchanged Oauth token is not set"));
      }
      if (token == null) {
         return Results.success(Boolean.FALSE);
      }
      final PassportAdapter adapter = PassportAdapterProvider.get();
      if (adapter == null) {
         return Results.failure(PaymentSdkError.Companion
               .internalError("Failed to perform Oauth token drop due to the missing \\\"passport\\\" library dependency.\nPlease, make sure that it is provided in your .gradle file.\n"));
      }
      final class DropAction extends Lambda implements Function3 {
         @Override
         public final Object invoke(Object o, Object o1, Object o2) {
            Promise promise = (Promise) o;
            Function1 resolve = (Function1) o1;
            Function1 reject = (Function1) o2;
            Intrinsics.checkNotNullParameter(promise, "$this$promise");
            Intrinsics.checkNotNullParameter(resolve, "resolve");
            Intrinsics.checkNotNullParameter(reject, "reject");
            // Resolves true once the adapter drops the token; any exception rejects the promise
            // with an ExecutionError instead.
            try {
               Context context = OauthTokenManager.this.context;
               PassportAdapter passportAdapter = adapter;
               String exchanged = token;
               Intrinsics.checkNotNullParameter(context, "context");
               Intrinsics.checkNotNullParameter(passportAdapter, "passportAdapter");
               Intrinsics.checkNotNullParameter(exchanged, "token");
               passportAdapter.dropToken(context, exchanged);
               resolve.invoke(Boolean.TRUE);
            } catch (Throwable e) {
               String message = e.getMessage();
               if (message == null) {
                  // An exception without a message is described by its class name.
                  message = e.getClass().getName();
               }

               reject.invoke(new ExecutionError(message, e));
            }

            return Unit.INSTANCE;
         }

         public DropAction() {
            super(3);
         }
      }

      DropAction action = new DropAction();
      ExecutingPromise dropPromise = Results.promise(Results.INSTANCE, action);
      ActionEvent event = ActionEvents.create("drop_oauth_token");
      // Reported under drop_oauth_token, the way the exchange is reported under its own event.
      return this.reporter.report(event, dropPromise);
   }
}
