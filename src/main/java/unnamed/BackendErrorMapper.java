/*
 * Turns a backend error code into a thrown exception: invalid grant and invalid OAuth token become
 * InvalidTokenException, the track and node errors become InvalidTrackException, and any other
 * code is wrapped in BackendErrorException. The method never returns normally, because the catch
 * block sends every throwable back out unchanged through sneakyRethrow, including a failure of the
 * null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.common.network.BackendError;

public final class BackendErrorMapper {
    public static final void throwAsException(BackendError backendError) {
        try {
            Intrinsics.checkNotNullParameter(backendError, "<this>");
            BackendException exception;
            switch (backendError) {
                case INVALID_GRANT:
                case OAUTH_TOKEN_INVALID:
                    exception = new InvalidTokenException();
                    break;
                case TRACK_ID_INVALID_ERROR1:
                case TRACK_ID_INVALID:
                case TRACK_NOT_FOUND:
                case TRACK_UNKNOWN_ERROR:
                case NODE_UNKNOWN_ERROR:
                    exception = new InvalidTrackException(backendError.toString());
                    break;
                default:
                    exception = new BackendErrorException(backendError);
                    break;
            }
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
