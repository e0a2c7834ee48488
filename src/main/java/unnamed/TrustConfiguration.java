/*
 * Holds no state. Both constructors do nothing, and the deprecated one ignores its int argument.
 */
package unnamed;

public final class TrustConfiguration {
    public TrustConfiguration() {
    }

    @Deprecated
    public TrustConfiguration(int value) {
    }
}
