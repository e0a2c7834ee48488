/*
 * Presenter for the CVV screen, whose only behavior of its own is closing the view when the header
 * back button is pressed. On attach it subscribes to the view's back-button clicks, observes them
 * on the main-thread scheduler and calls view.back(), registering the subscription with
 * addDisposable. The security code never passes through here.
 */
package ru.yandex.direct.newui.payment.cvv;

import androidx.annotation.NonNull;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.payment.BasePaymentView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class EnterCvvPresenter extends BasePresenter<BasePaymentView> {

    public EnterCvvPresenter(@NonNull PassportInteractor passportInteractor,
                             @NonNull ErrorResolution errorResolution,
                             @NonNull Scheduler mainThreadScheduler) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
    }

    /**
     * The event payload is ignored; each emission counts as one back press.
     */
    private static void goBack(BasePaymentView view, Object e) {
        view.back();
    }

    @Override
    public void onViewAttached(@NonNull BasePaymentView view) {
        super.onViewAttached(view);
        Observable<Object> backButtonClicks = view.getBackButtonClicks();
        // A null stream means there is no back button to listen to, so nothing is subscribed.
        if (backButtonClicks != null) {
            addDisposable(backButtonClicks.observeOn(getMainThreadScheduler()).subscribe(e -> goBack(view, e)));
        }
    }
}
