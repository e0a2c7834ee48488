/*
 * Holds a list of ConfigHolder2 items and string parameters; the constructor stores the given
 * collections as they are, without copying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ParsedData {
    public final List<ConfigHolder2> items;
    public final Map<String, String> params;

    public ParsedData(ArrayList<ConfigHolder2> items, LinkedHashMap<String, String> params) {
        this.items = items;
        this.params = params;
    }
}
