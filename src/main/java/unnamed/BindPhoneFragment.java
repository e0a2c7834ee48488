/*
 * Drives the phone-binding screen on top of the shared phone-number form. createViewModel must run
 * before the other methods, because it is the only place eventReporter is set. When the form is
 * filled, the entered number is copied into a new BindPhoneTrack, which becomes currentTrack and
 * starts a BindPhoneRequest on the controller. handleError turns two pairs of error codes into
 * routing steps and passes every other code to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;

import java.util.Map;

public class BindPhoneFragment extends BasePhoneNumberFragment {
    public static final int DEFAULT_VALUE;
    @NonNull
    public EventReporter2 eventReporter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    @NonNull
    public final int getLayoutResId() {
        return 22;
    }

    public BindPhoneFragment() {
    }

    @NonNull
    @Override
    public final ViewModel2 createViewModel(@NonNull PassportProcessGlobalComponent component) {
        this.eventReporter = component.getEventReporter();
        return this.getDomikComponent().newBindPhoneNumberViewModel();
    }

    @Override
    public final void handleError(@NonNull EventError error) {
        // Every error is tracked first, whatever branch follows, as a one-entry map under the key
        // "error" holding the code.
        String errorCode = error.errorCode;
        EventReporter2 eventReporter2 = this.eventReporter;
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Map<String, String> errorData = new ArrayMap<>();
        errorData.put("error", errorCode);
        eventReporter2.analyticsTracker.trackEvent(AnalyticsEvent.BindPhone.ERROR, errorData);
        // These two codes are handled as success: the screen reports phoneConfirmed and finishes
        // binding with the current track, and only then reports the error.
        if ("phone_secure.bound_and_confirmed".equals(errorCode) || "phone.confirmed".equals(errorCode)) {
            this.statefulReporter.reportEvent(SmsConfirmAction.phoneConfirmed);
            this.getDomikComponent().getDomikRouter().finishBindPhone((BindPhoneTrack)this.currentTrack);
            this.statefulReporter.reportError(error);
        } else if ("oauth_token.invalid".equals(errorCode) || "account.not_found".equals(errorCode)) {
            this.statefulReporter.reportEvent(SmsConfirmAction.relogin);
            DomikRouter domikRouter = this.getDomikComponent().getDomikRouter();
            BindPhoneTrack currentTrack = (BindPhoneTrack)this.currentTrack;
            Intrinsics.checkNotNullParameter(currentTrack, "currentTrack");
            domikRouter.relogin(currentTrack.account.getUid(), false, false, true);
            this.statefulReporter.reportError(error);
        } else {
            super.handleError(error);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BindPhoneProperties properties = ((BindPhoneTrack)this.currentTrack).properties.bindPhoneProperties;
        Intrinsics.checkNotNull(properties);
        // Only a number supplied in the bind properties is pre-filled. The cursor is placed after
        // its last character, and the field is locked when isPhoneEditable is false.
        if (properties.phoneNumber != null) {
            properties = ((BindPhoneTrack)this.currentTrack).properties.bindPhoneProperties;
            Intrinsics.checkNotNull(properties);
            this.phoneNumberInput.setText(properties.phoneNumber);
            EditText editText = this.phoneNumberInput;
            editText.setSelection(editText.getText().length());
            properties = ((BindPhoneTrack)this.currentTrack).properties.bindPhoneProperties;
            Intrinsics.checkNotNull(properties);
            if (!properties.isPhoneEditable) {
                this.phoneNumberInput.setEnabled(false);
            }
            this.hintRequestSent = true;
            ViewUtils.requestFocus(this.phoneNumberInput);
        }
        // 8 is View.GONE, so the unsubscribe checkbox is hidden whether or not a number was
        // pre-filled.
        this.unsubscribeCheckBox.setVisibility(8);
    }

    @Override
    public final void onPhoneNumberFilled() {
        EventReporter2 eventReporter2 = this.eventReporter;
        Map<String, String> reportData = PaymentMethodTypes.createMap(eventReporter2);
        eventReporter2.analyticsTracker.trackEvent(AnalyticsEvent.BindPhone.SUBMIT, reportData);
        String phone = this.phoneNumberInput.getText().toString();
        BindPhoneTrack bindPhoneTrack = BindPhoneTrack.copyWith((BindPhoneTrack)this.currentTrack, phone, null, 6);
        // currentTrack is replaced before the request starts, so the fragment and BindPhoneRequest
        // hold the same track object.
        this.currentTrack = bindPhoneTrack;
        BindPhoneController controller = (BindPhoneController)this.viewModel;
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");
        // Progress is shown before launching. The request runs in the controller's viewModelScope,
        // so it is cancelled with the view model, not with the fragment.
        controller.showProgress.setValue(Boolean.TRUE);
        CommonUtils2.launch(ViewModelKt.getViewModelScope(controller), null, new BindPhoneRequest(controller, bindPhoneTrack, phone, null), 3);
    }
}
