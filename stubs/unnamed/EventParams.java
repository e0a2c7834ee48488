// Stand-in for the payment SDK's parameters of one analytics event (the payment SDK is not served).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventParams {
    public final Map<String, ParamValue> params;

    public EventParams(Map<String, ParamValue> params) {
        this.params = new LinkedHashMap<>(params);
    }
}
