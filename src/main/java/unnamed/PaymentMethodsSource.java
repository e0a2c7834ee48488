/*
 * Supplies saved payment methods plus intents for binding a new method and for opening settings.
 * loadPaymentMethods is marked @WorkerThread and must not run on the main thread.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.WorkerThread;

import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.List;

public interface PaymentMethodsSource {
    Intent getBindIntent();

    @WorkerThread
    PaymentResult<List<PaymentMethod>> loadPaymentMethods();

    Intent getSettingsIntent();
}
