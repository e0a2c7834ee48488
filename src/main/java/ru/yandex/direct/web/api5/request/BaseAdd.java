/*
 * Wraps any add-parameter object into a request whose method is always "add", with the object
 * under "params". The BaseParams marker interface limits which types can be wrapped.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Использование: BaseAdd.from(BidModifiersAddParams)
 * Сериализация в объект Json:
 * {
 * "method" : "add",
 * "params" : BidModifiersAddParams
 * }
 *
 */
public class BaseAdd<TParams extends BaseAdd.BaseParams> {
    @SerializedName("method")
    @NonNull
    private final String method;
    @SerializedName("params")
    @NonNull
    private TParams params;

    private BaseAdd(@NonNull TParams params) {
        method = "add";
        this.params = params;
    }

    @NonNull
    public static <Params extends BaseAdd.BaseParams> BaseAdd<Params> from(@NonNull Params params) {
        return new BaseAdd<>(params);
    }

    /**
     * Empty marker; implementing it is the only requirement for a parameter class to go through
     * from.
     */
    public interface BaseParams {
    }
}
