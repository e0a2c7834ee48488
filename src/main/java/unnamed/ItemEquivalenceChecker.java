/*
 * Decides whether two type markers count as equivalent.
 */
package unnamed;

public interface ItemEquivalenceChecker {
    boolean areEquivalent(TypeMarker first, TypeMarker second);
}
