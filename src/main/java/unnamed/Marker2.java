/*
 * Interface that adds no members of its own to Tagged.
 */
package unnamed;

public interface Marker2 extends Tagged {
}
