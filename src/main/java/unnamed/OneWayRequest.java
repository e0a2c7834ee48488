/*
 * Request that expects its response to hold only a boolean "ack". The constructor passes 2 to
 * BaseRequest, and isOneWay reports true.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends BaseRequest<Void> {
    @Override
    public final void handleResponse(Bundle response) {
        // A missing "ack" defaults to false, so it fails with error code 4 just like an explicit
        // false does.
        if (response.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new ErrorCodeException(4, "Invalid response to one way request"));
        }
    }

    public OneWayRequest(int requestType, Bundle body) {
        super(requestType, 2, body);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
