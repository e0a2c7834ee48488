// Stand-in for the payment SDK's error of a value no branch handles (the payment SDK is not served).
package unnamed;

public final class NoMatchingBranchException extends RuntimeException {
}
