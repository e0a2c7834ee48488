package ru.yandex.direct.web.api4.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Reduced payload for get and delete, carrying only the fields that identify a subscription. As in
 * SubscriptionRequest, the type is always GCM because the field is final and has no setter.
 */
public class SubscriptionShortRequest {
    @NameAlias("SubscriptionType")
    @NonNull
    private final SubscriptionType subscriptionType = SubscriptionType.GCM;
    @NameAlias("SubscriptionResource")
    @Nullable
    private String subscriptionResource;
    @NameAlias("Uuid")
    @Nullable
    private String uuid;
    @NameAlias("DeviceId")
    @Nullable
    private String deviceId;

    @NonNull
    public SubscriptionShortRequest setSubscriptionResource(@NonNull String subscriptionResource) {
        this.subscriptionResource = subscriptionResource;
        return this;
    }

    @NonNull
    public SubscriptionShortRequest setUuid(@Nullable String uuid) {
        this.uuid = uuid;
        return this;
    }

    @NonNull
    public SubscriptionShortRequest setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
