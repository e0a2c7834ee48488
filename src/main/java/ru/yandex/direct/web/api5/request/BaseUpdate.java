package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Использование: BaseUpdate.from(BaseParams)
 * Сериализация в объект Json:
 * {
 * "method" : "update",
 * "params" : TParams
 * }
 *
 * @param <TParams> параметры для метода /update
 */
public class BaseUpdate<TParams extends BaseUpdate.BaseParams> {
    /**
     * The method is always "update". The params object is stored as given, so edits made after
     * wrapping still take effect.
     */
    @SerializedName("method")
    @NonNull
    private final String method;
    @SerializedName("params")
    @NonNull
    private TParams params;

    private BaseUpdate(@NonNull TParams params) {
        method = "update";
        this.params = params;
    }

    @NonNull
    public static <Params extends BaseParams> BaseUpdate<Params> from(@NonNull Params params) {
        return new BaseUpdate<>(params);
    }

    public interface BaseParams {
    }
}
