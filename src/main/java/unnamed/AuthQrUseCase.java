/*
 * Turns a URL and an account uid into an authorized AuthUrl, on a use-case base built with the
 * main dispatcher. execute restores the URL for the uid, lets PersonProfileHelper prepare it and
 * wraps the resulting AuthUrl in a tr6 result. Any Throwable is caught and returned as a failed
 * tr6 rather than thrown, and an InvalidTokenException first drops the stored token of the
 * matching account. The nested retry operation drives this use case with its own attempt limits
 * and treats only that exception as final.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;

public final class AuthQrUseCase extends BaseCoroutineUseCase {

    public final UrlRestorer urlRestorer;
    public final PersonProfileHelper personProfileHelper;
    public final ClientTokenDroppingInteractor clientTokenDroppingInteractor;

    public AuthQrUseCase(CoroutineDispatchers coroutineDispatchers, UrlRestorer urlRestorer, PersonProfileHelper personProfileHelper, ClientTokenDroppingInteractor clientTokenDroppingInteractor) {
        super(coroutineDispatchers.getMainDispatcher());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(urlRestorer, "urlRestorer");
        Intrinsics.checkNotNullParameter(personProfileHelper, "personProfileHelper");
        Intrinsics.checkNotNullParameter(clientTokenDroppingInteractor, "clientTokenDroppingInteractor");
        this.urlRestorer = urlRestorer;
        this.personProfileHelper = personProfileHelper;
        this.clientTokenDroppingInteractor = clientTokenDroppingInteractor;
    }

    @Override
    public final Object execute(Object params, Continuation continuation2) {
        // The cast happens before the try block, so a params object of another type throws instead
        // of becoming a failed result.
        Params params2 = (Params) params;
        tr6 result;
        try {
            // Each step feeds the next: the restored Uri becomes text for prepareUri, whose Uri
            // then becomes the AuthUrl string.
            Uri restored = urlRestorer.restore(params2.uid.getValue(), params2.url);
            PersonProfileHelper personProfileHelper = this.personProfileHelper;
            Uid uid = ViewUtils2.toUid(params2.uid);
            String urlString = restored.toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "restored.toString()");
            Uri profileUri = personProfileHelper.prepareUri(uid, urlString);
            AuthUrl.Companion.getClass();
            String url = AuthUrl.Factory.fromUri(profileUri);
            Object value = qi.i(new AuthUrl(url));
            result = new tr6<>(value);
        } catch (Throwable th) {
            // na1.m builds the failure value from the caught Throwable, and tr6.a gives back the
            // Throwable used in the check below.
            tr6.a failure = na1.m(th);
            Throwable exception = tr6.a(failure);
            // An invalid token is dropped so that the next attempt does not reuse it
            if (exception != null && (exception instanceof InvalidTokenException)) {
                Uid uid2 = ViewUtils2.toUid(params2.uid);
                // When no account has this uid, findAccount yields null and no token is dropped,
                // but the failure is still returned.
                ModernAccount account = clientTokenDroppingInteractor.accountsRetriever.retrieve().findAccount(uid2);
                if (account != null) {
                    clientTokenDroppingInteractor.dropToken(account);
                }
            }

            // The failure is returned as a value whether or not a token was dropped, so callers
            // never see the exception thrown.
            result = new tr6<>(failure);
        }
        return result;
    }

    /**
     * One request's inputs; equality and hash use both url and uid.
     */
    public static final class Params {

        public final String url;
        public final HasValue uid;

        public Params(String str, Uid uid) {
            this.url = str;
            this.uid = uid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            AuthUrl.Factory aVar = AuthUrl.Companion;
            if (!Intrinsics.areEqual(this.url, params.url)) {
                return false;
            }
            return Intrinsics.areEqual(this.uid, params.uid);
        }

        @Override
        public int hashCode() {
            AuthUrl.Factory aVar = AuthUrl.Companion;
            // The hash is uid's hash plus 31 times url's hash. For example, url hash 2 and uid
            // hash 5 give 5 + 62 = 67. Both fields must be non-null here.
            return this.uid.hashCode() + (this.url.hashCode() * 31);
        }

        @Override
        public String toString() {
            // The url is shown through AuthUrl.asString rather than printed directly.
            return "Params(url=" + AuthUrl.asString(this.url) + ", uid=" + this.uid + ")";
        }
    }

    /**
     * Retry settings for running AuthQrUseCase: at least 1 and at most 30 attempts, plus
     * retryDelayMs, all exposed to the base executor through the getters below.
     */
    public static final class AuthQrRetryOperation extends BaseNetworkExecutor<Params, AuthUrl> {
        public final int maxAttempts;
        public final int minAttempts;
        public final long retryDelayMs = Duration2.ofDefaults(0, 1, 0, 11);

        public AuthQrRetryOperation(CoroutineDispatchers coroutineDispatchers, AuthQrUseCase authQrUseCase) {
            super(coroutineDispatchers.getMainDispatcher(), authQrUseCase);
            Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
            Intrinsics.checkNotNullParameter(authQrUseCase, "authQrUseCase");
            this.minAttempts = 1;
            this.maxAttempts = 30;
        }

        // Only an invalid token makes further attempts useless
        @Override
        public final boolean isRetryable(Throwable th) {
            return !(th instanceof InvalidTokenException);
        }

        @Override
        public final int getMinAttempts() {
            return this.minAttempts;
        }

        @Override
        public final int getMaxAttempts() {
            return this.maxAttempts;
        }

        @Override
        public final long getRetryDelayMs() {
            return this.retryDelayMs;
        }
    }
}
