/*
 * Holds the answer to a check for dictionary changes: a timestamp string and two yes-or-no flags,
 * one for time zones and one for regions. The boolean getters compare each flag with YES.
 * getTimestamp parses the string on every call with the ISO 8601 formatter from Iso8601Time.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.util.Date;

import ru.yandex.direct.util.Iso8601Time;
import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Результат проверки изменений справочников
 */
public class CheckDictionariesResult {
    @Nullable
    @SerializedName("Timestamp")
    private String timestamp;

    @NonNull
    @SerializedName("TimeZonesChanged")
    private YesNo timeZonesChanged = YesNo.NO;

    /**
     * Initialized from timeZonesChanged, which is already NO at this point because field
     * initializers run in order, so both flags default to NO.
     */
    @NonNull
    @SerializedName("RegionsChanged")
    private YesNo regionsChanged = timeZonesChanged;

    public boolean areRegionsChanged() {
        return YesNo.YES.equals(regionsChanged);
    }

    public boolean areTimeZonesChanged() {
        return YesNo.YES.equals(timeZonesChanged);
    }

    /** Дата изменения
     * @return null, если строка {@code Timestamp} не пригодна для разбора
     */
    public @Nullable Date getTimestamp() {
        // A missing timestamp and an unparsable one both give null; in the second case
        // getTimestampString still returns the raw text.
        if (timestamp == null) {
            return null;
        }
        try {
            return Iso8601Time.getDateTimeFormatter().parse(timestamp);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Строка даты изменения в формате ISO 8601, если есть
     */
    public @Nullable String getTimestampString() {
        return timestamp;
    }
}
