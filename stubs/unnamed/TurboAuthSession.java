// Stand-in for the sign-in SDK's session of a payment-screen sign-in (the SDK is not served): the
// adapter, the environment choice and the client it was opened with.
package unnamed;

public final class TurboAuthSession {
    public final PassportAdapter adapter;
    public final boolean testing;
    public final PassportClient client;

    public TurboAuthSession(PassportAdapter adapter, boolean testing, PassportClient client) {
        this.adapter = adapter;
        this.testing = testing;
        this.client = client;
    }
}
