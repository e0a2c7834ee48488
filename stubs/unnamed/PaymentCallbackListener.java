// Stand-in for the payment SDK's listener of a payment page's browser events (the SDK is not
// served).
package unnamed;

import android.net.Uri;

public interface PaymentCallbackListener {
    void onClose();

    void onOpenUrl(Uri uri);

    void onCancel();

    void onResult();
}
