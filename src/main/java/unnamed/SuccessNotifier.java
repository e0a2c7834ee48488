/*
 * Zero-argument Kotlin lambda that, when invoked, delivers the stored Unit value to the callback's
 * onSuccess, so a success notification can be held as a value and run later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class SuccessNotifier extends Lambda implements Function0<Unit> {
    public final ResultCallback5<Unit, PaymentKitError> callback;
    public final Unit value;

    @Override
    public final Unit invoke() {
        callback.onSuccess(value);
        return Unit.INSTANCE;
    }

    public SuccessNotifier(ResultCallback5<Unit, PaymentKitError> callback, Unit value) {
        super(0);
        this.callback = callback;
        this.value = value;
    }
}
