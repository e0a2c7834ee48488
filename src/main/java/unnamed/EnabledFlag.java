/*
 * Holds a final flag that is always true, because the only constructor sets it.
 */
package unnamed;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag() {
        enabled = true;
    }
}
