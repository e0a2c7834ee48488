/*
 * Describes one client representative, with email, login and role read by Gson from the JSON keys
 * in SerializedName; every field is nullable because the response may omit any of them.
 */
package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Информация о представителе клиента в агентстве
 */
public class Representative {
    @SerializedName("Email")
    @Nullable
    private String email;
    @SerializedName("Login")
    @Nullable
    private String login;
    @SerializedName("Role")
    @Nullable
    private Role role;

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getLogin() {
        return login;
    }

    @Nullable
    public Role getRole() {
        return role;
    }

    /**
     * Gson reads a role string outside these three constants as null, not as UNKNOWN.
     */
    public enum Role {
        @SerializedName("CHIEF")
        CHIEF,
        @SerializedName("DELEGATE")
        DELEGATE,
        @SerializedName("UNKNOWN")
        UNKNOWN
    }
}
