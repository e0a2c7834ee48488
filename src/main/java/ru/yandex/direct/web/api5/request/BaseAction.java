/*
 * Builds a request for a bulk action method such as suspend or archive on a set of ids. The method
 * string comes from the Action constant's name in lower case. The ids are nested as params, then
 * SelectionCriteria, then Ids. Both factory overloads, varargs and List, copy the ids into a new
 * ArrayList, so changing the caller's array or list afterwards does not change the request. With
 * no SerializedName on method and params, Gson uses the field names as the keys.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

/**
 * Использование: BaseAction.from(BaseAction.Action.SUSPEND, 1L, 2L)
 * Сериализация в объект Json:
 * {
 * method = "suspend",
 * params = {
 * SelectionCriteria =  {
 * Ids = [1L, 2L]
 * }
 * }
 * }
 * <p>
 * Идентификаторы можно передать как переменным числом аргументов, так и списком.
 */
public class BaseAction {
    @NonNull
    private String method;
    @NonNull
    private Params params;

    private BaseAction(@NonNull Action action, @NonNull Long... ids) {
        this.method = action.name().toLowerCase(Locale.ROOT);
        this.params = new Params(ids);
    }

    @NonNull
    public static BaseAction from(@NonNull Action action, @NonNull Long... ids) {
        return new BaseAction(action, ids);
    }

    @NonNull
    public static BaseAction from(@NonNull Action action, @NonNull List<Long> ids) {
        return new BaseAction(action, ids);
    }

    private BaseAction(@NonNull Action action, @NonNull List<Long> ids) {
        this.method = action.name().toLowerCase(Locale.ROOT);
        this.params = new Params(ids);
    }

    @SuppressWarnings("PMD.UnusedPrivateField")
    public static class Params {
        @SuppressWarnings("CheckStyle")
        @SerializedName("SelectionCriteria")
        @NonNull
        private SelectionCriteria selectionCriteria;

        public Params(@NonNull Long... ids) {
            // Arrays.asList only views the varargs array, so it is copied into an ArrayList to
            // detach it.
            this.selectionCriteria = new SelectionCriteria(new ArrayList<>(Arrays.asList(ids)));
        }

        public Params(@NonNull List<Long> ids) {
            this.selectionCriteria = new SelectionCriteria(new ArrayList<>(ids));
        }

        public static class SelectionCriteria {
            @SuppressWarnings("CheckStyle")
            @SerializedName("Ids")
            @NonNull
            private ArrayList<Long> ids;

            public SelectionCriteria(@NonNull ArrayList<Long> ids) {
                this.ids = ids;
            }
        }
    }

    /**
     * The method string is built from name(), not from these SerializedName values; the
     * annotations apply only if an Action itself is serialized.
     */
    public enum Action {
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("ARCHIVE")
        ARCHIVE,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("UNARCHIVE")
        UNARCHIVE,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("RESUME")
        RESUME,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("SUSPEND")
        SUSPEND,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("STOP")
        STOP,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("DELETE")
        DELETE
    }
}
