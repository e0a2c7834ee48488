/*
 * Base component that can report whether it is currently enabled.
 */
package unnamed;

public interface Toggleable extends BaseComponent {
    boolean isEnabled();
}
