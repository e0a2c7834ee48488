// Stand-in for the sign-in SDK's public account filter type (the SDK is not served).
package unnamed;

public interface AccountFilter {
}
