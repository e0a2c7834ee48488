/*
 * Receives a map of string parameters for the implementer to apply.
 */
package unnamed;

import java.util.Map;

public interface ParamsConsumer {
    void applyParams(Map<String, String> map);
}
