/*
 * A Runnable that runs one of six deferred actions chosen by kind, using two untyped operands. The
 * actions are a motion view transition, a fragment strict-mode violation, a social registration,
 * reporting a dismissed push notification, a fragment search and showing a campaign budget dialog.
 * Each branch casts first and second to what it needs, so kind and operands must be passed as a
 * matching set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.push.NotificationDismissedReceiver;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.base.BaseViewPagerFragment;
import ru.yandex.direct.newui.events.EventsListFragment;
import ru.yandex.direct.newui.navigation.NavigationStack;

public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Kinds 0 to 4 are matched explicitly; every other value, not only 5, falls through to the
        // budget-dialog branch.
        switch (i) {
            case 0:
                ViewTransition.a((ViewTransition) obj2, (View[]) obj);
                return;
            case 1:
                FragmentStrictMode.a((String) obj2, (Violation) obj);
                return;
            case 2:
                final SocialRegistrationWorker socialRegistrationWorker = (SocialRegistrationWorker) obj2;
                final AuthTrack authTrack = (AuthTrack) obj;
                Intrinsics.checkNotNullParameter(socialRegistrationWorker, "this$0");
                ObservableEvent observableEvent = socialRegistrationWorker.loadingEvent;
                Intrinsics.checkNotNullParameter(authTrack, "$track");
                // Registration runs on whatever thread executes this runnable. The loading flag is
                // cleared with postValue on both paths before the success or error callback is
                // invoked.
                try {
                    final DomikResultImpl performRegistration = socialRegistrationWorker.interactor.performRegistration(authTrack.h(), authTrack.m());
                    observableEvent.postValue(Boolean.FALSE);
                    socialRegistrationWorker.successCallback.invoke(authTrack, performRegistration);
                } catch (Throwable th) {
                    observableEvent.postValue(Boolean.FALSE);
                    // The worker's exception mapper turns the throwable into an EventError, which
                    // must not be null.
                    EventError exceptionToErrorCode = socialRegistrationWorker.exceptionMapper.exceptionToErrorCode(th);
                    Intrinsics.checkNotNullExpressionValue(exceptionToErrorCode, "errors.exceptionToErrorCode(throwable)");
                    socialRegistrationWorker.errorCallback.invoke(exceptionToErrorCode);
                }
                return;
            case 3:
                Intent intent = (Intent) obj2;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) obj;
                int ignored = NotificationDismissedReceiver.a;
                // A missing uid, app_id or device_id extra makes checkNotNull throw, and that
                // lands in the catch below. The message extra may be null and is passed through as
                // is.
                try {
                    String message = intent.getStringExtra("notification_message");
                    Uid.Companion companion = Uid.Companion;
                    Parcelable parcelableExtra = intent.getParcelableExtra("uid");
                    Intrinsics.checkNotNull(parcelableExtra);
                    Bundle bundle = (Bundle) parcelableExtra;
                    companion.getClass();
                    Uid uid = ((Uid.Companion) null).c(bundle);
                    String appId = intent.getStringExtra("app_id");
                    String deviceId = intent.getStringExtra("device_id");
                    PassportProcessGlobalComponent component = PassportComponentHolder.getPassportProcessGlobalComponent();
                    Intrinsics.checkNotNullExpressionValue(component, "getPassportProcessGlobalComponent()");
                    PushReporter pushReporter = component.getPushReporter();
                    Intrinsics.checkNotNull(deviceId);
                    Intrinsics.checkNotNull(appId);
                    pushReporter.getClass();
                    pushReporter.reportPushEvent(((AnalyticsEvent.Push) null).NOTIFICATION_DISMISSED, uid, deviceId, appId, message);
                } catch (Throwable th2) {
                    // Failures are only logged, and only when the logger is enabled.
                    try {
                        if (PassportLogger.isEnabled()) {
                            PassportLogger.log("", th2);
                        }
                    } catch (Throwable th3) {
                        // The pending broadcast result is finished even if logging itself throws,
                        // and the error is then rethrown, so the system is never left waiting on
                        // finish.
                        pendingResult.finish();
                        throw th3;
                    }
                }
                // The normal path and handled failures both end here, finishing the pending result
                // once.
                pendingResult.finish();
                return;
            case 4:
                BaseViewPagerFragment.searchByQuery((Fragment) obj2, (String) obj);
                return;
            default:
                EventsListFragment.showCampaignBudgetDialog((NavigationStack) obj2, (ShortCampaignInfo) obj);
                return;
        }
    }

    public SwitchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
