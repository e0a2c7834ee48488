/*
 * Contract between the daily budget presenter and its screen. It covers the display calls the
 * presenter makes and the two click streams it subscribes to on attach.
 */
package ru.yandex.direct.newui.budget;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.newui.base.BaseView;

import io.reactivex.Observable;

public interface DailyBudgetView extends BaseView {

    void showBudget(@NonNull DailyBudget budget);

    void showLoading();

    void showError(@NonNull String errorMessage);

    void showOk();

    void showTitle(@NonNull String title);

    void showCurrency(@NonNull Currency currency);

    void setMinBudget(@NonNull FundsAmount minBudget);

    /**
     * SharedAccountBudgetPresenter passes false on attach.
     */
    void showSharedAccountWarning(boolean visible);

    @NonNull Observable<DailyBudget> getConfirmButtonClicks();

    /**
     * The emitted value is ignored; any emission closes the view.
     */
    @NonNull Observable<Object> getCloseButtonClicks();

    void close();
}
