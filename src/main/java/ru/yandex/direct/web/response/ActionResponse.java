/*
 * Holds the outcome of an action as data 1 for success or 0 for failure, built from API 5 results
 * by the fromApi5 factories and read back by isSuccessful.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.api5.result.BaseArrayResult;

public class ActionResponse extends BaseResponse<Integer> {
    public static ActionResponse fromApi5(boolean actionResult) {
        ActionResponse response = new ActionResponse();
        response.data = actionResult ? 1 : 0;
        return response;
    }

    @NonNull
    public static ActionResponse fromApi5(@Nullable BaseArrayResult<? extends ActionResult> actionResult) {
        ActionResponse response = new ActionResponse();
        // Success is assumed first. A null result drops data to 0, while item errors only fill the
        // error fields and leave data at 1.
        response.data = 1;

        if (actionResult == null || actionResult.getResult() == null) {
            response.data = 0;
            return response;
        }

        for (ActionResult item : actionResult.getResult().getMainResult()) {
            if (item.getErrors().isEmpty()) {
                continue;
            }

            // Only the first error of the first failing item is copied, and then the loop stops.
            ActionResult.Warning warning = item.getErrors().get(0);
            response.errorStr = warning.getMessage();
            response.errorDetail = warning.getDetails();
            response.errorCode = warning.getCode();
            break;
        }

        return response;
    }

    public boolean isSuccessful() {
        return data == 1;
    }
}
