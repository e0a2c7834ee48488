/*
 * Drives SbpChallengerActivity under Robolectric from a single Intent. Its MODULE_DATA bundle
 * carries the payer, merchant, settings, environment and logging mode, while CHALLENGE_INFO_DATA
 * and SBP_TOKEN_DATA describe the SMS check and the SBP token. After setup the test drains the
 * main looper and reads the title and subtitle. It then types a code and submits it with the Done
 * action, and drains the looper again so the answer to that code arrives before the activity's
 * result is read.
 */
package com.yandex.payment.sdk.ui.challenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.core.data.CardValidationConfig;
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.PaymentMethodsFilter;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.core.data.SbpChallengeInfo;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.stub.StubPaymentActivity;
import com.yandex.payment.sdk.ui.view.ChallengerInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bank (SBP) check screen, opened with an SMS-code check: it asks for the code, and the billing stand-in
 * declines the entered code, which closes the screen with the error. */
@RunWith(RobolectricTestRunner.class)
public class SbpChallengerActivityTest {

    @Test
    public void asksForTheSmsCodeAndEndsWithTheDeclinedAnswer() {
        // The bundle keys are spelled out in full here, so they must stay in step with the keys
        // the activity reads its module data from.
        Bundle module = new Bundle();
        module.putParcelable("com.yandex.payment.sdk.ui.network.extra.PAYER_DATA",
                new Payer("token", "user@example.com", "1", null, null, null));
        module.putParcelable("com.yandex.payment.sdk.ui.network.extra.MERCHANT_DATA", new Merchant("service"));
        // The constructor takes 22 positional arguments, so any change to its parameter order
        // means this call must be updated to match.
        module.putParcelable("com.yandex.payment.sdk.ui.extra.ADDITIONAL_SETTINGS", new AdditionalSettings(
                CardValidationConfig.c, new PaymentMethodsFilter(true, false, true, true, true, false), null, null,
                null, false, null, null, null, false, false, false, null, null, 0, false, false, false, null, false, 0,
                false));
        module.putParcelable("com.yandex.payment.sdk.ui.network.extra.ENVIRONMENT", PaymentSdkEnvironment.TESTING);
        module.putParcelable("com.yandex.payment.sdk.ui.extra.CONSOLE_LOGGING_MODE", ConsoleLoggingMode.AUTOMATIC);
        Intent intent = new Intent()
                .putExtra("MODULE_DATA", module)
                .putExtra("CHALLENGE_INFO_DATA", new SbpChallengeInfo("verification",
                        SbpChallengeInfo.SbpChallengeMethod.SMS_OTP, "challenge", "+7 *** ***-12-34"))
                .putExtra("SBP_TOKEN_DATA", new PaymentMethod.SbpToken("sbp-token"));

        // setup() takes the activity through create, start and resume; the idle after it runs work
        // posted to the main looper, so the views hold their text before they are read.
        Activity activity = Robolectric.buildActivity(SbpChallengerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = activity.findViewById(R.id.titleView);
        TextView subtitle = activity.findViewById(R.id.subtitleView);
        // Because the challenge method is SMS_OTP, the title must be the SMS challenge string.
        assertEquals(activity.getString(R.string.paymentsdk_challenger_sms_title), title.getText().toString());
        assertTrue(subtitle.getText().toString().contains("+7 *** ***-12-34"));

        ChallengerInputView input = activity.findViewById(R.id.inputView);
        // The code is submitted through the editor's Done action, as a keyboard would submit it.
        input.setText("123456");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // This second idle lets the answer to the submitted code reach the main thread before the
        // finishing state and the result are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // A declined code ends the screen with RESULT_CANCELED, and the result Intent carries the
        // PaymentKitError under "ERROR"; its message must equal StubPaymentActivity.DECLINED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        PaymentKitError error = (PaymentKitError) shadowOf(activity).getResultIntent().getSerializableExtra("ERROR");
        assertEquals(StubPaymentActivity.DECLINED, error.getMessage());
    }
}
