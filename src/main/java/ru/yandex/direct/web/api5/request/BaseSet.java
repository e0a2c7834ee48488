/*
 * Wraps a set-parameter object into a request whose method is always "set", with that object under
 * "params". Only classes that implement the BaseParams marker can be wrapped.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Использование: BaseSet.from(BidModifiersSetParams)
 * Сериализация в объект Json:
 * {
 * "method" : "set",
 * "params" : BidModifiersSetParams
 * }
 *
 */
public class BaseSet<TParams extends BaseSet.BaseParams> {
    @SerializedName("method")
    @NonNull
    private final String method;
    @SerializedName("params")
    @NonNull
    private TParams params;

    private BaseSet(@NonNull TParams params) {
        this.method = "set";
        this.params = params;
    }

    @NonNull
    public static <Params extends BaseSet.BaseParams> BaseSet<Params> from(@NonNull Params params) {
        return new BaseSet<>(params);
    }

    /**
     * Empty marker interface; it restricts which parameter types from accepts.
     */
    public interface BaseParams {
    }
}
