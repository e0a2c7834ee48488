/*
 * Bundle argument whose key is the string oauth-token, shared through INSTANCE.
 */
package unnamed;

public final class OauthTokenType extends StringBundleArgument {
    public static final OauthTokenType INSTANCE = new OauthTokenType();

    public OauthTokenType() {
        super("oauth-token");
    }
}
