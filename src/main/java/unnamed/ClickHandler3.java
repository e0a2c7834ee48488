/*
 * A single click listener serves many screens: the constructor stores a target object and a kind
 * code, and onClick switches on the kind to cast the target to the matching screen type and act on
 * it. Kinds 0 to 5 work directly on dialog, view-holder, activity or fragment state, while 6, 7
 * and every other value forward the clicked view to a static handler on the target's class. The
 * kind and target must be paired correctly when the listener is built, because a mismatch fails
 * with a ClassCastException only when the user clicks.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.RegTrack;

import ru.yandex.direct.newui.budget.DailyBudgetDialogFragment;
import ru.yandex.direct.ui.fragment.banner.page.BannerHeaderViewHolder;
import ru.yandex.direct.ui.fragment.sharedaccount.SharedAccountFragment;

public final class ClickHandler3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 7 have their own cases, and any other value, such
     * as 8 or -1, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the click action; it is cast to a different type in each branch, so it must
     * match the kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AcceptAuthDialog dialog = (AcceptAuthDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The value is posted to the view model scoped to the host activity, not to the
                // dialog, so it reaches code that shares that activity's model even after the
                // dialog is dismissed on the next line.
                ViewModelProviders.of(dialog.requireActivity()).get(AcceptAuthViewModel.class).acceptClicked.postValue(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            case 1: {
                AppIconViewHolder holder = (AppIconViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                com.yandex.passport.internal.ui.authsdk.a viewModel = holder.viewModel;
                // A view model that was never assigned ends in an uninitialized-property exception
                // rather than a silent no-op.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.n();
                return;
            }
            case 2: {
                DomikActivity activity = (DomikActivity) target;
                activity.onSupportNavigateUp();
                return;
            }
            case 3: {
                BaseDomikFragment fragment = (IdentifierFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both analytics calls run before routing, so the registration event is recorded
                // against the screen the user is leaving.
                fragment.statefulReporter.d(2, 6);
                fragment.statefulReporter.h(ScreenSuccessEvent.registration);
                DomikRouter domikRouter = fragment.getComponent().getDomikRouter();
                BaseTrack currentTrack = fragment.currentTrack;
                Intrinsics.checkNotNullExpressionValue(currentTrack, "currentTrack");
                // The current track must be an AuthTrack here, or the cast throws; its fields seed
                // the new registration track, and the positions given as null or false start
                // empty.
                AuthTrack track = (AuthTrack) currentTrack;
                RegTrack.b regType = RegTrack.b.REGISTRATION;
                DomikRouter.routeToRegistration(domikRouter,
                        new RegTrack(track.f, track.g, track.h, track.j, track.q, null, null, null, track.t, regType,
                        track.l, track.m, null, null, false, track.w));
                return;
            }
            case 4: {
                RetryHandler handler = (RetryHandler) target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Function0<Unit> onRetry = handler.onRetry;
                // The retry callback is optional; when it is null, the click does nothing.
                if (onRetry != null) {
                    onRetry.invoke();
                }
                return;
            }
            case 5: {
                ExitConfirmFragment fragment = (ExitConfirmFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ExitConfirmViewModel) fragment.viewModel.getValue()).confirmExit();
                return;
            }
            case 6:
                DailyBudgetDialogFragment.dismissOnClick((DailyBudgetDialogFragment) target, view);
                return;
            case 7:
                BannerHeaderViewHolder.copyGroupName((BannerHeaderViewHolder) target, view);
                return;
            // Catch-all for every kind above 7 or below 0, so an unexpected code lands on the
            // shared-account handler.
            default:
                SharedAccountFragment.onDailyBudgetButtonClick((SharedAccountFragment) target, view);
                return;
        }
    }

    /**
     * The argument order is target first and kind second, which is the reverse of the field order.
     */
    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
