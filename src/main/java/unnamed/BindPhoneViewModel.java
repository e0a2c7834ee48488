/*
 * View model for the phone-binding screen. resendSms and confirmCode each set the inherited
 * loading state to true and then launch a coroutine on Dispatchers.IO within the view model's
 * scope. Both pass the track, and confirmCode also passes the entered code. Each coroutine
 * receives this instance, so it can reach the helper, router, reporter and the confirmation live
 * data that getPhoneConfirmationResult exposes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;
import kotlinx.coroutines.Dispatchers;

public final class BindPhoneViewModel extends BaseViewModel implements
  TrackHandlers.Handler<BindPhoneTrack> {

  public final BindPhoneHelper bindPhoneHelper;
  
  public final DomikRouter domikRouter;
  
  public final DomikStatefulReporter statefulReporter;
  
  public final MutableLiveData2<PhoneConfirmationResult> phoneConfirmationResult;

  public BindPhoneViewModel(BindPhoneHelper bindPhoneHelper,
                            DomikRouter domikRouter,
                            DomikStatefulReporter statefulReporter) {
    super();
    // Each dependency is checked up front, and a null one throws at construction with the
    // parameter name rather than failing later inside a coroutine.
    Intrinsics.checkNotNullParameter(bindPhoneHelper, "bindPhoneHelper");

    Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");

    Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");

    this.bindPhoneHelper = bindPhoneHelper;
    this.domikRouter = domikRouter;
    this.statefulReporter = statefulReporter;
    
    MutableLiveData2<PhoneConfirmationResult> confirmationResult = new MutableLiveData2<PhoneConfirmationResult>();
    
    phoneConfirmationResult = confirmationResult;
  }

  @Override
  public final void resendSms(BindPhoneTrack track) {
    // The flag is raised before the coroutine is launched, so loading is already true when the
    // work begins.
    loading.postValue(Boolean.TRUE);

    // Launching in the view model scope ties the coroutine's lifetime to this view model, and
    // Dispatchers.IO keeps the work off the main thread.
    CommonUtils2
        .launchWithContext(ViewModelKt.getViewModelScope(this), Dispatchers.IO, null,
            new ResendSmsCoroutine(this, track, null), 2);
  }

  @Override
  public final void confirmCode(BindPhoneTrack track, String code) {
    // Only the code is checked here, while the track is handed to the coroutine unchecked.
    Intrinsics.checkNotNullParameter(code, "code");

    loading.postValue(Boolean.TRUE);

    CommonUtils2
        .launchWithContext(ViewModelKt.getViewModelScope(this), Dispatchers.IO, null,
            new ConfirmCodeCoroutine(this, track, code, null), 2);
  }

  @Override
  public final MutableLiveData2<PhoneConfirmationResult> getPhoneConfirmationResult() {
    return phoneConfirmationResult;
  }
}
