/*
 * Gives access to two PinStorage instances, a primary and a secondary.
 */
package unnamed;

public interface DualStreamProvider {
    PinStorage getPrimary();

    PinStorage getSecondary();
}
