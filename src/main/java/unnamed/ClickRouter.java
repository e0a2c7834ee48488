/*
 * Routes a view click to one of several screen actions, chosen by the integer type given at
 * construction, with the target object cast to the class that type expects. Each creator pairs a
 * target with its type code, and onClick switches on that code. If a code does not match the
 * target's class, the click fails with a ClassCastException, so the two must be chosen together.
 * Every code outside 0 to 5 falls to the default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.yandex.passport.internal.push.NotificationsBuilderActivity;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

import ru.yandex.direct.newui.banners.CreativeFragment;
import ru.yandex.direct.newui.phrases.PhraseFragment;

public final class ClickRouter
implements View.OnClickListener {
    /**
     * Both type and target are fixed for the listener's lifetime; type selects the branch and
     * target is the object that branch casts and acts on.
     */
    public final int type;
    public final Object target;

    public ClickRouter(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View visual) {
        int n = this.type;
        Object object = this.target;
        switch (n) {
            // Any code not listed below, including negative ones, lands here and treats the target
            // as a PhraseFragment.
            default: {
                PhraseFragment.onAudienceTargetClick((PhraseFragment)object, visual);
                break;
            }
            case 5: {
                CreativeFragment.forwardBackClick((CreativeFragment)object, visual);
                break;
            }
            // Type 4 closes the web view screen by running the activity's normal back handling.
            case 4: {
                WebViewActivity activity = (WebViewActivity)object;
                n = WebViewActivity.h;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            // Type 3 passes the fragment's current track, which must be a SocialRegistrationTrack,
            // to the router's e method.
            case 3: {
                BaseDomikFragment fragment = (SocialTrackFragment)object;
                n = SocialTrackFragment.INIT_MARKER;
                fragment.p().getDomikRouter().e((SocialRegistrationTrack)fragment.currentTrack);
                break;
            }
            // Type 2 starts login restore: it reports analytics, then copies selected fields of
            // the current AuthTrack into a new RegTrack marked LOGIN_RESTORE and hands it to the
            // router.
            case 2: {
                BaseDomikFragment fragment = (IdentifierFragment)object;
                object = IdentifierFragment.x;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.l.d(2, 7);
                fragment.l.h(AuthAnalyticsEvent.restoreLogin);
                DomikRouter domikRouter = fragment.p().getDomikRouter();
                BaseTrack currentTrack = fragment.currentTrack;
                Intrinsics.checkNotNullExpressionValue(currentTrack, "currentTrack");
                AuthTrack track = (AuthTrack)currentTrack;
                // Positions the new track does not fill from the AuthTrack are passed as null or
                // false.
                DomikRouter.d(domikRouter, new RegTrack(track.f, track.g, track.h, track.j, track.q, null, null, null, track.t, RegTrack.b.LOGIN_RESTORE, track.l, track.m, null, null, false, track.w));
                break;
            }
            case 1: {
                NotificationsBuilderActivity activity = (NotificationsBuilderActivity)object;
                object = NotificationsBuilderActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Type 1 builds a NotificationsBuildTask for the activity and starts it on a
                // WorkerThread.
                NotificationsBuildTask task = new NotificationsBuildTask(activity);
                new WorkerThread(task).start();
                break;
            }
            // Type 0 shows a popup menu anchored to the clicked view; the anchor's listener, if
            // set, fills the menu before it is shown and is told once it is showing.
            case 0: {
                PopupMenuAnchor anchor = (PopupMenuAnchor)object;
                // 83 is Gravity.BOTTOM | Gravity.LEFT
                PopupMenu menu = new PopupMenu(visual.getContext(), visual, 83);
                PopupMenuAnchor.Listener listener = anchor.listener;
                if (listener != null) {
                    listener.onPrepareMenu(menu);
                }
                menu.show();
                // The listener field is read again after show, so whatever listener is set at that
                // moment is the one notified.
                PopupMenuAnchor.Listener shownListener = anchor.listener;
                if (shownListener != null) {
                    shownListener.onMenuShown();
                }
            }
        }
    }
}
