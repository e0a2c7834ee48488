package ru.yandex.direct.web.api5.keywords;

import com.google.gson.annotations.SerializedName;

/**
 * Состояние ключевой фразы
 */
@SuppressWarnings("unused")
public enum KeywordState {
    /**
     * The SerializedName strings here must match the response values exactly.
     */
    @SerializedName("OFF")
    OFF, //Показы по ключевой фразе остановлены
    @SerializedName("ON")
    ON, //Ключевая фраза находится в обычном состоянии
    @SerializedName("SUSPENDED")
    SUSPENDED
}
