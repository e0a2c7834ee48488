/*
 * Adapts QrcListener events to a result callback: each received QR code URI and id are wrapped in
 * QrcResult.Received and delivered as a success.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.ui.payment.sbp.QrcResultCallback;

public final class QrcListenerAdapter implements QrcListener {
    public final ResultCallback5<QrcResult, PaymentKitError> callback;

    public QrcListenerAdapter(QrcResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onQrcReceived(Uri uri, String qrcId) {
        // Both values are required; if either check throws, the callback is never invoked.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(qrcId, "qrcId");
        var result = new QrcResult.Received(uri, qrcId);
        this.callback.onSuccess(result);
    }
}
