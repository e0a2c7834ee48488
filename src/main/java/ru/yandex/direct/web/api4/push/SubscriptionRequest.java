/*
 * Builds the parameter block that SaveSubscriptionRequest sends to register for push events.
 * Callers chain the setters, each of which stores one value and returns the same object, and then
 * wrap the result in the request. Gson writes the fields under the capitalized keys and, with its
 * default settings, drops any field left null.
 */
package ru.yandex.direct.web.api4.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.enums.EventType;

import com.google.gson.annotations.SerializedName;

public class SubscriptionRequest {
    /**
     * Final with no setter, so every request built from this class sends SubscriptionType GCM.
     * Gson still serializes final fields.
     */
    @SerializedName("SubscriptionType")
    @NonNull
    private final SubscriptionType subscriptionType = SubscriptionType.GCM;
    @SerializedName("SubscriptionResource")
    @Nullable
    private String subscriptionResource;
    /**
     * Starts as an immutable empty list, so an untouched request sends an empty EventTypes array.
     * setEventTypes keeps the caller's list by reference.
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
    @SerializedName("Uuid")
    @Nullable
    private String uuid;
    @SerializedName("DeviceId")
    @Nullable
    private String deviceId;

    /**
     * For example, if only setSubscriptionResource("r") and setUuid("u") are called, the body
     * holds SubscriptionType, SubscriptionResource, EventTypes and Uuid, with no Timeout, Locale,
     * Options or DeviceId keys.
     */
    @NonNull
    public SubscriptionRequest setSubscriptionResource(@NonNull String subscriptionResource) {
        this.subscriptionResource = subscriptionResource;
        return this;
    }

    @NonNull
    public SubscriptionRequest setEventTypes(@NonNull List<EventType> eventTypes) {
        this.eventTypes = eventTypes;
        return this;
    }

    @NonNull
    public SubscriptionRequest setTimeout(@Nullable Integer timeout) {
        this.timeout = timeout;
        return this;
    }

    @NonNull
    public SubscriptionRequest setLocale(@Nullable String locale) {
        this.locale = locale;
        return this;
    }

    @NonNull
    public SubscriptionRequest setOptions(@Nullable String options) {
        this.options = options;
        return this;
    }

    @NonNull
    public SubscriptionRequest setUuid(@Nullable String uuid) {
        this.uuid = uuid;
        return this;
    }

    @NonNull
    public SubscriptionRequest setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
