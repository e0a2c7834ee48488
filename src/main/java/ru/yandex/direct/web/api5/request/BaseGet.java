/*
 * Wraps get-parameter objects into a request whose method is always "get". Unlike the other
 * wrappers, the parameters stay reachable through getParams. BaseParams is a class, so every
 * get-parameter subclass inherits an optional Page of limit and offset.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Использование:
 * BaseGet.from(BaseGet.BaseParams)
 * <p>
 * Сериализация в объект Json:
 * {
 * method = "get",
 * params = {
 * selectionCriteria =  {
 * ids = [1L, 2L]
 * }
 * }
 * }
 */
@SuppressWarnings("PMD.UnusedPrivateField")
public class BaseGet<TParams extends BaseGet.BaseParams> {
    @SerializedName("method")
    @NonNull
    private final String method;
    @SerializedName("params")
    @NonNull
    private TParams params;

    /**
     * Public as well as reachable through from; both produce the same object.
     */
    public BaseGet(@NonNull TParams baseParams) {
        method = "get";
        params = baseParams;
    }

    @NonNull
    public static <K extends BaseGet.BaseParams> BaseGet<K> from(@NonNull K baseParams) {
        return new BaseGet<>(baseParams);
    }

    /**
     * Returns the same object that was wrapped, so paging or selection can still be changed after
     * wrapping.
     */
    @NonNull
    public TParams getParams() {
        return params;
    }

    /**
     * Subclasses inherit the page field, and Gson writes superclass fields too, so Page appears
     * next to a subclass's own keys.
     */
    public static class BaseParams {
        @Nullable
        @SerializedName("Page")
        private Page page;

        /**
         * Replaces any earlier page; without a call, page stays null and is left out of the JSON.
         */
        public void setPage(long limit, long offset) {
            page = new Page(limit, offset);
        }

        @SuppressWarnings("PMD.UnusedPrivateField")
        public static class Page {
            @SerializedName("Limit")
            private long limit;
            @SerializedName("Offset")
            private long offset;

            private Page(long limit, long offset) {
                this.limit = limit;
                this.offset = offset;
            }
        }
    }
}
