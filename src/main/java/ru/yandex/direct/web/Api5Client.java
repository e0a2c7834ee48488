package ru.yandex.direct.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.adgroups.AdGroupGetItem;
import ru.yandex.direct.web.api5.ads.AdGetItem;
import ru.yandex.direct.web.api5.bids.KeywordBidGetItem;
import ru.yandex.direct.web.api5.campaign.CampaignGetItem;
import ru.yandex.direct.web.api5.clients.AgencyClientsResult;
import ru.yandex.direct.web.api5.clients.ClientGetItem;
import ru.yandex.direct.web.api5.clients.ClientResult;
import ru.yandex.direct.web.api5.dictionary.DictionariesGetItem;
import ru.yandex.direct.web.api5.keywords.KeywordGetItem;
import ru.yandex.direct.web.api5.request.AdGroupsGetParams;
import ru.yandex.direct.web.api5.request.AdsGetParams;
import ru.yandex.direct.web.api5.request.AgencyClientsGetParams;
import ru.yandex.direct.web.api5.request.BaseAction;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.BaseUpdate;
import ru.yandex.direct.web.api5.request.BidsSet;
import ru.yandex.direct.web.api5.request.BidsSetAuto;
import ru.yandex.direct.web.api5.request.CampaignGetParams;
import ru.yandex.direct.web.api5.request.CampaignUpdateParams;
import ru.yandex.direct.web.api5.request.CheckDictionaries;
import ru.yandex.direct.web.api5.request.ClientGetParams;
import ru.yandex.direct.web.api5.request.DictionariesGetParams;
import ru.yandex.direct.web.api5.request.KeywordBidsGetParams;
import ru.yandex.direct.web.api5.request.KeywordsGetParams;
import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.api5.result.BaseArrayResult;
import ru.yandex.direct.web.api5.result.BaseResult;
import ru.yandex.direct.web.api5.result.BidsSetResult;
import ru.yandex.direct.web.api5.result.CheckDictionariesResult;
import ru.yandex.direct.web.api5.result.CollectionGetItem;
import ru.yandex.direct.web.exception.ApiException;

/** Класс для работы с API Директа версии 5. */
public final class Api5Client {
    /**
     * Holds the API proxy. It stays null until the first getInstance call fills it from the
     * injector.
     */
    @Nullable
    private static ApiInstanceHolder<IDirectApi5> api;

    /**
     * Проверка на то, что объект успешно получен.
     *
     * @param response по которому проводится проверка.
     * @return если true, то результат успешно получен, иначе false или произошеди исключение.
     */
    private static <T extends BaseResult> boolean checkError(@NonNull final Response<T> response) {
        // A non-2xx HTTP status returns false instead of throwing, so every caller turns it into a
        // null result.
        if (!response.isSuccessful()) {
            return false;
        }

        final BaseResult baseResult = response.body();
        // An error object in a successful body becomes an ApiException. That exception must be
        // unchecked, since this method declares no throws, and it passes through every public
        // method past their IOException catch.
        final BaseResult.Error error = baseResult.getError();
        if (error != null) {
            String errorMessage = ApiException.getMessage(error.getErrorCode(),
                    error.getErrorString(), error.getErrorDetails());
            throw new ApiException(error.getErrorCode(), errorMessage);
        } else {
            // No error but also no result still counts as failure. A true return therefore
            // guarantees getResult() is non-null for the caller's next dereference.
            return baseResult.getResult() != null;
        }
    }

