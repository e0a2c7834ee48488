/*
 * A Kotlin one-argument function that writes the stored client id under x_token_client_id into the
 * JSONObject it receives, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class XTokenParamsBuilder extends Lambda implements Function1 {
    public final String clientId;

    public XTokenParamsBuilder(String str) {
        super(1);
        this.clientId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // The receiver must be a non-null JSONObject, and it is changed in place rather than
        // copied.
        Intrinsics.checkNotNullParameter(jSONObject, "$this$JSONObjectResult");
        Utils.putJson(jSONObject, "x_token_client_id", this.clientId);
        return UnitValue.INSTANCE;
    }
}
