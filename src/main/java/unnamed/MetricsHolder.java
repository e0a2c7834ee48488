/*
 * Keeps a list of pending device-id callbacks, and one constructor initializes the AppMetrica
 * library. Each DeviceIdCallback adds itself to its owner's list when built. It then completes its
 * future once, on success or error, with a DeviceIdentifiers value, and afterwards removes itself
 * from the list.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IParamsCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class MetricsHolder {
    /**
     * A copy-on-write list lets callbacks remove themselves from any thread while others are
     * added, without extra locking.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public MetricsHolder() {
    }

    public MetricsHolder(Context context) {
        AppMetricaYandex.initialize(context);
    }

    public static final class DeviceIdCallback implements IParamsCallback {
        public final Object lock = new Object();
        public final BlockingResultFuture consumer;

        public final BlockingResultFuture fallbackConsumer;
        public boolean done;
        /**
         * Held weakly so a pending callback does not keep its owner alive; unregister does nothing
         * once the owner is gone.
         */
        public final WeakReference<MetricsHolder> holder;

        public DeviceIdCallback(BlockingResultFuture consumer, DeviceIdentifierProvider owner) {
            this.consumer = consumer;
            this.fallbackConsumer = null;
            this.done = false;
            holder = new WeakReference<>(owner);
            // The owner's list keeps the callback reachable until a result or error unregisters
            // it.
            owner.listeners.add(this);
        }

        public final void unregister() {
            MetricsHolder holder = this.holder.get();
            if (holder != null) {
                holder.listeners.remove(this);
            }
        }

        @Override
        public void onReceive(@Nullable IParamsCallback.Result result) {
            boolean done;
            // Test-and-set under the lock lets only the first of onReceive or onRequestError
            // deliver; later calls see done as true and return.
            synchronized (lock) {
                done = this.done;
                this.done = true;
            }
            if (!done) {
                String uuid = null;
                // A null result still completes the future, with both identifiers null.
                String deviceId = result != null ? result.getDeviceId() : null;
                if (result != null) {
                    uuid = result.getUuid();
                }
                if (result != null) {
                    result.getDeviceIdHash();
                }
                DeviceIdentifiers identifiers = new DeviceIdentifiers(deviceId, uuid);
                consumer.setResult(identifiers);
                BlockingResultFuture fallbackConsumer = this.fallbackConsumer;
                if (fallbackConsumer != null) fallbackConsumer.setResult(identifiers);
                unregister();
            }
        }

        @Override
        public void onRequestError(@NonNull IParamsCallback.Reason reason, @Nullable IParamsCallback.Result result) {
            boolean done;
            synchronized (lock) {
                done = this.done;
                this.done = true;
            }
            if (!done) {
                // An error completes the future with an empty DeviceIdentifiers instead of failing
                // it.
                DeviceIdentifiers error = new DeviceIdentifiers();
                consumer.setResult(error);
                BlockingResultFuture fallbackConsumer = this.fallbackConsumer;
                if (fallbackConsumer != null) fallbackConsumer.setResult(error);
                unregister();
            }
        }
    }
}
