/*
 * Drives a daily budget screen. On attach it fills the view with the current budget, a title, the
 * client's currency and a minimum budget, and subscribes to the view's confirm and close clicks. A
 * confirmed budget shows loading and is saved through the subclass's changeDailyBudget; on
 * completion the view shows OK. Errors go through the error resolution chain: bad auth and
 * critical errors get base handling, while any other error is shown inside the view. Subclasses
 * decide where the budget comes from, how it is saved, the title and the minimum.
 */
package ru.yandex.direct.newui.budget;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.groups.ActionErrorResolution;

import io.reactivex.Scheduler;
import io.reactivex.Completable;

public abstract class DailyBudgetPresenter extends BasePresenter<DailyBudgetView> {
    /**
     * Supplies the client currency shown on attach and used to pick the minimum budget.
     */
    @NonNull private final CurrentClientInteractor clientInteractor;

    public DailyBudgetPresenter(
            @NonNull PassportInteractor passportInteractor,
            @NonNull ErrorResolution errorResolution,
            @NonNull Scheduler mainThreadScheduler,
            @NonNull CurrentClientInteractor clientInteractor,
            @NonNull Resources resources) {
        // The given resolution is combined with an ActionErrorResolution built from resources
        // before the base class receives it.
        super(
                passportInteractor,
                errorResolution.after(new ActionErrorResolution(resources)),
                mainThreadScheduler
        );
        this.clientInteractor = clientInteractor;
    }

    private void onDailyBudgetChanged(@NonNull DailyBudget dailyBudget) {
        // Each confirm starts its own save; nothing here cancels a save that is still running.
        ifAttached(DailyBudgetView::showLoading);

        // Results are observed on the main thread so view calls run there. Failures go to onError,
        // tagged with this method's name.
        addDisposable(changeDailyBudget(dailyBudget)
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessChangeDailyBudget, onError("onDailyBudgetChanged")));
    }

    private void onSuccessChangeDailyBudget() {
        // The view may have detached while the save ran, hence the null check.
        DailyBudgetView view = getView();
        if (view != null) {
            view.showOk();
        }
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity errorSeverity, @NonNull String errorMessage) {
        // Only BAD_AUTH and CRITICAL_ERROR reach the base handling. Any other severity is shown as
        // an inline error, and is dropped if no view is attached.
        if (errorSeverity.equals(ErrorSeverity.BAD_AUTH) | errorSeverity.equals(ErrorSeverity.CRITICAL_ERROR)) {
            super.onErrorResolved(errorSeverity, errorMessage);
        } else {
            DailyBudgetView view = getView();
            if (view != null) {
                view.showError(errorMessage);
            }
        }
    }

    @Override
    public void onViewAttached(@NonNull DailyBudgetView view) {
        super.onViewAttached(view);

        // Confirm clicks carry the budget to save; the subscription is registered through
        // addDisposable.
        addDisposable(
                view.getConfirmButtonClicks()
                        .observeOn(getMainThreadScheduler())
                        .subscribe(this::onDailyBudgetChanged)
        );

        addDisposable(
                view.getCloseButtonClicks()
                        .observeOn(getMainThreadScheduler())
                        .subscribe(o -> view.close())
        );

        // The view is filled after the subscriptions are in place. getCurrency is called twice:
        // once for display and once to pick the minimum.
        view.showBudget(getDailyBudget());
        view.showTitle(getTitle(view.getResources()));
        view.showCurrency(clientInteractor.getCurrency());
        view.setMinBudget(getMinBudget(clientInteractor.getCurrency()));
    }

    /**
     * Subscribed once per confirm click; it must complete or fail for the view to leave its
     * loading state.
     */
    @NonNull
    public abstract Completable changeDailyBudget(@NonNull DailyBudget dailyBudget);

    @NonNull
    public abstract DailyBudget getDailyBudget();

    @NonNull
    public abstract String getTitle(@NonNull Resources resources);

    @NonNull
    public abstract FundsAmount getMinBudget(@NonNull Currency currency);
}
