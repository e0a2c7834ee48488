/*
 * Kotlin one-argument lambda that receives the loaded bank list, rejects a null list, and posts a
 * DedupeAndMapTask with the list and the stored callback to the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.List;

public final class BanksLoadedHandler extends Lambda implements Function1 {

    public final ResultCallback5<List<ItemInfo.Bank>, PaymentKitError> callback;

    public BanksLoadedHandler(ResultCallback5<List<ItemInfo.Bank>, PaymentKitError> resultCallback) {
        super(1);
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        List<? extends ItemInfo.Bank> list = (List) obj;
        // A null list throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(list, "result");
        TransitionUtilsKt.postToMainThread(new DedupeAndMapTask(this.callback, list));

        // The callback runs later on the main thread, not within this call.
        return Unit.INSTANCE;
    }
}
