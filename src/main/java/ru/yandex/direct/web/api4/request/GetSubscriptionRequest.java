/*
 * Wraps a SubscriptionShortRequest in the envelope with method GetSubscription, the only thing
 * separating it from a delete.
 */
package ru.yandex.direct.web.api4.request;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.api4.push.SubscriptionShortRequest;

public class GetSubscriptionRequest extends BaseApi4Request<SubscriptionShortRequest> {
    public GetSubscriptionRequest(@NonNull SubscriptionShortRequest structure) {
        super("GetSubscription", structure);
    }
}
