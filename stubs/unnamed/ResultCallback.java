// Stand-in for the payment SDK's untyped result callback (the payment SDK is not served): one answer of a request, a value or
// an error.
package unnamed;

import com.yandex.payment.sdk.ui.payment.sbp.QrcResultCallback;

public interface ResultCallback extends QrcResultCallback {
    void onError(Object error);

    void onSuccess(Object value);
}
