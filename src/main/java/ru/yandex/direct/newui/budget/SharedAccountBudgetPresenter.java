/*
 * Edits the daily budget of a shared account. setSharedAccount must be called before the view
 * attaches, because attaching reads the held account's budget and getDailyBudget throws if that
 * budget is null. Saving writes the new budget into the held account, then wraps the interactor's
 * update Single as a Completable. Its minimum comes from the account-level limit of the currency.
 */
package ru.yandex.direct.newui.budget;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Completable;

public class SharedAccountBudgetPresenter extends DailyBudgetPresenter {
    @NonNull private final SharedAccountInteractor interactor;

    /**
     * Starts as a fresh SharedAccount; it is replaced by setSharedAccount.
     */
    @NonNull private SharedAccount sharedAccount = new SharedAccount();

    public SharedAccountBudgetPresenter(
            @NonNull PassportInteractor passportInteractor,
            @NonNull ErrorResolution errorResolution,
            @NonNull Scheduler mainThreadScheduler,
            @NonNull SharedAccountInteractor interactor,
            @NonNull CurrentClientInteractor clientInteractor,
            @NonNull Resources resources) {
        super(passportInteractor, errorResolution, mainThreadScheduler, clientInteractor, resources);
        this.interactor = interactor;
    }

    @NonNull
    @Override
    public Completable changeDailyBudget(@NonNull DailyBudget dailyBudget) {
        // Changes the held account in place before the request, so the new budget stays on it even
        // if the update fails. The caller's object passed to setSharedAccount sees the change too.
        sharedAccount.dailyBudget = dailyBudget;
        // Completes when the Single succeeds and discards its value; errors pass through to the
        // base presenter's handler.
        return new CompletableFromSingle<>(interactor.updateDailyBudget(sharedAccount));
    }

    public void setSharedAccount(@NonNull SharedAccount sharedAccount) {
        // Rejects an account without a budget when it is set, rather than failing later on attach.
        Objects.requireNonNull(sharedAccount.dailyBudget);
        this.sharedAccount = sharedAccount;
    }

    @Override
    public void onViewAttached(@NonNull DailyBudgetView view) {
        super.onViewAttached(view);
        // Runs after the base setup, so the warning stays hidden for shared accounts.
        view.showSharedAccountWarning(false);
    }

    @NonNull
    @Override
    public DailyBudget getDailyBudget() {
        DailyBudget budget = sharedAccount.dailyBudget;
        Objects.requireNonNull(budget);
        return budget;
    }

    @NonNull
    @Override
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(R.string.shared_account_daily_budget);
    }

    @NonNull
    @Override
    public FundsAmount getMinBudget(@NonNull Currency currency) {
        return currency.getMinAccountDailyBudget();
    }
}
