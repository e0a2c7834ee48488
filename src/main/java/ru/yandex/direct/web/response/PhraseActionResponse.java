/*
 * Converts an API 5 batch action result for keywords into a list of KeywordActionResult, one per
 * main result item. Each holds the keyword ID with its warnings and errors converted to
 * WarningModel and ErrorModel. Per-keyword problems live only in these lists, which hasError does
 * not read.
 */
package ru.yandex.direct.web.response;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.ErrorModel;
import ru.yandex.direct.domain.events.WarningModel;
import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.api5.result.BaseArrayResult;
import ru.yandex.direct.web.api5.result.CollectionGetItem;

import com.google.gson.annotations.SerializedName;

public class PhraseActionResponse extends BaseResponse<PhraseActionResponse.KeywordResponse> {
    public static PhraseActionResponse fromApi5(BaseArrayResult<ActionResult> actionResult) {
        PhraseActionResponse response = new PhraseActionResponse();
        // Data is always created, so callers get a non-null KeywordResponse. Its actionsResult
        // stays null when the input or its result is null.
        response.data = new KeywordResponse();

        if (actionResult == null) {
            return response;
        }

        CollectionGetItem<ActionResult> result = actionResult.getResult();
        if (result == null) {
            return response;
        }

        // Once a result exists, getMainResult is expected to be non-null.
        response.data.actionsResult = new ArrayList<>(result.getMainResult().size());
        for (ActionResult item : result.getMainResult()) {
            response.data.actionsResult.add(KeywordActionResult.fromApi5(item));
        }
        return response;
    }

    public static class KeywordResponse {
        @SerializedName("ActionsResult")
        public List<KeywordActionResult> actionsResult;
    }

    public static class KeywordActionResult {
        @SerializedName("KeywordID")
        public Long keywordId;
        @SerializedName("Warnings")
        public List<WarningModel> warnings;
        @SerializedName("Errors")
        public List<ErrorModel> errors;

        public static KeywordActionResult fromApi5(ActionResult item) {
            KeywordActionResult result = new KeywordActionResult();

            result.keywordId = item.getId();

            // A null warnings or errors list in the input leaves the matching field null rather
            // than an empty list.
            if (item.getWarnings() != null) {
                result.warnings = new ArrayList<>(item.getWarnings().size());
                for (ActionResult.Warning warning : item.getWarnings()) {
                    result.warnings.add(WarningModel.fromApi5(warning));
                }
            }

            if (item.getErrors() != null) {
                result.errors = new ArrayList<>(item.getErrors().size());
                for (ActionResult.Warning error : item.getErrors()) {
                    result.errors.add(ErrorModel.fromApi5(error));
                }
            }

            return result;
        }
    }
}
