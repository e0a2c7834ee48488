/*
 * Turns an HTTP response into the parsed authorization result by handing it, together with the
 * stored session id, to the repository's parser.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class AuthorizationResponseMapper extends Lambda implements Function1 {
    public final PassportApi repository;
    public final String sessionId;

    public AuthorizationResponseMapper(PassportApi repository, String loginToken, String sessionId) {
        super(1);
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object o) {
        Response response = (Response) o;
        Intrinsics.checkNotNullParameter(response, "it");

        // Captcha and message failures from the parser are both rethrown as
        // FailedResponseException carrying only the original message, so callers catch a single
        // failure type; the original exception is not attached as a cause.
        try {
            return this.repository.parser.parse(response, this.sessionId);
        } catch (CaptchaRequiredException captchaException) {
            throw new FailedResponseException(captchaException.getMessage());
        } catch (MessageException messageException) {
            throw new FailedResponseException(messageException.getMessage());
        }
    }
}
