/*
 * Warms the currency cache at startup by fetching the full currency list through the
 * fetch-and-cache path of BaseCachingInteractor. CurrencyQuery serves as both the local and the
 * remote query type.
 */
package ru.yandex.direct.interactor.dict;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.dicts.CurrencyQuery;
import ru.yandex.direct.repository.dicts.CurrencyRemoteRepository;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Scheduler;

public class LoadCurrencyInteractor extends BaseCachingInteractor<CurrencyQuery, CurrencyQuery, List<Currency>> {

    public LoadCurrencyInteractor(@NonNull BaseLocalRepository<CurrencyQuery, List<Currency>> localRepo,
                                  @NonNull CurrencyRemoteRepository remoteRepository,
                                  @NonNull Scheduler ioScheduler,
                                  @NonNull Scheduler networkScheduler) {
        super(localRepo, remoteRepository, ioScheduler, networkScheduler);
    }

    /**
     * Load currencies on app's startup.
     */
    public @NonNull
    Completable loadCurrenciesOnStartup() {
        final CurrencyQuery remoteQuery = CurrencyQuery.ofAllCurrencies();
        // The same all-currencies query is passed as both the remote request and the local key it
        // is stored under. CompletableFromSingle discards the fetched list and passes on only
        // completion or the error.
        return new CompletableFromSingle<>(fetchForced(remoteQuery, remoteQuery));
    }
}
