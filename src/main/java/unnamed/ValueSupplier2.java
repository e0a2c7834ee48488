package unnamed;

/**
 * Declares no members beyond those inherited from ValueProvider.
 */
public interface ValueSupplier2<T> extends ValueProvider<T> {
}
