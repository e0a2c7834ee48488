// Stand-in for the payment SDK's entry of the bank list (the payment SDK is not served): a bank app, its link scheme and its
// web client.
package unnamed;

import android.net.Uri;

public abstract class BankItem {
    public final String name;
    public final String scheme;
    public final String webClientUri;
    public final boolean isWebClientActive;

    BankItem(String name, String scheme, String webClientUri, boolean isWebClientActive) {
        this.name = name;
        this.scheme = scheme;
        this.webClientUri = webClientUri;
        this.isWebClientActive = isWebClientActive;
    }

    public static final class Bank extends BankItem {
        public final Uri iconUri;

        public Bank(String name, String scheme, Uri iconUri, String webClientUri, boolean isWebClientActive) {
            super(name, scheme, webClientUri, isWebClientActive);
            this.iconUri = iconUri;
        }
    }
}
