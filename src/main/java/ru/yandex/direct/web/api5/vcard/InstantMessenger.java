package ru.yandex.direct.web.api5.vcard;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Both fields have no default and may be null, each independently of the other.
 */
public class InstantMessenger {
    @NameAlias("MessengerClient")
    @Nullable
    private String messengerClient;
    @NameAlias("MessengerLogin")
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
