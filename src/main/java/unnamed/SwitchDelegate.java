/*
 * One class serving many single-method callback interfaces: each method casts target to the type
 * its callback needs and forwards to a static helper or a method of that object. Only run and
 * onChanged read switchId to choose among bodies, and every other method ignores it. An instance
 * therefore works only through the methods whose casts match its target; the others throw
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;

import androidx.core.widget.NestedScrollView;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.pulse.PowerStateChangeDetector;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.util.functional.Consumer;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.web.api5.bids.AuctionBid;

public final class SwitchDelegate implements VariableMap, Action, Observer3, PowerStateChangeDetector.Listener, Callback, Mapper, Consumer, NestedScrollView.OnScrollChangeListener, Predicate {
    // Selects which of the shared callback bodies runs
    public final int switchId;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        BottomActionFragment.dispatchActionSelected((BottomActionFragment) this.target, (BottomActionFragment.Action) obj);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return BannerGroupsInteractor.prepareGroups((BannerGroupsInteractor) this.target, (List) obj, (Map) obj2);
    }

    @Override
    public final Object get(String str) {
        // Looks the name up in the controller. A missing variable and a variable with a null value
        // both end in ValidationException2, so get never returns null; for example, get("x") with
        // no such variable throws with the message Unknown variable x.
        VariableController variableController = (VariableController) this.target;
        Intrinsics.checkNotNullParameter(variableController, "$variableController");
        Intrinsics.checkNotNullParameter(str, "name");
        Variable variable = variableController.getVariable(str);
        Object value = variable == null ? null : variable.getValue();
        if (value != null) {
            return value;
        }
        throw new ValidationException2(Intrinsics.stringPlus("Unknown variable ", str));
    }

    @Override
    public final Object invoke(Object obj) {
        LoginProperties properties = (LoginProperties) this.target;
        Context context = (Context) obj;
        int i = GlobalRouterActivity.placeholder;
        // Builds a login intent for the stored LoginProperties, with the flag set to true and both
        // trailing arguments null.
        return GlobalRouterActivity.Intents.createLoginIntent(context, properties, true, null, null);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        BottomSheetHeaderView.handleScrollChange((BottomSheetHeaderView) this.target, nestedScrollView, i, i2, i3, i4);
    }

    @Override
    public final boolean test(Object obj) {
        // The stored FundsAmount is passed first and the tested bid second.
        return ContentUtils.isBidAtMost((FundsAmount) this.target, (AuctionBid) obj);
    }

    /**
     * Target comes first and switchId second, the reverse of the field order.
     */
    public SwitchDelegate(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Ids 6, 7 and 9 pick their own handlers, and any other id falls to the splash auth check.
        // For example, an id of 2, which onChanged uses, would cast target to SplashPresenter
        // here.
        switch (this.switchId) {
            case 6:
                PaymentInteractor.notifyCampaignTransferred((PaymentInteractor) this.target);
                return;
            case 7:
                BidModifierListPresenter.reloadBidModifiers((BidModifierListPresenter) this.target);
                return;
            case 9:
                PhrasesListPresenter.completeAddPhraseEvent((PhrasesListPresenter) this.target);
                return;
            default:
                SplashPresenter.startAuthDataCheck((SplashPresenter) this.target);
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 2 selects the fragment path; every other id treats target as BrowserMailLoginAction
        // and obj as the Throwable to report.
        switch (this.switchId) {
            case 2:
                BaseFragment4 fragment = (BaseFragment4) this.target;
                Editable editable = (Editable) obj;
                int i = BaseFragment4.mode;
                // Throws if target is null, before the fragment is told its input changed; the
                // Editable itself is not passed on.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onInputChanged();
                return;
            default:
                ((BrowserMailLoginAction) this.target).onError((Throwable) obj);
                return;
        }
    }
}
