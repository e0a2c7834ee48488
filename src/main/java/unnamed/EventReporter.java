/*
 * Connects analytics events to listeners. decorate sends the event at once and attaches callbacks
 * that later report success or failure with the elapsed time. The on* callbacks store string
 * values under fixed keys in the shared params map. dispatchEvent copies that map into every event
 * sent afterwards, so a value appears only in events dispatched after it was stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EventReporter implements RequestDecorator, EventCallbacks {

    public final List<DivEventListener> listeners;

    public final StringMap params;

    /**
     * The start time is taken before the event is dispatched, so timespan also covers the
     * dispatch. The same promise is returned with both callbacks attached.
     */
    @Override
    public final <T> Promise<T> decorate(final AnalyticsEvent2 event, final Promise<T> promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        final long startTime = EventusRegistry.INSTANCE.currentTime();
        final TimingSupplier timing = new TimingSupplier(startTime);
        this.dispatchEvent(event);
        promise.onSuccess(new SendSuccessAction(event, timing)).onFailure(new SendFailureAction(event, timing));
        return promise;
    }

    /**
     * Stores the value under purchase_token. The keys written by these callbacks follow the code,
     * not the method names: onClose writes service_token, onDebug writes bind_card_purchase_token,
     * onError writes payment_token and onOpen writes initialization_id.
     */
    @Override
    public final void onCancel(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("purchase_token", value);
    }

    @Override
    public final void onClose(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("service_token", value);
    }

    @Override
    public final void onDebug(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("bind_card_purchase_token", value);
    }

    @Override
    public final void onError(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("payment_token", value);
    }

    /**
     * total and currency must be non-null. A null cardAmount writes nothing, so any card amount
     * stored earlier stays in params.
     */
    @Override
    public final void onMessage(final String total, final String cardAmount, final String currency) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(currency, "currency");
        final StringMap params = this.params;
        params.put("purchase_total_amount", total);
        if (cardAmount != null) {
            params.put("purchase_card_amount", cardAmount);
        }
        params.put("purchase_currency", currency);
    }

    @Override
    public final void onOpen(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("initialization_id", value);
    }

    /**
     * instanceId is stored without a null check. A null sdkFlavor throws when its value is read.
     */
    @Override
    public final void onRequest(final String instanceId, final SdkFlavor sdkFlavor) {
        final StringMap params = this.params;
        params.put("api_instance_id", instanceId);
        params.put("api_instance_type", sdkFlavor.value);
    }

    /**
     * A null acquirer leaves params unchanged; otherwise its name is stored.
     */
    @Override
    public final void onResult(final Notice acquirer) {
        if (acquirer != null) {
            this.params.put("acquirer", acquirer.name);
        }
    }

    /**
     * A null uid leaves params unchanged.
     */
    @Override
    public final void onWarning(final String uid) {
        if (uid != null) {
            this.params.put("uid", uid);
        }
    }

    /**
     * Sends the event without timing or a promise.
     */
    @Override
    public final void release(final AnalyticsEvent2 event) {
        this.dispatchEvent(event);
    }

    // Merges the event attributes, timestamp, version and stored params, then hands the result to every listener.
    public final void dispatchEvent(final AnalyticsEvent2 event) {
        final LinkedHashMap map = new LinkedHashMap<>();
        MapUtils.forEach(event.attributes, new AttributeCopier(map));
        // This timestamp is taken at dispatch, separately from the start time decorate keeps for
        // timespan.
        map.put("timestamp", EventusRegistry.INSTANCE.currentTime());
        map.put("version", 1);
        MapUtils.forEach(this.params.get(), new ParamsMapper(map));
        // All listeners receive the same map instance. The name is prefixed on each pass, so an
        // event named open reaches every listener as EVENTUS_open. With no listeners nothing is
        // sent.
        for (final DivEventListener listener : this.listeners) {
            final String eventName = event.name;
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            final String fullName = "EVENTUS_".concat(eventName);
            listener.onEvent(new ReportedEvent(fullName, map));
        }
    }

    /**
     * The list and params map are kept as given, not copied, so later changes made through other
     * references are visible here.
     */
    public EventReporter(final ArrayList listeners, final StringMap params) {
        this.listeners = listeners;
        this.params = params;
    }
}
