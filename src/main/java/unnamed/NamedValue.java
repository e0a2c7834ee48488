/*
 * Declares a single accessor for a value's string label.
 */
package unnamed;

public interface NamedValue {

    public String getLabel();
}
