// Stand-in for the sign-in SDK's client (the SDK is not served): the account service with the
// call the payment SDK's sign-in adapter adds, dropping a token.
package unnamed;

public interface PassportClient extends AccountDataSource {
    /** Drops a token issued to this app. */
    void logout(String token);
}
