/*
 * One adapter class serves several callback interfaces, each method casting the shared target to
 * the type it needs. The interface an instance is used through decides which target type must be
 * passed, and kind only chooses between the two run actions. A target of the wrong type throws
 * ClassCastException when the method is called.
 */
package unnamed;

import android.content.Intent;

import com.yandex.passport.internal.ui.SocialApplicationBindActivity;

import java.util.HashSet;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.newui.criterion.BaseCriterionFragment;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthFragment;
import ru.yandex.direct.ui.view.ObservableWebView;
import ru.yandex.direct.ui.view.PriceAmountFieldView;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.singletones.CollectionUtils;

public final class PassportListenerAdapter implements Observer3, RunAction, PriceAmountFieldView.OnChangeListener, ObservableWebView.OnScrollChangedCallback, Predicate {
    /**
     * Chooses the run branch: 1 performs a passport logout, and any other value removes accounts
     * through PinCodeInteractor.
     */
    public final int kind;
    public final Object target;

    public PassportListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object boolValue) {
        SocialApplicationBindActivity activity = (SocialApplicationBindActivity) this.target;
        Boolean success = (Boolean) boolValue;
        int requestCode = SocialApplicationBindActivity.m;
        activity.getClass();
        // True finishes with RESULT_OK (-1) and an empty Intent and reports "success"; false
        // reports "cancelled" and sets RESULT_CANCELED (0). A null value throws on unboxing.
        if (success.booleanValue()) {
            activity.setResult(-1, new Intent());
            activity.i.b("success");
        } else {
            activity.i.b("cancelled");
            activity.setResult(0);
        }
        // The activity finishes in both branches.
        activity.finish();
    }

    @Override
    public final void onChange(PriceAmountFieldView view, FundsAmount bid, boolean hasError) {
        // Forwards bid edits, with the error flag, to the static handler of the target fragment.
        BaseCriterionFragment.onBidChanged((BaseCriterionFragment) this.target, view, bid, hasError);
    }

    @Override
    public final void onScroll(int l, int t, int oldl, int oldt) {
        // Passes the new and old scroll positions unchanged to the target fragment's static
        // handler.
        YaMoneyAuthFragment.handleScrollChanged((YaMoneyAuthFragment) this.target, l, t, oldl, oldt);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                PassportInteractor interactor = (PassportInteractor) this.target;
                interactor.doPerformLogout();
                return;
            default:
                PinCodeInteractor.runRemoveAmAccounts((PinCodeInteractor) this.target);
                return;
        }
    }

    @Override
    public final boolean test(Object value) {
        // Delegates to CollectionUtils.isFirstSeen with the target HashSet, so every test call on
        // this instance shares one set.
        return CollectionUtils.isFirstSeen((HashSet) this.target, value);
    }
}
