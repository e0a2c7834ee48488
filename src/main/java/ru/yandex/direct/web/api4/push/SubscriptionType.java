/*
 * Maps subscription types to JSON names equal to the constant names.
 */
package ru.yandex.direct.web.api4.push;

import com.google.gson.annotations.SerializedName;

enum SubscriptionType {
    @SerializedName("APNS")
    APNS,
    @SerializedName("GCM")
    GCM;
}
