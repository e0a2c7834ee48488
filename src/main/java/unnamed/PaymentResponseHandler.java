/*
 * Interprets payment responses by their status string. mapStatus treats "success" as success and
 * accepts "wait_for_notification" only under the resolveOnSbpUrl strategy. handleResponse decides
 * whether to finish, retry or fail, and for a waiting response sends the user through onRedirect
 * to the URL found in errorMessage. The consumed flag is the only mutable state and allows one
 * such redirect per handler instance.
 */
package unnamed;

import kotlin.Unit;

import io.reactivex.Single;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.net.URI;

public final class PaymentResponseHandler implements ResponseHandler {
  public final ResolveStrategy strategy;
  public final Function2<StringSource, String, Unit> onRedirect;
  public boolean consumed;

  public PaymentResponseHandler(ResolveStrategy resolveStrategy, RedirectFunction redirectFunction) {
    Intrinsics.checkNotNullParameter(resolveStrategy, "strategy");
    this.strategy = resolveStrategy;
    this.onRedirect = redirectFunction;
  }

  @Override
  public final Outcome mapStatus(AuthErrorResult authErrorResult) {
    Intrinsics.checkNotNullParameter(authErrorResult, "response");
    String str = authErrorResult.status;
    if (!Intrinsics.areEqual(str, "success")) {
      if (!Intrinsics.areEqual(str, "wait_for_notification")) {
        return Results.failure(AuthErrorFactory.ErrorBuilder.fromStatus(str));
      }
      // A waiting status counts as success only under resolveOnSbpUrl and is a failure built from
      // the status under any other strategy.
      if (this.strategy != ResolveStrategy.resolveOnSbpUrl) {
        return Results.failure(AuthErrorFactory.ErrorBuilder.fromStatus(str));
      }
    }
    return Results.success(ResultStatus.SUCCESS);
  }

  @Override
  public final Single<RetryResult> handleResponse(AuthErrorResult authErrorResult) {
    Intrinsics.checkNotNullParameter(authErrorResult, "response");
    String str = authErrorResult.status;
    if (Intrinsics.areEqual(str, "success")) {
      return ItemSerializer.succeed(RetryResult.done);
    }
    if (Intrinsics.areEqual(str, "wait_for_notification")) {
      String str2 = authErrorResult.errorMessage;
      if (str2 != null) {
        String str3 = authErrorResult.errorUrl;
        try {
          // Both errorMessage and errorUrl must be present and no redirect may have happened yet;
          // otherwise the waiting response just asks for a retry below.
          if (str3 != null && !this.consumed) {
            // The flag is set before parsing, so a URL that fails to parse also uses up the single
            // redirect.
            this.consumed = true;
            UriSource uriSource = null;
            try {
              // java.net.URI throws on malformed syntax, and its string form is then handed to
              // Android's Uri.parse.
              String parsedUri = new URI(str2).toString();
              Intrinsics.checkNotNullExpressionValue(parsedUri, "URI(value).toString()");
              Uri uri = Uri.parse(parsedUri);
              Intrinsics.checkNotNullExpressionValue(uri, "parse(parsedAndValidUri)");
              uriSource = new UriSource(uri);
            } catch (Throwable th) {
              // an unparsable URL is reported as a failure below
            }
            if (uriSource == null) {
              // An unparsable URL becomes a failure built from the raw value, the field label
              // "paymentFormUrl" and the response.
              return ItemSerializer.fail(AuthErrorFactory.ErrorBuilder.fromUrl(str2, "paymentFormUrl", authErrorResult));
            }
            this.onRedirect.invoke(uriSource, str3);
            ResolveStrategy resolveStrategy = this.strategy;
            // Under resolveOnSbpUrl the redirect ends the flow; other strategies fall through and
            // keep retrying until a later status arrives.
            if (resolveStrategy == ResolveStrategy.resolveOnSbpUrl) {
              return ItemSerializer.succeed(RetryResult.done);
            }
          }
        } catch (RuntimeException e) {
          // A runtime exception thrown by the redirect callback becomes a failed result instead of
          // escaping.
          return ItemSerializer.fail(AuthErrorFactory.ErrorBuilder.fromException(authErrorResult, e));
        }
      }
      try {
        return ItemSerializer.succeed(RetryResult.retry);
      } catch (RuntimeException e) {
        return ItemSerializer.fail(AuthErrorFactory.ErrorBuilder.fromException(authErrorResult, e));
      }
    }
    // Any status other than the two known ones fails with an error built from the whole response.
    return ItemSerializer.fail(AuthErrorFactory.ErrorBuilder.fromResponse(authErrorResult));
  }
}
