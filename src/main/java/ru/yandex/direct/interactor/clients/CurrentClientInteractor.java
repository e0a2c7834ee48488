package ru.yandex.direct.interactor.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.repository.clients.ClientsRemoteQuery;
import ru.yandex.direct.repository.clients.ClientsRemoteRepository;
import ru.yandex.direct.web.exception.ApiException;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.Notification;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.maybe.MaybeToSingle;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.SingleTransformer;

/**
 * Keeps the current client in Configuration. Remote fetches run on the network scheduler and
 * configuration reads on the io scheduler.
 */
public class CurrentClientInteractor {
    @NonNull
    private final ClientsRemoteRepository mClientRemoteRepository;

    @NonNull
    private final Scheduler mNetworkScheduler;

    @NonNull
    private final Configuration mConfiguration;

    @NonNull
    private final Scheduler mIoScheduler;

    public CurrentClientInteractor(@NonNull ClientsRemoteRepository clientRemoteRepository,
                             @NonNull Configuration configuration,
                             @NonNull Scheduler ioScheduler,
                             @NonNull Scheduler networkScheduler) {
        mClientRemoteRepository = clientRemoteRepository;
        mNetworkScheduler = networkScheduler;
        mConfiguration = configuration;
        mIoScheduler = ioScheduler;
    }

    @NonNull
    private Single<List<ClientInfo>> fetchClients(@NonNull ClientsRemoteQuery query) {
        // The fetch is deferred until subscription, so building the Single does no network work.
        return new SingleFromCallable<>(() -> mClientRemoteRepository.fetch(query))
                .subscribeOn(mNetworkScheduler);
    }

    private boolean isAgencyError(@Nullable Throwable error) {
        // A null error fails the instanceof test and counts as not an agency error.
        return error instanceof ApiException
                && ((ApiException) error).isInsufficientPrivileges();
    }

    /**
     * Взять первый элемент списка клиентов; пустой список завершается ошибкой.
     */
    private static <T> SingleTransformer<List<T>, T> getSingleItem() {
        // Only the first element is used; any further clients in the list are ignored.
        return upstream -> new MaybeToSingle<>(
                new MaybeMap<>(new MaybeFilterSingle<>(upstream, list -> list.size() > 0), list -> list.get(0)),
                null);
    }

    /**
     * Загрузить информацию по клиенту, запустившему приложение, и сделать его текущим.
     */
    @NonNull
    public Completable fetchUserClientInfo() {
        // Storing the client through setCurrentClientInfo also resets the last login time and the
        // campaign count.
        return fetchClients(ClientsRemoteQuery.ofIndependentClient())
                .compose(getSingleItem())
                .flatMapCompletable(this::setCurrentClientInfo);
    }

    /**
     * Текущая валюта
     *
     * @return Валюта
     */
    @NonNull
    public Currency getCurrency() {
        ClientInfo clientInfo = mConfiguration.getCurrentClient();
        // With no stored client, this falls back to the YND_FIXED currency instead of returning
        // null.
        return clientInfo == null ? Currency.from("YND_FIXED") : clientInfo.getCurrency();
    }

    @NonNull
    public Maybe<ClientInfo> getCurrentClientInfo() {
        return new MaybeFromCallable<>(mConfiguration::getCurrentClient)
                .subscribeOn(mIoScheduler);
    }

    /**
     * Проверить, принадлежит ли аккаунт агентству.
     * <p>
     * Успешная загрузка клиентов агентства даёт {@code true}, ошибка недостатка прав — {@code false},
     * прочие ошибки передаются дальше.
     *
     * @return принадлежит ли аккаунт агентству.
     */
    @NonNull
    public Single<Boolean> performRemoteIsAgencyCheck() {
        return fetchClients(ClientsRemoteQuery.ofAllAgencyClients())
                .toObservable()
                .materialize()
                .map(result -> result.isOnError()
                        && isAgencyError(result.getError())
                        ? (Notification) Notification.createOnNext(Boolean.FALSE)
                        : result.isOnNext() ? Notification.createOnNext(Boolean.TRUE) : result)
                .<Boolean>dematerialize()
                .firstOrError();
    }

    /**
     * Установить признак того, что текущий аккаунт принадлежит агентству.
     *
     * @param isAgency {@code true}, если текущий аккаунт принадлежит агентству, иначе {@code false}
     */
    @NonNull
    public Completable setAgency(boolean isAgency) {
        return new CompletableFromAction(() -> mConfiguration.setAgency(isAgency));
    }

    /**
     * Установить текущим активный аккаунт.
     * <p>
     * При установке время последнего входа становится текущим, а количество кампаний обнуляется.
     *
     * @param clientInfo основная информация по аккаунту
     */
    @NonNull
    public Completable setCurrentClientInfo(@Nullable ClientInfo clientInfo) {
        return new CompletableFromAction(() -> {
            // The client is stored first, then the login time and campaign count are reset.
            mConfiguration.setCurrentClient(clientInfo);
            // The login time is stored as epoch milliseconds.
            mConfiguration.setLastLoginTime(Calendar.getInstance().getTimeInMillis());
            mConfiguration.setCampaignsCount(0);
        });
    }

    /**
     * Обновить информацию по текущему аккаунту.
     * <p>
     * Определить текущий тип аккаунта и выполнить загрузку информации по нему.
     * <p>
     * Если текущий аккаунт принадлежит агентству, то загружается информация по активному клиенту.
     * Полученная информация сохраняется в конфигурации.
     *
     * @return информацию по обновленному аккаунту
     */
    @NonNull
    public Single<ClientInfo> updateCurrentClientInfo() {
        Single<List<ClientInfo>> clients = new SingleFlatMap<>(
                new SingleFromCallable<>(mConfiguration::isAgency).subscribeOn(mIoScheduler),
                isAgency -> isAgency
                        ? new MaybeFlatMapSingle<>(getCurrentClientInfo(),
                                info -> fetchClients(ClientsRemoteQuery.ofAgencyClient(info.login)))
                        : fetchClients(ClientsRemoteQuery.ofIndependentClient()));
        // This calls setCurrentClient directly, so unlike setCurrentClientInfo it leaves the login
        // time and campaign count unchanged.
        return new SingleDoOnSuccess<>(clients.compose(getSingleItem()), mConfiguration::setCurrentClient);
    }

    public boolean isAgency() {
        return mConfiguration.isAgency();
    }
}
