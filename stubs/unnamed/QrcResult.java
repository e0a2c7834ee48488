// Stand-in for the payment SDK's result of a bank-payment QR code request (the SDK is not served).
package unnamed;

import android.net.Uri;

public abstract class QrcResult {
    private QrcResult() {
    }

    public static final class Received extends QrcResult {
        public final Uri uri;
        public final String qrcId;

        public Received(Uri uri, String qrcId) {
            this.uri = uri;
            this.qrcId = qrcId;
        }
    }

    /** The payment went through. */
    public static final class Success extends QrcResult {
        public static final Success INSTANCE = new Success();
    }

    /** The bank app is to be opened at the path under baseUri. */
    public static final class Redirect extends QrcResult {
        public final Uri baseUri;
        public final String path;

        public Redirect(Uri baseUri, String path) {
            this.baseUri = baseUri;
            this.path = path;
        }
    }
}
