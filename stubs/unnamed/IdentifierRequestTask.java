// Stand-in for the analytics SDK's delayed identifiers request (the SDK is not served): when the
// identifiers have not arrived by the time it runs, it asks for them once more.
package unnamed;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IParamsCallback;

public final class IdentifierRequestTask implements Runnable {
    private final BlockingResultFuture future;
    private final Context context;
    private final IParamsCallback listener;

    public IdentifierRequestTask(BlockingResultFuture future, Context context, IParamsCallback listener) {
        this.future = future;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!future.isDone()) {
            AppMetricaYandex.requestStartupParams(context, listener, AppMetricaIdKeys.DEVICE_ID_KEYS);
        }
    }
}
