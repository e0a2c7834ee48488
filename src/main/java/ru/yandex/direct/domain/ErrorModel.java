/*
 * Carries an error's code, message and detail in public mutable fields, filled either by Gson from
 * JSON or by fromApi5 from an ActionResult.Warning.
 */
package ru.yandex.direct.domain;

import ru.yandex.direct.web.api5.result.ActionResult;

import com.google.gson.annotations.SerializedName;

/**
 * Error fields, with SerializedName giving the key names FaultCode, FaultString and FaultDetail.
 */
public class ErrorModel {

    @SerializedName("FaultCode")
    public Integer faultCode;

    @SerializedName("FaultString")
    public String faultString;

    @SerializedName("FaultDetail")
    public String faultDetail;

    /**
     * Copies code, message and details one to one into the matching fault fields; the warning
     * itself is not kept.
     */
    public static ErrorModel fromApi5(ActionResult.Warning warning) {
        ErrorModel model = new ErrorModel();
        model.faultCode = warning.getCode();
        model.faultString = warning.getMessage();
        model.faultDetail = warning.getDetails();
        return model;
    }

    @Override
    public String toString() {
        return "Error{" +
                "faultCode=" + faultCode +
                ", faultString='" + faultString + '\'' +
                ", faultDetail='" + faultDetail + '\'' +
                '}';
    }
}
