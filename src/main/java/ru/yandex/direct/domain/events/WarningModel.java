/*
 * Holds a warning's code, message and details for display or logging. fromApi5 maps getCode,
 * getMessage and getDetails of a v5 warning onto warningCode, warningString and description, and
 * toString prints all three.
 */
package ru.yandex.direct.domain.events;

import ru.yandex.direct.web.api5.result.ActionResult;

import com.google.gson.annotations.SerializedName;
import unnamed.StringConcat;

/**
 * A warning filled either from API keys through SerializedName or from a v5 ActionResult.Warning
 * through fromApi5.
 */
public class WarningModel {
    /**
     * The code is boxed, so it stays null when Gson finds no WarningCode key.
     */
    @SerializedName("WarningCode")
    public Integer warningCode;
    @SerializedName("WarningString")
    public String warningString;
    @SerializedName("Description")
    public String description;

    public static WarningModel fromApi5(ActionResult.Warning warning) {
        WarningModel model = new WarningModel();
        model.warningCode = warning.getCode();
        model.warningString = warning.getMessage();
        model.description = warning.getDetails();
        return model;
    }

    @Override
    public String toString() {
        return StringConcat.concat(new StringBuilder("WarningModel{warningCode=").append(warningCode)
                .append(", warningString='").append(warningString)
                .append("', description='"),
                description, "'}");
    }
}
