// Stand-in for the payment SDK's shared empty list (the payment SDK is not served).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyLists() {
    }
}
