/*
 * Extends Named with a single getValue that returns any Object.
 */
package unnamed;

public interface ValueSource extends Named {

    Object getValue();
}
