/*
 * Wraps a toggle-parameter object into a request whose method is always "toggle", with the object
 * under "params". Only types that implement the BaseParams marker can be passed in.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Использование: BaseToggle.from(BidModifiersToggleParams)
 * Сериализация в объект Json:
 * {
 * "method" : "toggle",
 * "params" : BidModifiersToggleParams
 * }
 *
 */
public class BaseToggle<TParams extends BaseToggle.BaseParams> {
    @SerializedName("method")
    @NonNull
    private final String method;
    @SerializedName("params")
    @NonNull
    private TParams params;

    private BaseToggle(@NonNull TParams params) {
        method = "toggle";
        this.params = params;
    }

    @NonNull
    public static <Params extends BaseToggle.BaseParams> BaseToggle<Params> from(@NonNull Params params) {
        return new BaseToggle<>(params);
    }

    /**
     * Empty marker that parameter classes such as BidModifiersToggleParams implement.
     */
    public interface BaseParams {
    }
}
