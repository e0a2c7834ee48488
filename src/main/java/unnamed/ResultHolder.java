/*
 * A RetryResult that is never retryable and simply wraps the ResultSource it was given.
 */
package unnamed;

public final class ResultHolder implements RetryResult {

    public final ResultSource source;

    public ResultHolder(ResultSource source) {
        this.source = source;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final ResultSource getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        // Delegates to Object's version, so the output is the class name and hash, not the source.
        return super.toString();
    }
}
