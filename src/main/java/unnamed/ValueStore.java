/*
 * Store contract: accepts checks a header map, store saves a map and snapshot returns one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ValueStore {
    public boolean accepts(Map<String, String> headers);
    public LinkedHashMap snapshot();
    public void store(LinkedHashMap data);
}
