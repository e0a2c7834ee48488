// Stand-in for the payment SDK's base of a value under validation (the SDK is not served).
package unnamed;

public abstract class CheckInput {
}
