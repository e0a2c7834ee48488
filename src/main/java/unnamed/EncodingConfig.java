/*
 * Fixed settings: enabled is always true and mode is always 1.
 */
package unnamed;

public final class EncodingConfig {
    public final boolean enabled;
    public final int mode;

    public EncodingConfig() {
        this.enabled = true;
        this.mode = 1;
    }
}
