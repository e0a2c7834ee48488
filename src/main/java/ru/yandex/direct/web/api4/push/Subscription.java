/*
 * Holds a subscription as getSubscription returns it; Gson fills the private fields by reflection
 * under the capitalized JSON keys, and nothing here converts or checks them.
 */
package ru.yandex.direct.web.api4.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.enums.EventType;

import com.google.gson.annotations.SerializedName;

public class Subscription {
    @SerializedName("SubscriptionType")
    @Nullable
    private SubscriptionType subscriptionType;
    @SerializedName("SubscriptionResource")
    @Nullable
    private String subscriptionResource;
    /**
     * The empty list survives only when the response omits EventTypes; an explicit JSON null
     * overwrites it with null.
     */
    @SerializedName("EventTypes")
    @NonNull
    private List<EventType> eventTypes = Collections.emptyList();
    @SerializedName("Timeout")
    @Nullable
    private Integer timeout;
    @SerializedName("Locale")
    @Nullable
    private String locale;
    @SerializedName("Options")
    @Nullable
    private String options;
}
