package ru.yandex.direct.domain.events;

import ru.yandex.direct.web.api5.result.ActionResult;

import unnamed.NameAlias;
import unnamed.StringConcat;

/**
 * A warning filled either from API keys through NameAlias or from a v5 ActionResult.Warning
 * through fromApi5.
 */
public class WarningModel {
    @NameAlias("WarningCode")
    public Integer warningCode;
    @NameAlias("WarningString")
    public String warningString;
    @NameAlias("Description")
    public String description;

    /**
     * The code, message and details map to warningCode, warningString and description. The warning
     * argument is dereferenced at once, so it must be non-null.
     */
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
