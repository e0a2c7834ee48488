/*
 * Holds a single DataSource, set once at construction.
 */
package unnamed;

public final class ExWrapper {
    public final DataSource delegate;

    public ExWrapper(DataSource dataSource) {
        this.delegate = dataSource;
    }
}
