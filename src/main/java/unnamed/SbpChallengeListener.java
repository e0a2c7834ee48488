/*
 * Receives authentication outcomes for a payment and turns each into a NextAction for the stored
 * result callback. Every handler posts its work to the main thread through SdkHelpers, so the
 * callback runs there and not on the caller's thread, and any exception in the posted work is
 * raised there too. Success becomes a ShowChallenge built from the challenge data, the error
 * handler's URI becomes a Show3ds action, and cancellation becomes NextAction.Empty. All three are
 * delivered through the callback's onSuccess.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.SbpChallengeInfo;

import java.util.Date;

public final class SbpChallengeListener implements AuthCallback {
    public final ResultCallback5<NextAction, PaymentKitError> resultCallback;

    public SbpChallengeListener(PaymentCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(SbpChallengeData challengeInfo) {
        Intrinsics.checkNotNullParameter(challengeInfo, "challengeInfo");
        final class ChallengeInfoCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ResultCallback5<NextAction, PaymentKitError> resultCallback=SbpChallengeListener.this.resultCallback;

                SbpChallengeData challenge=challengeInfo;

                Intrinsics.checkNotNullParameter(challenge, "<this>");
                // Only ordinals 0 and 1 are mapped; any other ChallengeMethodKind throws
                // InvalidValueException on the main thread, and the callback is not called.
                ChallengeMethodKind methodKind = challenge.method;
                Intrinsics.checkNotNullParameter(methodKind, "<this>");
                int iOrdinal = methodKind.ordinal();
                SbpChallengeInfo.SbpChallengeMethod method;
                if(iOrdinal == 0) {
                    method = SbpChallengeInfo.SbpChallengeMethod.RandomAmount;
                }
                else if(iOrdinal == 1) {
                    method = SbpChallengeInfo.SbpChallengeMethod.SmsChallenge;
                }
                else {
                    throw new InvalidValueException();
                }

                String id = challenge.id;
                String title = challenge.title;
                String details = challenge.details;
                long thirtySecondsFromNow;
                String expiresAt = challenge.expiresAt;
                Long parsed;
                // The expiry falls back when the string is absent or not a whole number. Example:
                // if the clock reads 1,000,000 ms and expiresAt is "soon", the expiry becomes
                // 1,000,000 / 1000 + 30 = 1030 seconds.
                if(expiresAt != null && (parsed = NumberConverters.toLongOrNull(expiresAt)) != null) {
                    thirtySecondsFromNow = parsed;
                }
                else {
                    thirtySecondsFromNow = new Date().getTime() / 1000L + 30;
                }
                // Argument order is method, id, title, expiry in seconds, details, phone, bank
                // name.
                SbpChallengeInfo sbp=new SbpChallengeInfo(method, id, title, thirtySecondsFromNow, details, challenge.phone, challenge.bankName);
                resultCallback.onSuccess(new NextAction.ShowChallenge(sbp));
                return Unit.INSTANCE;
            }

            private ChallengeInfoCallback() {
                super(0);
            }
        }
        SdkHelpers.postToMainThread(new ChallengeInfoCallback());
    }

    @Override
    public void onError(StringSource uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        final class UriCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The URI's value is read when the posted task runs, not when onError is called.
                SbpChallengeListener.this.resultCallback.onSuccess(new NextAction.Show3ds(uri.getValue()));
                return Unit.INSTANCE;
            }
            private UriCallback() {
                super(0);
            }
        }
        SdkHelpers.postToMainThread(new UriCallback());
    }

    @Override
    public void onCancel() {
        final class CancelCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SbpChallengeListener.this.resultCallback.onSuccess(NextAction.Empty.INSTANCE);
                return Unit.INSTANCE;
            }

            private CancelCallback() {
                super(0);
            }

        }
        SdkHelpers.postToMainThread(new CancelCallback());
    }


}
