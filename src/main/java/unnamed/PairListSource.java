/*
 * Source of a list of string-to-string typed pairs.
 */
package unnamed;

import java.util.List;

public interface PairListSource {
    List<TypedPair<String, String>> getPairs();
}
