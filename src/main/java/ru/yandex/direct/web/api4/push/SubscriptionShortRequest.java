/*
 * Carries the fields that identify one subscription and is the param of GetSubscriptionRequest and
 * DeleteSubscriptionRequest. Setters chain by returning this, and the default Gson in
 * DirectApi4InstanceHolder leaves null fields out of the JSON.
 */
package ru.yandex.direct.web.api4.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionShortRequest {
    /**
     * Fixed at GCM, as in SubscriptionRequest, so lookups and deletes name the same type that the
     * save request sends.
     */
    @SerializedName("SubscriptionType")
    @NonNull
    private final SubscriptionType subscriptionType = SubscriptionType.GCM;
    @SerializedName("SubscriptionResource")
    @Nullable
    private String subscriptionResource;
    @SerializedName("Uuid")
    @Nullable
    private String uuid;
    @SerializedName("DeviceId")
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
