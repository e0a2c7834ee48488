/*
 * Builder block for a form POST that commits an authorization request. It sets the path, sends the
 * OAuth token in the consumer authorization header and adds the request id as a form field.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommitAuthorizationRequest extends Lambda implements Function1 {
    public final String oauthToken;
    public final String requestId;

    public CommitAuthorizationRequest(String oauthToken, String requestId) {
        super(1);
        this.oauthToken = oauthToken;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object o) {
        FormRequest block = (FormRequest) o;
        Intrinsics.checkNotNullParameter(block, "$this$post");
        block.setPath("/2/authorize/commit");
        // For a token "abc", the header value is "OAuth abc".
        block.addHeader("Ya-Consumer-Authorization", "OAuth " + oauthToken);
        block.addField("request_id", requestId);
        return Unit.INSTANCE;
    }
}
