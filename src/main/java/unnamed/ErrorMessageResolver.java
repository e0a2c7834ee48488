/*
 * Maps error codes and web error kinds to string resource ids. Code lookups are delegated to the
 * injected reporter, and web error text is chosen by the enum constant's declaration position.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.R;

public final class ErrorMessageResolver implements ErrorTextProvider {
    public final ErrorReporter2 commonErrors;

    @Override
    public int getErrorCode(String str) {
        // A null code is replaced with a fixed fallback, so the reporter always receives a string.
        if (str == null) {
            str = "unknown error";
        }
        return this.commonErrors.getMessageRes(str);
    }

    public ErrorMessageResolver(ErrorReporter2 errorReporter) {
        Intrinsics.checkNotNullParameter(errorReporter, "commonErrors");
        this.commonErrors = errorReporter;
    }

    @Override
    public int getErrorTextRes(WebErrorType errorPresentation) {
        int textRes;
        // Switches on ordinal, so the cases follow WebErrorType's declaration order; reordering or
        // inserting constants there changes which text is returned. Example: the second constant,
        // ordinal 1, yields the 404 text.
        switch (errorPresentation.ordinal()) {
            case 0:
                textRes = R.string.passport_webview_unexpected_error_text;
                break;
            case 1:
                textRes = R.string.passport_webview_404_error_text;
                break;
            case 2:
                textRes = R.string.passport_webview_coonection_lost_error_text;
                break;
            case 3:
                textRes = R.string.passport_webview_back_button_text;
                break;
            case 4:
                textRes = R.string.passport_fatal_error_dialog_text;
                break;
            case 5:
                textRes = R.string.passport_fatal_error_dialog_button;
                break;
            case 6:
                textRes = R.string.passport_debug_information_title;
                break;
            case 7:
                textRes = R.string.passport_reg_try_again;
                break;
            // Reached only for an ordinal above 7, which the eight cases do not cover.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return textRes;
    }
}
