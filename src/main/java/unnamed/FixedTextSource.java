/*
 * gn8 subclass that passes its message, and null as the second argument, to the superclass
 * constructor.
 */
package unnamed;

public final class FixedTextSource extends gn8 {
    public FixedTextSource(String message) {
        super(message, null);
    }
}
