/*
 * Single-method contract that turns an ArrayList into one formatted string.
 */
package unnamed;

import java.util.ArrayList;

public interface Formatter {
    String format(ArrayList arrayList);
}
