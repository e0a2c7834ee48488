/*
 * Copies token fields from a graph request's JSON response into the refresh state object that the
 * callback was built with.
 */
package unnamed;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class AccessTokenUpdater implements GraphRequest.b {
    public final TokenRefreshManager.RefreshState tokenHolder;

    public AccessTokenUpdater(TokenRefreshManager.RefreshState state) {
        this.tokenHolder = state;
    }

    @Override // com.facebook.GraphRequest.b
    public final void a(GraphResult result) {
        JSONObject json = result.jsonObject;
        // A response without a JSON body leaves the state untouched; otherwise a missing string
        // key becomes an empty string and a missing number becomes zero.
        if (json != null) {
            TokenRefreshManager.RefreshState state = this.tokenHolder;
            state.accessToken = json.optString("access_token");
            state.expiresAt = json.optInt("expires_at");
            state.expiresIn = json.optInt("expires_in");
            state.dataAccessExpirationTime = json.optLong("data_access_expiration_time");
            // Unlike access_token, a missing graph_domain is stored as null.
            state.graphDomain = json.optString("graph_domain", null);
        }
    }
}
