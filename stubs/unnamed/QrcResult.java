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
}
