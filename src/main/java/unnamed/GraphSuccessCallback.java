/*
 * Handles a Graph request result by calling SuccessHandler.handle with the owner's state, but only
 * when there is no error and the JSON's "success" flag is true. A reported error, null JSON, a
 * false flag, or a JSONException from a missing or non-boolean flag all end silently.
 */
package unnamed;

import com.facebook.GraphRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphSuccessCallback implements GraphRequest.b {
    public final CallbackOwner owner;

    public GraphSuccessCallback(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override // com.facebook.GraphRequest.b
    public final void a(GraphResult result) {
        if (result.error == null) {
            try {
                JSONObject json = result.json;
                if (json != null && json.getBoolean("success")) {
                    SuccessHandler.handle(this.owner.state);
                    return;
                }
            } catch (JSONException ignored) {
            }
        }
    }
}
