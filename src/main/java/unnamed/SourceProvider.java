package unnamed;

/**
 * Exposes a Source to callers through a single getter.
 */
public interface SourceProvider {
    Source getSource();
}
