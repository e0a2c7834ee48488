/*
 * Runs an ExecutionRequest and returns an asynchronous handle to its RetryResult.
 */
package unnamed;

public interface RequestExecutor {
    AsyncResult<RetryResult> execute(ExecutionRequest request);
}
