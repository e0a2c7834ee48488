/*
 * Clears pending requests from PendingRegistry once a graph request reports success.
 */
package unnamed;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingRequestsCallback implements GraphRequest.b {
    public final ArrayList pendingItems;

    public PendingRequestsCallback(ArrayList pendingItems) {
        this.pendingItems = pendingItems;
    }

    @Override
    public final void a(GraphResult result) {
        JSONObject jsonObject;
        try {
            // Keys are removed only when there is no error, a JSON body exists and its success
            // flag is true. A missing or non-boolean success makes getBoolean throw JSONException,
            // which is swallowed and leaves every key registered.
            if (result.error == null && (jsonObject = result.jsonObject) != null && jsonObject.getBoolean("success")) {
                Iterator iterator = this.pendingItems.iterator();
                while (iterator.hasNext()) {
                    PendingRegistry.remove(((PendingRequest) iterator.next()).key);
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
