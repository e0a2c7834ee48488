/*
 * Callback that receives a GraphRequest through its single method, onRequest.
 */
package unnamed;

import com.facebook.GraphRequest;

public interface GraphRequestCallback {
    void onRequest(GraphRequest graphRequest);
}
