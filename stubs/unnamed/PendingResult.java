// Stand-in for the payment SDK's result of a blocking request (the SDK is not served). Only named
// in a signature.
package unnamed;

public interface PendingResult<T> {
}
