/*
 * Immutable holder for a width, a height and an enabled flag; the constructor takes the flag last
 * even though the field is declared first.
 */
package unnamed;

public final class Size {
    public final boolean enabled;
    public final int width;
    public final int height;

    public Size(int width, int height, boolean enabled) {
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }
}
