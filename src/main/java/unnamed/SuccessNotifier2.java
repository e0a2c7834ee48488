/*
 * A zero-argument Kotlin function that passes a stored item list to a callback's onSuccess when it
 * is invoked.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.ArrayList;
import java.util.List;

public final class SuccessNotifier2 extends Lambda implements Function0 {

    public final ResultCallback5<List<ItemInfo.Item>, PaymentKitError> callback;
    public final List<ItemInfo.Item> items;

    public SuccessNotifier2(ResultCallback5 resultCallback5, ArrayList list) {
        super(0);
        this.callback = resultCallback5;
        this.items = list;
    }

    @Override
    public Object invoke() {
        // Each call to invoke reports the same list object again; the function keeps no record of
        // earlier calls.
        this.callback.onSuccess(this.items);
        return Unit.INSTANCE;
    }
}
