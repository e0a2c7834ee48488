/*
 * Models the outcome of one item in a bulk action: its id plus optional lists of warnings and
 * errors. These are read from JSON by Gson or built by the success, error and warning factories.
 * Both lists use the Warning type, each entry carrying a code, message and details. The getters
 * return an empty list when a list is absent, so callers can iterate without null checks; a
 * success therefore reports no warnings and no errors.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActionResult {
    @Nullable
    @SerializedName("Warnings")
    private ArrayList<Warning> warnings;

    @Nullable
    @SerializedName("Errors")
    private ArrayList<Warning> errors;

    @SerializedName("Id")
    private long id;

    /**
     * No-argument constructor for deserialization; it leaves id at 0 and both lists null.
     */
    public ActionResult() {
    }

    private ActionResult(long id, @Nullable ArrayList<Warning> warnings, @Nullable ArrayList<Warning> errors) {
        this.warnings = warnings;
        this.errors = errors;
        this.id = id;
    }

    /**
     * Shared by warnings and errors; message and details may be null.
     */
    static public class Warning {
        @SerializedName("Code")
        private int code;

        @Nullable
        @SerializedName("Message")
        private String message;

        @Nullable
        @SerializedName("Details")
        private String details;

        public Warning(int code, @Nullable String message, @Nullable String details) {
            this.code = code;
            this.message = message;
            this.details = details;
        }

        public Warning() {}

        public int getCode() {
            return code;
        }

        public @Nullable String getDetails() {
            return details;
        }

        public @Nullable String getMessage() {
            return message;
        }
    }

    public static @NonNull
    ActionResult success(long id) {
        return new ActionResult(id, null, null);
    }

    /**
     * Puts the given item in the errors list and leaves warnings null; for example, error(5, w)
     * gives getId 5, getErrors [w] and an empty getWarnings.
     */
    public static @NonNull
    ActionResult error(long id, @NonNull Warning warning) {
        ArrayList<Warning> warnings = new ArrayList<>();
        warnings.add(warning);
        return new ActionResult(id, null, warnings);
    }

    public static @NonNull
    ActionResult warning(long id, @NonNull Warning warning) {
        ArrayList<Warning> warnings = new ArrayList<>();
        warnings.add(warning);
        return new ActionResult(id, warnings, null);
    }

    /**
     * Returns the stored list itself, not a copy, when one is present.
     */
    public @NonNull List<Warning> getErrors() {
        return (errors == null) ? Collections.<Warning>emptyList() : errors;
    }

    public long getId() {
        return id;
    }

    public @NonNull List<Warning> getWarnings() {
        return (warnings == null) ? Collections.<Warning>emptyList() : warnings;
    }

}
