/*
 * One listener class serves four click targets and picks its behaviour by the type code given at
 * construction. The target is cast to the class that code expects, so a mismatched pair throws
 * ClassCastException on click. Codes 0, 1 and 2 hand the click to a fragment. Any other code
 * resends an SMS through the challenger view model: it checks the state, reports an analytics
 * event, moves the state to Sending and sends with the selected token.
 */
package unnamed;

import kotlin.Pair;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher4 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls to the SBP challenger
     * branch.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AuthSdkFragment authSdkFragment = (AuthSdkFragment) target;
                int i1 = AuthSdkFragment.flag;
                Intrinsics.checkNotNullParameter(authSdkFragment, "this$0");
                ((com.yandex.passport.internal.ui.authsdk.a) authSdkFragment.presenter).r();
                break;
            }
            case 1: {
                BaseFragment4 baseFragment = (BaseFragment4) target;
                int i = BaseFragment4.flag;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // When the input view already has focus, the click moves focus to the next view;
                // otherwise the fragment's toggleFocus runs.
                if (baseFragment.getInputView().isFocused()) {
                    baseFragment.getNextView().requestFocus();
                } else {
                    baseFragment.toggleFocus();
                }
                break;
            }
            case 2: {
                com.yandex.passport.sloth.ui.a slothFragment = (com.yandex.passport.sloth.ui.a) target;
                Intrinsics.checkNotNullParameter(slothFragment, "this$0");
                slothFragment.n();
                break;
            }
            default: {
                SbpChallengerFragment sbpChallengerFragment = (SbpChallengerFragment) target;
                int i3 = SbpChallengerFragment.flag;
                Intrinsics.checkNotNullParameter(sbpChallengerFragment, "this$0");
                ChallengerViewModel challengerViewModel = sbpChallengerFragment.getViewModel();
                MutableLiveData<ChallengerViewModel.State> state = challengerViewModel.state;
                // The resend only happens in the Ready state; in any other state, such as Sending,
                // the click does nothing.
                if (Intrinsics.areEqual(state.getValue(), ChallengerViewModel.State.Ready.INSTANCE)) {
                    String verificationId = challengerViewModel.sessionId;
                    LinkedHashMap params = new LinkedHashMap();
                    EventParams eventParams = EnumMappers.putEntry(verificationId, params, "verification_id", params);
                    // Counts the event and reports the resend before a new SMS is requested
                    EventTracker tracker = EventusTracking.tracker;
                    // The tracker's shared counter is advanced first, so the event is created with
                    // the new count.
                    tracker.eventCount = Counters.add(1, tracker.eventCount);
                    AnalyticsEvent2 event = EventFactory.create(tracker.timestampProvider.getTimestamp(),
                            tracker.eventCount, eventParams, "eventus_id", "sbp_challenger_resend_sms",
                            "sbp_challenger_resend_sms", eventParams);
                    challengerViewModel.eventReporter.report(event);
                    // postValue delivers the new state through the main thread rather than at
                    // once.
                    state.postValue(ChallengerViewModel.State.Sending.INSTANCE);
                    SmsSender smsSender = challengerViewModel.senderFactory.create();
                    Pair pair = challengerViewModel.selectedMethod.getValue();
                    // The token comes from the first element of the selected-method pair; a
                    // missing pair or token becomes an empty string, so send always gets a
                    // non-null token.
                    String token = null;
                    if (pair != null) {
                        PaymentMethod.SbpToken sbpToken = (PaymentMethod.SbpToken) pair.a;
                        if (sbpToken != null) {
                            token = sbpToken.a;
                        }
                    }
                    if (token == null) {
                        token = "";
                    }
                    smsSender.send(token, challengerViewModel.getPhoneNumber(), challengerViewModel.sessionId);
                    break;
                }
                break;
            }
        }
    }
}
