/*
 * Failure policy that marks every throwable as not retryable, whatever scope it is given.
 */
package unnamed;

public final class RetryFailurePolicy extends FailurePolicy {
    public RetryFailurePolicy(FailureScope scope) {
        super(scope);
    }

    @Override
    public final boolean isRetryable(Throwable throwable) {
        return false;
    }
}