    /**
     * Проверка правильности справочников API.
     *
     * @param token сгенерированный токен для сверки с токеном API, в случае если токены полностью
     *              идентичны возвращается {@code null}, в противном случае возвращается {@link
     *              CheckDictionariesResult} с актуальными ключами и токеном
     * @return {@link CheckDictionariesResult} с информацией о неактуальных/подозрительных
     * справочниках или {@code null} при полной идентичности полученных токенов
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    @Nullable
    public static CheckDictionariesResult checkDictionaries(@Nullable final String token) throws UnknownHostException {
        try {
            final Response<BaseResult<CheckDictionariesResult>> response =
                    getInstance()
                            .checkDictionaries(
                                    new CheckDictionaries(token)
                            )
                            .execute();
            // Null here also covers a non-2xx status, so a null return does not by itself mean the
            // tokens matched.
            return checkError(response) ? response.body().getResult() : null;
        } catch (IOException e) {
            // Every IOException, not only a DNS failure, is reported as UnknownHostException with
            // no message and no cause. All methods of this class follow the same mapping.
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по баннеру.
     *
     * @param bannerId идентификатор запрашиваемого баннера.
     * @return информация по баннеру/баннерам
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<AdGetItem> getAd(final Long bannerId) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<AdGetItem>> response =
                    getInstance()
                            .getAds(
                                    BaseGet.from(
                                            AdsGetParams.fromBannerId(bannerId)
                                    )
                            )
                            .execute();
            // On failure this returns null, not an empty list, even though the declared type is a
            // list.
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по группе объявлений.
     *
     * @param adGroupId идентификатор запрашиваемой группы объявлений
     * @return информация по группе объявлений
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<AdGroupGetItem> getAdGroup(final long adGroupId) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<AdGroupGetItem>> response =
                getInstance()
                    .getAdGroups(
                        BaseGet.from(
                            AdGroupsGetParams.fromAdGroupId(adGroupId)
                        )
                    )
                    .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по группам объявлений.
     *
     * @param campaignId идентификатор кампании, к которой относятся группы объявлений
     * @return список с информацией по группам объявлений
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<AdGroupGetItem> getAdGroups(final long campaignId) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<AdGroupGetItem>> response =
                    getInstance()
                            .getAdGroups(
                                    BaseGet.from(
                                            AdGroupsGetParams.fromCampaignId(campaignId)
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по баннерам.
     *
     * @param campaignId идентификатор кампании, к которой относятся баннеры
     * @return список с информацией по баннерам
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<AdGetItem> getAds(final Long campaignId) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<AdGetItem>> response =
                    getInstance()
                            .getAds(
                                    BaseGet.from(
                                            AdsGetParams.fromCampaignId(campaignId)
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по клиентам агентства
     *
     * @param params Параметры выборки клиентов
     * @return список с информацией по клиентам
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    @Nullable
    public static List<ClientGetItem> getAgencyClients(@NonNull AgencyClientsGetParams params) throws UnknownHostException {
        try {
            // Agency clients come back in a single result object rather than an array result. The
            // list is read through getClients().
            final Response<BaseResult<AgencyClientsResult>> response = getInstance().getAgencyClients(BaseGet.from(params)).execute();
            return checkError(response) ? response.body().getResult().getClients() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получает ставки для переданных ключевых словах
     *
     * @param keywords список слов, по которым ищем ставки
     * @return список с информацией по ставкам для слов
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<KeywordBidGetItem> getBids(final List<KeywordGetItem> keywords) throws UnknownHostException {
        // Ids keep the order of the keywords list and duplicates are kept. An empty list still
        // sends a request, and a null list throws NullPointerException before any request.
        List<Long> keywordIds = new ArrayList<>();
        for (final KeywordGetItem keyword : keywords) {
            keywordIds.add(keyword.getId());
        }
        try {
            final Response<BaseArrayResult<KeywordBidGetItem>> response =
                    getInstance()
                            .getBids(
                                    BaseGet.from(
                                            new KeywordBidsGetParams()
                                                    .setKeywordIds(keywordIds)
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по кампании.
     *
     * @param campaignId идентификатор запрашиваемой кампании.
     * @return информация о кампании, по campaignId равным <code>campaignId</code>, иначе null
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<CampaignGetItem> getCampaign(final long campaignId) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<CampaignGetItem>> response =
                    getInstance()
                            .getCampaigns(
                                    BaseGet.from(
                                            new CampaignGetParams(campaignId)
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по кампаниям с параметрами выборки по умолчанию.
     *
     * @param ids не используется.
     * @return список кампаний.
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<CampaignGetItem> getCampaignsList(final List<String> ids) throws UnknownHostException {
        try {
            // The ids argument never reaches the request. The selection is whatever the
            // no-argument CampaignGetParams carries.
            final Response<BaseArrayResult<CampaignGetItem>> response =
                    getInstance()
                            .getCampaigns(
                                    BaseGet.from(
                                            new CampaignGetParams()
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }


    /**
     * Fetches the clients selected by params. Returns null on a non-2xx status or a missing
     * result, and an API-level error throws ApiException.
     */
    @Nullable
    public static List<ClientGetItem> getClient(@NonNull final ClientGetParams params) throws UnknownHostException {
        try {
            final Response<BaseResult<ClientResult>> response = getInstance().getClient(BaseGet.from(params)).execute();
            return checkError(response) ? response.body().getResult().getClients() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение справочников API.
     *
     * @return результат запроса
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    @Nullable
    public static DictionariesGetItem getDictionaries(final DictionariesGetParams.DictionaryName name) throws UnknownHostException {
        try {
            final Response<BaseResult<DictionariesGetItem>> response =
                    getInstance()
                            .getDictionaries(
                                    BaseGet.from(
                                            new DictionariesGetParams(name)
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение экземпляра {@link IDirectApi5}.
     *
     * @return экземпляр {@link IDirectApi5}
     */
    @NonNull
    public static IDirectApi5 getInstance() {
        // The first call creates the holder under the class lock. The inner check stops two racing
        // threads from both asking the injector.
        if (api == null) {
            synchronized (Api5Client.class) {
                if (api == null) {
                    api = updateInstance();
                }
            }
        }
        // The holder creates the proxy itself on first use.
        return api.getApiInstance();
    }

    /**
     * Получение информации по ключевым словам.
     *
     * @param keywordsId идентификаторы запрашиваемых ключевых слов.
     * @return информация о ключевом слове, по keywordId равным <code>keywordId</code>, иначе null
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<KeywordGetItem> getKeywords(final List<Long> keywordsId) throws UnknownHostException {
        try {
            // All ids go in one request. Unlike getAds(List), no batching is done here.
            final Response<BaseArrayResult<KeywordGetItem>> response =
                    getInstance()
                            .getKeywords(
                                    BaseGet.from(
                                            new KeywordsGetParams().setKeywordIds(keywordsId)
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по ключевым словам и группам объявлений.
     *
     * @param groupIds список идентификаторов групп объявлений.
     * @return список ключевых слов для групп объявлений.
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static List<KeywordGetItem> getKeywordsForGroups(final List<Long> groupIds) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<KeywordGetItem>> response =
                    getInstance()
                            .getKeywords(
                                    BaseGet.from(
                                            new KeywordsGetParams().setAdGroupIds(groupIds)
                                    )
                            )
                            .execute();
            return checkError(response) ? response.body().getResult().getMainResult() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Выполняет произвольное действие над заданным набором ресурсов.
     *
     * @param resource     ресурс, над которым выполняется действие, например "campaigns".
     * @param action       выполняемое действие.
     * @param resourceList список идентификаторов ресурсов, над которыми будет выполняться действие.
     * @return экземпляр {@link BaseArrayResult} с успешно
     * обработанными ресурсами и ошибками если таковые были, иначе null.
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static BaseArrayResult<ActionResult> performAction(final String resource,
                                                              final BaseAction.Action action,
                                                              final List<Long> resourceList) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<ActionResult>> response =
                    getInstance().action(resource, BaseAction.from(action, resourceList)).execute();
            // The whole body is returned, not just its result, so the caller sees per-item errors
            // next to processed items.
            return checkError(response) ? response.body() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Выполняет действие над ресурсами с заданными идентификаторами.
     *
     * @param resource    ресурс, над которым выполняется действие.
     * @param action      выполняемое действие.
     * @param resourceIds идентификаторы ресурсов, над которыми будет выполняться действие.
     * @return экземпляр {@link BaseArrayResult} с успешно
     * обработанными ресурсами и ошибками если таковые были, иначе null.
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    public static BaseArrayResult<ActionResult> performAction(final String resource,
                                                              final BaseAction.Action action,
                                                              final Long... resourceIds) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<ActionResult>> response =
                    getInstance().action(resource, BaseAction.from(action, resourceIds)).execute();
            return checkError(response) ? response.body() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Обновляет ставки ключевых фраз.
     *
     * @param updatePricesRequest контейнер запроса. Не может быть {@code null}.
     * @return экземпляр {@link BaseArrayResult} с обработанными ключевыми фразами.
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    @Nullable
    public static BaseArrayResult<BidsSetResult> updatePrices(final BidsSet updatePricesRequest) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<BidsSetResult>> response =
                    getInstance().setBids(updatePricesRequest).execute();
            return checkError(response) ? response.body() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Получение информации по баннерам.
     *
     * @param adGroupIds идентификаторы групп объявлений, к которым относятся баннеры
     * @return список с информацией по баннерам
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    @NonNull
    public static List<AdGetItem> getAds(@NonNull final List<Long> adGroupIds) throws UnknownHostException {
        try {
            List<AdGetItem> ads = new ArrayList<>();
            // группы запрашиваются пачками не более чем по 1000 идентификаторов
            final List<List<Long>> batches = CollectionUtils.partition(adGroupIds, 1000);

            // Each batch is a separate request. For example, 2500 group ids give requests of 1000,
            // 1000 and 500.
            for (List<Long> batch : batches) {
                Response<BaseArrayResult<AdGetItem>> response = getInstance()
                        .getAds(BaseGet.from(AdsGetParams.fromAdGroupIds(batch))).execute();
                // The first failed batch stops the loop and throws, so a partial list is never
                // returned as complete. An ApiException from a later batch also discards them.
                if (!checkError(response)) {
                    throw new UnknownHostException();
                }

                // getMainResult() is assumed non-null once checkError has passed.
                ads.addAll(response.body().getResult().getMainResult());
            }

            return ads;

        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Обновляет кампании.
     *
     * @param updateCampaignsRequest контейнер запроса, в который включены кампании
     * @return экземпляр {@link BaseArrayResult} с обработанными кампаниями.
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    @Nullable
    public static BaseArrayResult<ActionResult> updateCampaigns(@NonNull final CampaignUpdateParams updateCampaignsRequest) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<ActionResult>> response =
                    getInstance().updateCampaigns(BaseUpdate.from(updateCampaignsRequest)).execute();
            return checkError(response) ? response.body() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    /**
     * Автоматически обновляет ставки ключевых фраз.
     *
     * @param updateAutoPricesRequest контейнер запроса. Не может быть {@code null}.
     * @return экземпляр {@link BaseArrayResult} с обработанными ключевыми фразами.
     * @throws UnknownHostException при ошибке ввода-вывода
     */
    @Nullable
    public static BaseArrayResult<BidsSetResult> updateAutoPrices(final BidsSetAuto updateAutoPricesRequest) throws UnknownHostException {
        try {
            final Response<BaseArrayResult<BidsSetResult>> response =
                    getInstance().setBidsAuto(updateAutoPricesRequest).execute();
            return checkError(response) ? response.body() : null;
        } catch (IOException e) {
            throw new UnknownHostException();
        }
    }

    private Api5Client() {
    }

    @NonNull
    private static ApiInstanceHolder<IDirectApi5> updateInstance() {
        // Besides returning the holder, this also assigns api directly. In this class it is only
        // called under the lock in getInstance.
        api = YandexDirectApp.getInjector().get(NetworkComponent.class).getDirectApi5();
        return api;
    }
}
