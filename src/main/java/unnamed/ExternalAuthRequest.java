/*
 * Request-builder lambda for the external auth-by-OAuth backend call: applied to a
 * BackendRequestBuilder, it sets the path, adds the client id, client secret and social task id as
 * parameters, then adds every extra parameter, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ExternalAuthRequest extends Lambda implements SingleArgFunction {
    public final String clientId;
    public final String clientSecret;
    public final String socialTaskId;
    public final Map<String, String> extraParams;

    public ExternalAuthRequest(String clientId, String clientSecret, String socialTaskId, Map<String, String> extraParams) {
        super(1);
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.socialTaskId = socialTaskId;
        this.extraParams = extraParams;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument has to be a BackendRequestBuilder; any other type fails this cast.
        BackendRequestBuilder receiver = (BackendRequestBuilder) p1;
        Intrinsics.checkNotNullParameter(receiver, "");
        receiver.setPath("/1/external_auth_by_oauth");
        receiver.addParam("client_id", this.clientId);
        receiver.addParam("client_secret", this.clientSecret);
        receiver.addParam("social_task_id", this.socialTaskId);
        receiver.addParams(this.extraParams);
        return UnitValue.INSTANCE;
    }
}
