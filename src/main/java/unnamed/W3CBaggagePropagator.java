/*
 * Singleton ContextPropagator whose only declared field name is baggage, and whose toString
 * returns its class name.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class W3CBaggagePropagator implements ContextPropagator {
    /**
     * singletonList is immutable, so callers cannot add or remove field names.
     */
    public static final List<String> BAGGAGE_FIELDS = Collections.singletonList("baggage");
    public static final W3CBaggagePropagator INSTANCE = new W3CBaggagePropagator();

    static {
        // Makes sure BaggageSupport is initialised together with this class.
        int marker = BaggageSupport.MARKER;
    }

    public final String toString() {
        return "W3CBaggagePropagator";
    }
}
