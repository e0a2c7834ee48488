// Stand-in for the payment SDK's listener of a bank-payment QR code (the SDK is not served).
package unnamed;

import android.net.Uri;

public interface QrcListener {
    void onQrcReceived(Uri uri, String qrcId);
}
