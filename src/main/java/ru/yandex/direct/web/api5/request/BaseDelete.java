/*
 * Wraps a delete-parameter object into a request whose method is always "delete", with the object
 * serialized under "params". The marker interface BaseParams limits which classes are accepted.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Использование:
 * BaseDelete.from(BaseDelete.Params)
 * <p>
 * Сериализация в объект Json:
 * {
 * method = "delete",
 * params = {
 * selectionCriteria =  {
 * ids = [1L, 2L]
 * }
 * }
 * }
 */
@SuppressWarnings("PMD.UnusedPrivateField")
public class BaseDelete<TParams extends BaseDelete.BaseParams> {
    @SerializedName("method")
    @NonNull
    private final String method;
    @SerializedName("params")
    @NonNull
    private TParams params;

    private BaseDelete(@NonNull TParams params) {
        this.method = "delete";
        this.params = params;
    }

    @NonNull
    public static <Params extends BaseParams> BaseDelete<Params> from(@NonNull Params params) {
        return new BaseDelete<>(params);
    }

    /**
     * Empty marker implemented by delete parameter classes such as BidModifiersDeleteParams.
     */
    public interface BaseParams {
    }
}
