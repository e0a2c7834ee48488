/*
 * execute casts its input to Params. It passes the account's uid.b value and the url, parsed to a
 * Uri and back to a string, to UrlRestorer. It then asks PersonProfileHelper for an auth url for
 * that uid and the restored address and wraps the answer in AuthUrl. Any Throwable becomes a
 * wrapped failure, so the returned Result holds either the AuthUrl or the failure.
 * ShowAuthCodeTask runs this use case on the main dispatcher with a fixed timeout, retry count and
 * priority.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.passport.internal.entities.Uid;

/**
 * Use case that restores the requested url and turns it into an auth url
 * for the given account.
 */
public final class ShowAuthCodeUseCase extends BaseCoroutineUseCase {

    public final UrlRestorer urlRestorer;
    public final PersonProfileHelper personProfileHelper;

    public ShowAuthCodeUseCase(CoroutineDispatchers coroutineDispatchers,
                               UrlRestorer urlRestorer,
                               PersonProfileHelper personProfileHelper) {
        super(coroutineDispatchers.getMainDispatcher());
        this.urlRestorer = urlRestorer;
        this.personProfileHelper = personProfileHelper;
    }

    @Override
    public final Object execute(Object input, Continuation continuation) {
        // The input must be a Params. Any other type throws ClassCastException before the try, so
        // that case is not turned into a failure result.
        Params params = (Params) input;
        Object result;
        try {
            Uri restored = urlRestorer.restore(params.uid.b, Uri.parse(params.url).toString());
            Uri authUri = personProfileHelper.getAuthUrl(params.uid, restored.toString());

            String authUrl = AuthUrl.constructorImpl(AuthUrl.Companion.fromUri(authUri));
            result = new AuthUrl(authUrl);
        } catch (Throwable e) {
            // Every Throwable, errors included, is stored as the result value instead of
            // propagating.
            result = CommonUtils2.wrapFailure(e);
        }
        return new Result<>(result);
    }

    public static final class Params {
        public final String url;
        public final Uid uid;

        /**
         * The constructor takes uid first while the fields list url first. equals, hashCode and
         * toString all use both fields.
         */
        public Params(Uid uid, String url) {
            this.url = url;
            this.uid = uid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj instanceof Params) {
                Params other = (Params) obj;
                if (!Intrinsics.areEqual(url, other.url)) return false;
                if (!Intrinsics.areEqual(uid, other.uid)) return false;
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed as 31 times the url hash plus the uid hash. If the url hash is 2 and the
            // uid hash is 5, the result is 67. Unlike equals, this needs both fields to be
            // non-null.
            int urlHash = url.hashCode() * 31;
            return uid.hashCode() + urlHash;
        }

        @Override
        public String toString() {
            // The url goes through AuthUrl.maskUrl before it appears in the string, while uid is
            // printed as is.
            String maskedUrl = AuthUrl.maskUrl(url);
            return "Params(url=" + maskedUrl + ", uid=" + uid + ')';
        }
    }

    public static final class ShowAuthCodeTask extends BaseNetworkExecutor<Params, AuthUrl> {

        /**
         * Computed once per task from Duration2.ofDefaults and returned unchanged by getTimeoutMs.
         */
        public final long timeoutMs = Duration2.ofDefaults(0, 1, 0, 11);
        public final int maxRetries;
        public final int priority;

        public ShowAuthCodeTask(CoroutineDispatchers coroutineDispatchers,
                                ShowAuthCodeUseCase showAuthCodeUseCase) {
            super(coroutineDispatchers.getMainDispatcher(), showAuthCodeUseCase);
            // Priority 1 and 30 retries are the same for every task, and the overriding getters
            // return exactly these values.
            priority = 1;
            maxRetries = 30;
        }

        @Override
        public final long getTimeoutMs() {
            return timeoutMs;
        }

        @Override
        public final int getMaxRetries() {
            return maxRetries;
        }

        @Override
        public final int getPriority() {
            return priority;
        }
    }
}
