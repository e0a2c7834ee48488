// Stand-in for the sign-in SDK's public token type (the SDK is not served): an OAuth token string.
package unnamed;

public interface PassportToken {
    String getValue();
}
