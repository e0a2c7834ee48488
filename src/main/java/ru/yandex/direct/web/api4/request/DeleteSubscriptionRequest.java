/*
 * Wraps a SubscriptionShortRequest in the envelope with method DeleteSubscription, the only thing
 * separating it from a get.
 */
package ru.yandex.direct.web.api4.request;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.api4.push.SubscriptionShortRequest;

public class DeleteSubscriptionRequest extends BaseApi4Request<SubscriptionShortRequest> {
    public DeleteSubscriptionRequest(@NonNull SubscriptionShortRequest structure) {
        super("DeleteSubscription", structure);
    }
}
