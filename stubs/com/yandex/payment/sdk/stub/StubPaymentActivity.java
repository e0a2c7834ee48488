// Stand-in for the payment SDK's card binding and card settings screens (the SDK and its billing
// backend are not to be had): billing answers unpaid, so the screen declines at once, cancelled,
// with the error under "ERROR".
package com.yandex.payment.sdk.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public class StubPaymentActivity extends Activity {
    public static final String DECLINED = "Declined: payments are not available in this build";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("ERROR", new PaymentKitError(DECLINED)));
        finish();
    }
}
