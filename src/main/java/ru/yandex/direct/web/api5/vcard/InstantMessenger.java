/*
 * Carries a messenger client and a login from a contact card's JSON. Either one is null when its
 * key is missing, so callers should check both before use.
 */
package ru.yandex.direct.web.api5.vcard;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class InstantMessenger {
    @SerializedName("MessengerClient")
    @Nullable
    private String messengerClient;
    @SerializedName("MessengerLogin")
    @Nullable
    private String messengerLogin;

    @Nullable
    public String getMessengerClient() {
        return messengerClient;
    }

    @Nullable
    public String getMessengerLogin() {
        return messengerLogin;
    }
}
