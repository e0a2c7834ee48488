/*
 * Body of a checkDictionaries request whose only param is a timestamp, given either as a string or
 * as a Date formatted as ISO 8601. A null in either form leaves the timestamp null.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import ru.yandex.direct.util.Iso8601Time;

import com.google.gson.annotations.SerializedName;

public class CheckDictionaries {
    @NonNull
    private final String method = "checkDictionaries";
    @NonNull
    private Params params;

    /**
     * A literal null argument needs a cast, because it fits both constructors.
     */
    public CheckDictionaries(@Nullable String timestamp) {
        params = new Params(timestamp);
    }

    public CheckDictionaries(@Nullable Date date) {
        this.params = date == null ? new Params(null) : new Params(Iso8601Time.getDateTimeFormatter().format(date));
    }

    public static class Params {
        @Nullable
        @SerializedName("Timestamp")
        private String timestamp;

        public Params(@Nullable String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
