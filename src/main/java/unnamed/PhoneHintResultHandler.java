/*
 * Completes a pending phone-number request from the result of the credential hint picker. invoke
 * receives the activity result code and intent and reads the phone number from the returned
 * Credential. It then resumes the stored continuation once: with a map holding phoneNumber when a
 * number was found, or with an empty JSON object otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.credentials.Credential;

import org.json.JSONObject;

public final class PhoneHintResultHandler
extends Lambda
implements Function2 {
    public final PhoneNumberHintProvider hintHelper;
    public final ResultContinuation<JsonResult> resultSink;

    public PhoneHintResultHandler(PhoneNumberHintProvider hintProvider, ResultContinuationImpl continuation) {
        super(2);
        this.hintHelper = hintProvider;
        this.resultSink = continuation;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int resultCode = ((Number)o).intValue();
        Intent intent = (Intent)o1;
        String phoneNumber;
        // -1 is the platform's RESULT_OK; any other code, such as a cancelled picker, gives an
        // empty number.
        if (resultCode == -1) {
            LogLevel level = LogLevel.DEBUG;
            phoneNumber = null;
            if (resultCode == -1 && intent != null) {
                // The credential's id is taken as the phone number; a missing credential or an
                // empty id is logged at debug level and leaves the number null.
                Credential credential = (Credential)intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (credential == null) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(level, null, "Credential null", null);
                    }
                } else {
                    String id = credential.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "credential.id");
                    if (TextUtils.isEmpty(id)) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.log(level, null, "Phone number from credential empty", null);
                        }
                    } else {
                        phoneNumber = id;
                    }
                }
            } else if (resultCode == 1002) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(level, null, "No hints available", null);
                }
            }
            // Null becomes an empty string, so the blank check below handles every path where no
            // number was found.
            if (phoneNumber == null) {
                phoneNumber = "";
            }
        } else {
            phoneNumber = "";
        }
        boolean blank = StringUtils.isBlank(phoneNumber);
        if (blank) {
            this.resultSink.resume(new JsonObjectResult(new JSONObject()));
        } else {
            this.resultSink.resume(Collections.mapOfPairs(new TypedPair<>("phoneNumber", phoneNumber)));
        }
        return Unit.INSTANCE;
    }
}
