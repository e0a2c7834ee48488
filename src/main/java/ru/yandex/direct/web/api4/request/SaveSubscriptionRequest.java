/*
 * Wraps a full SubscriptionRequest with method SaveSubscription, the only shown call that sends
 * event types.
 */
package ru.yandex.direct.web.api4.request;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.api4.push.SubscriptionRequest;

public class SaveSubscriptionRequest extends BaseApi4Request<SubscriptionRequest> {
    public SaveSubscriptionRequest(@NonNull SubscriptionRequest structure) {
        super("SaveSubscription", structure);
    }
}
