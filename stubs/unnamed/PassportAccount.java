// Stand-in for the sign-in SDK's public account type (the SDK is not served): the names the app
// reads from a signed-in account.
package unnamed;

public interface PassportAccount {
    String getEmail();

    String getFirstName();

    String getLastName();
}
