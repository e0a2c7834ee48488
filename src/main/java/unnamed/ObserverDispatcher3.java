/*
 * Routes change notifications to one of three screens, chosen by kind at construction. Kind 0
 * shows a not-found error on a login-check fragment, and kind 1 reloads an accounts screen's
 * presenter. Any other kind finishes a mail GIMAP activity with a successful login result. The
 * stored target must match the type its kind expects, since each branch casts it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity;

import java.util.EnumSet;
import java.util.Map;

public final class ObserverDispatcher3 implements ChangeObserver {
    public final int kind;
    public final Object target;

    public ObserverDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                LoginCheckFragment loginCheckFragment = (LoginCheckFragment) obj2;
                AuthTrack authTrack = (AuthTrack) obj;
                String str = LoginCheckFragment.TAG;
                Intrinsics.checkNotNullParameter(loginCheckFragment, "this$0");
                Intrinsics.checkNotNullParameter(authTrack, "it");
                // The incoming AuthTrack is checked for null but otherwise unused; the error code
                // shown is fixed.
                loginCheckFragment.showError(new EventError("fake.account.not_found.login", 0));
                return;
            case 1:
                AccountsScreen accountsScreen = (AccountsScreen) obj2;
                MasterAccount masterAccount = (MasterAccount) obj;
                int i2 = AccountsScreen.MODE;
                // The changed MasterAccount is ignored, and any change triggers a full reload.
                accountsScreen.getPresenter().reload();
                return;
            default:
                MailGIMAPActivity mailGIMAPActivity = (MailGIMAPActivity) obj2;
                MasterAccount masterAccount2 = (MasterAccount) obj;
                mailGIMAPActivity.g.getClass();
                Intrinsics.checkNotNullParameter(masterAccount2, "masterAccount");
                Map<String, String> arrayMap = new ArrayMap<>();
                arrayMap.put("uid", String.valueOf(masterAccount2.Q().b));
                PassportEvents.Auth.Gimap.Success event = PassportEvents.Auth.Gimap.Success.INSTANCE;
                // Success is tracked before the result intent is built, so the event is recorded
                // even though the activity finishes right after.
                mailGIMAPActivity.g.analyticsTracker.trackEvent(event, arrayMap);
                Intent intent = new Intent();
                EnumSet enumSet = EnumSet.noneOf(FinishRegistrationActivities.class);
                Intrinsics.checkNotNullParameter(enumSet, "skipFinishRegistrationActivities");
                intent.putExtras(DomikResult.a.a(new DomikResultImpl(masterAccount2, null, 9, null, null, enumSet)));
                // Result code -1 is Activity.RESULT_OK. The extras carry a DomikResult for the
                // account, with an empty set of finish-registration activities to skip.
                mailGIMAPActivity.setResult(-1, intent);
                mailGIMAPActivity.finish();
                return;
        }
    }
}
