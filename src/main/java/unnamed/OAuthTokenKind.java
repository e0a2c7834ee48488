/*
 * Singleton StringBundleArgument constructed with the name "oauth-token".
 */
package unnamed;

public final class OAuthTokenKind extends StringBundleArgument {

    public static final OAuthTokenKind INSTANCE = new OAuthTokenKind();

    public OAuthTokenKind() {
        super("oauth-token");
    }
}
