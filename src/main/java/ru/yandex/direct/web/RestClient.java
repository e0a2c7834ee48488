/*
 * Implements IRestClient over two back ends. Most read and state-change calls go through
 * Api5Client, and their results are converted by the response types' fromApi5 factories. Payment,
 * transfer, account-management and event-log calls instead build parameter maps that
 * HttpClient.makeApiRequest posts to the URL from getDirectApi4Url. Payment methods that take an
 * operationID also send a payment token, derived by Configuration from the passport token, and the
 * operation number as optional parameters. A shared instance is created lazily through
 * RestClientGenerator, and the OkHttp client and its pinning channel are loaded together from
 * NetworkComponent on first use.
 */
package ru.yandex.direct.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.web.api5.bids.KeywordBidGetItem;
import ru.yandex.direct.web.api5.keywords.KeywordGetItem;
import ru.yandex.direct.web.api5.request.AgencyClientsGetParams;
import ru.yandex.direct.web.api5.request.BaseAction;
import ru.yandex.direct.web.api5.request.BidsSet;
import ru.yandex.direct.web.api5.request.BidsSetAuto;
import ru.yandex.direct.web.api5.request.CampaignUpdateParams;
import ru.yandex.direct.web.api5.request.ClientGetParams;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.request.params.GetEventsLogParamsBuilder;
import ru.yandex.direct.web.request.params.ParamsFactory;
import ru.yandex.direct.web.response.AccountManagementGetResponse;
import ru.yandex.direct.web.response.AccountManagementPaymentResponse;
import ru.yandex.direct.web.response.ActionResponse;
import ru.yandex.direct.web.response.CheckPayByCardResponse;
import ru.yandex.direct.web.response.ClientInfoResponse;
import ru.yandex.direct.web.response.EnableSharedAccountResponse;
import ru.yandex.direct.web.response.GetCampaignsListResponse;
import ru.yandex.direct.web.response.GetEventsLogResponse;
import ru.yandex.direct.web.response.GetShortBannerPhrasesResponse;
import ru.yandex.direct.web.response.PayByCardTokenResponse;
import ru.yandex.direct.web.response.PhraseActionResponse;
import ru.yandex.direct.web.response.UpdateSharedAccountResponse;
import ru.yandex.direct.web.sslpinning.NetworkChannel;

import unnamed.PinningTrustManager;

public class RestClient implements IRestClient {
    /**
     * Used by newInstance, so getInstance returns whatever this produces; as written that is a
     * RetrofitRestClient, not a RestClient.
     */
    @NonNull
    private static RestClientGenerator sRestClientGenerator =
            () -> {
                return new RetrofitRestClient();
            };
    /**
     * Resolved once in the constructor; the payment methods wrap its token in requireNonNull, so
     * they throw NullPointerException before any request is sent when no token is present.
     */
    @NonNull
    private final PassportInteractor mPassportInteractor;
    /**
     * Cached shared client, filled on the first getInstance call.
     */
    @Nullable
    private static IRestClient mInstance;
    /**
     * Set only by initChannel, always together with mOkHttpChannel; getOkHttpClient tests this
     * field, getTrustManager tests the other.
     */
    @Nullable
    private static OkHttpClient mOkHttpClient;
    @Nullable
    private static NetworkChannel<OkHttpClient> mOkHttpChannel;


    /**
     * The application injector must already be set up, because InteractorComponent is looked up
     * here.
     */
    public RestClient() {
        mPassportInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class).getPassportInteractor();
    }

    /**
     * Turns both an ApiException and a null result into an empty bid list, so the response still
     * carries every keyword; for example, three keywords with a failing bids call give
     * fromApi5(three keywords, empty list). An UnknownHostException is not caught and reaches the
     * caller.
     */
    @NonNull
    private GetShortBannerPhrasesResponse getBids(@NonNull List<KeywordGetItem> keywords) throws UnknownHostException {
        List<KeywordBidGetItem> bids = null;
        try {
            bids = Api5Client.getBids(keywords);
        } catch (ApiException e) {
            bids = Collections.emptyList();
        }

        if (bids == null) {
            bids = Collections.emptyList();
        }
        return GetShortBannerPhrasesResponse.fromApi5(keywords, bids);
    }

    /**
     * The first call builds the client through the generator; later calls return that same object.
     */
    @NonNull
    public static IRestClient getInstance() {
        if (mInstance == null) {
            mInstance = newInstance();
        }
        return mInstance;
    }

    /**
     * Checks the field before and again after taking the class lock, so that only one caller at a
     * time can run initChannel while the client is still null.
     */
    @NonNull
    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            synchronized (RestClient.class) {
                if (mOkHttpClient == null) {
                    initChannel();
                }
            }
        }

        return mOkHttpClient;
    }

    /**
     * Public, so calling it again replaces both cached objects with whatever NetworkComponent
     * returns at that moment.
     */
    public static void initChannel() {
        NetworkComponent networkComponent = YandexDirectApp.getInjector().get(NetworkComponent.class);
        mOkHttpClient = networkComponent.getOkHttpClient();
        mOkHttpChannel = networkComponent.getOkHttpChannel();
    }

    /**
     * The payment token and operation number go into the optional parameters; the account, amount,
     * currency and overdraft flag are built by ParamsFactory.
     */
    @Override
    public AccountManagementPaymentResponse accountManagementPaymentYM(long accountId, double amount,
                                                                       String currency, boolean payByOverdraftOldPerson,
                                                                       int operationID) {
        final Configuration configuration = Configuration.get();
        final Map<String, Object> apiOptionalParams = new HashMap<>();
        apiOptionalParams.put("payment_token", configuration.getYandexMoneyToken(Objects.requireNonNull(mPassportInteractor.getPassportToken())));
        apiOptionalParams.put("operation_num", operationID);

        final Map<String, Object> apiParams = ParamsFactory
                .createAccountManagementYMPaymentParams(accountId, amount, currency, payByOverdraftOldPerson);
        return HttpClient.makeApiRequest(getUrl(), apiOptionalParams, "AccountManagement", apiParams, AccountManagementPaymentResponse.class);
    }

    /**
     * Sends only the transaction ID, with no optional parameters such as a payment token.
     */
    @Override
    public CheckPayByCardResponse checkCampaignPayCardTransaction(String transactionId) {
        final Map<String, Object> apiOptionalParams = new HashMap<>();

        Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("CustomTransactionID", transactionId);
        return HttpClient.makeApiRequest(getUrl(), apiOptionalParams, "CheckPayment", apiParams, CheckPayByCardResponse.class);
    }

    @Override
    @NonNull
    public ClientInfoResponse getClientInfo(@NonNull String login) throws UnknownHostException {
        // A non-agency user always gets their own client data and login is ignored; an agency
        // looks up the given login among its clients.
        if (!Configuration.get().isAgency()) {
            return ClientInfoResponse.fromApi5(Api5Client.getClient(new ClientGetParams()));
        } else {
            return ClientInfoResponse.fromApi5(Api5Client.getAgencyClients(AgencyClientsGetParams.forSingleClient(login)));
        }
    }

    @Override
    @NonNull
    public GetShortBannerPhrasesResponse getShortBannerPhrases(@NonNull List<Long> keywordIds) throws UnknownHostException {
        List<KeywordGetItem> keywords = Api5Client.getKeywords(keywordIds);
        if (keywords == null || keywords.isEmpty()) {
            throw new NoSuchPhraseException();
        }
        return getBids(keywords);
    }

    @Override
    @NonNull
    public GetShortBannerPhrasesResponse getShortBannerPhrasesForGroups(@NonNull List<Long> groupIds) throws UnknownHostException {
        List<KeywordGetItem> keywords = Api5Client.getKeywordsForGroups(groupIds);
        if (keywords != null) {
            return getBids(keywords);
        } else {
            return GetShortBannerPhrasesResponse.fromApi5(new ArrayList<>(), new ArrayList<>());
        }
    }

    /**
     * Uses the same lazy, locked initialization as getOkHttpClient, but checks the channel field
     * instead.
     */
    @Override
    @NonNull
    public PinningTrustManager getTrustManager() {
        if (mOkHttpChannel == null) {
            synchronized (RestClient.class) {
                if (mOkHttpChannel == null) {
                    initChannel();
                }
            }
        }
        return mOkHttpChannel.getTrustManager();
    }

    /**
     * Builds the DepositByCard request by hand with a single payment entry; a null currency is put
     * into the map unchanged.
     */
    @Override
    public AccountManagementPaymentResponse payAccountByCard(long accountId, double amount, @Nullable String currency,
                                                             @NonNull String payMethodID, @NonNull String transactionId) {
        final Map<String, Object> apiOptionalParams = new HashMap<>();

        Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("Action", "DepositByCard");
        apiParams.put("PayMethodID", payMethodID);
        apiParams.put("CustomTransactionID", transactionId);
        // The app version is sent with the card payment, as it is in payCampaignsByCard.
        apiParams.put("Version", SystemUtils.getAppVersionForDirectApi());

        Map<String, Object> camp = new HashMap<>();
        camp.put("AccountID", accountId);
        camp.put("Amount", amount);
        camp.put("Currency", currency);
        apiParams.put("Payments", Collections.singletonList(camp));

        return HttpClient.makeApiRequest(getUrl(), apiOptionalParams, "AccountManagement", apiParams, AccountManagementPaymentResponse.class);
    }

    @Override
    public PayByCardTokenResponse payCampaignsByCard(long cid, double amount, @Nullable String currency,
                                                     @NonNull String payMethodID, @NonNull String transactionId) {
        final Map<String, Object> apiOptionalParams = new HashMap<>();

        Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("PayMethodID", payMethodID);
        apiParams.put("CustomTransactionID", transactionId);
        apiParams.put("Payments", ParamsFactory.getPayCampElement(cid, amount, currency));
        apiParams.put("Version", SystemUtils.getAppVersionForDirectApi());
        return HttpClient.makeApiRequest(getUrl(), apiOptionalParams,
                "PayCampaignsByCard", apiParams, PayByCardTokenResponse.class);
    }

    /**
     * Differs from payCampaignsByYM only in the PayMethod value.
     */
    @Override
    public ActionResponse payCampaignsByOverdraft(long cid, double amount, String currency, int operationID) {
        final Configuration configuration = Configuration.get();
        final Map<String, Object> apiOptionalParams = new HashMap<>();
        apiOptionalParams.put("payment_token", configuration.getYandexMoneyToken(Objects.requireNonNull(mPassportInteractor.getPassportToken())));
        apiOptionalParams.put("operation_num", operationID);

        final Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("PayMethod", "Overdraft");
        apiParams.put("Payments", ParamsFactory.getPayCampElement(cid, amount, currency));
        return HttpClient.makeApiRequest(getUrl(), apiOptionalParams, "PayCampaigns", apiParams, ActionResponse.class);
    }

    @Override
    public ActionResponse payCampaignsByYM(long cid, double amount, String currency, int operationID) {
        final Configuration configuration = Configuration.get();
        final Map<String, Object> apiOptionalParams = new HashMap<>();
        apiOptionalParams.put("payment_token", configuration.getYandexMoneyToken(Objects.requireNonNull(mPassportInteractor.getPassportToken())));
        apiOptionalParams.put("operation_num", operationID);

        final Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("PayMethod", "YM");
        apiParams.put("Payments", ParamsFactory.getPayCampElement(cid, amount, currency));
        return HttpClient.makeApiRequest(getUrl(), apiOptionalParams, "PayCampaigns", apiParams, ActionResponse.class);
    }

    /**
     * The same amount is used on both sides of the transfer, and each side carries its own
     * currency.
     */
    @Override
    public ActionResponse transferMoney(double amount, long from, String fromCurrency, long to, String toCurrency,
                                        int operationID) {
        final Configuration configuration = Configuration.get();
        final Map<String, Object> apiOptionalParams = new HashMap<>();
        apiOptionalParams.put("payment_token", configuration.getYandexMoneyToken(Objects.requireNonNull(mPassportInteractor.getPassportToken())));
        apiOptionalParams.put("operation_num", operationID);

        final Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("FromCampaigns", ParamsFactory.getPayCampElement(from, amount, fromCurrency));
        apiParams.put("ToCampaigns", ParamsFactory.getPayCampElement(to, amount, toCurrency));

        return HttpClient.makeApiRequest(getUrl(), apiOptionalParams, "TransferMoney", apiParams, ActionResponse.class);
    }

    /**
     * Uses the makeApiRequest overload that has no optional parameter map, like the other
     * request-only methods below.
     */
    @Override
    @NonNull
    public UpdateSharedAccountResponse updateDailyBudget(@NonNull SharedAccount account) {
        return HttpClient.makeApiRequest(getUrl(), "AccountManagement", ParamsFactory.createDailyBudgetUpdateParams(account),
                UpdateSharedAccountResponse.class);
    }

    /**
     * Read on every request, so a change to the URL setup in Configuration applies to the next
     * call.
     */
    @NonNull
    private static String getUrl() {
        return Configuration.get().getUrlSetup().getDirectApi4Url();
    }

    @NonNull
    private static IRestClient newInstance() {
        return sRestClientGenerator.newInstance();
    }

    @Override
    public EnableSharedAccountResponse enableSharedAccount(String login) {
        return HttpClient.makeApiRequest(getUrl(), "EnableSharedAccount", Collections.singletonMap("Login", login),
                EnableSharedAccountResponse.class);
    }

    @Override
    public AccountManagementGetResponse getAccountManagement(List<String> logins, List<Long> cids) {
        return HttpClient.makeApiRequest(getUrl(), "AccountManagement", ParamsFactory.createAccountManagementGetParams(logins, cids),
                AccountManagementGetResponse.class);
    }

    @Override
    public ArrayList<BannerGroup> getAdGroups(long cid) throws UnknownHostException {
        return BannerGroup.fromApi5(Api5Client.getAdGroups(cid));
    }

    @Override
    public GetCampaignsListResponse getCampaign(long cid) throws UnknownHostException {
        return GetCampaignsListResponse.fromApi5(Api5Client.getCampaign(cid));
    }

    @Override
    public GetCampaignsListResponse getCampaignsList(List<String> logins) throws UnknownHostException {
        return GetCampaignsListResponse.fromApi5(Api5Client.getCampaignsList(logins));
    }

    @Override
    public GetEventsLogResponse getEventsLog(GetEventsLogParamsBuilder eventsLogParamsBuilder) {
        return HttpClient.makeApiRequest(getUrl(), "GetEventsLog", eventsLogParamsBuilder.build(),
                GetEventsLogResponse.class);
    }

    /**
     * Campaign and keyword state changes all go through performAction with an entity name and an
     * action: campaigns for resume, suspend and unarchive, keywords for resume and suspend.
     */
    @Override
    public ActionResponse resumeCampaign(final Long campaignId) throws UnknownHostException {
        return ActionResponse.fromApi5(Api5Client.performAction("campaigns", BaseAction.Action.RESUME, campaignId));
    }

    @Override
    public PhraseActionResponse resumePhrase(String entity, Long phraseId) throws UnknownHostException {
        // Always acts on keywords; the entity argument does not choose the target.
        return PhraseActionResponse.fromApi5(Api5Client.performAction("keywords", BaseAction.Action.RESUME, phraseId));
    }

    @Override
    public ActionResponse setAutoPrice(BidsSetAuto bidsSetAuto) throws UnknownHostException {
        return ActionResponse.fromApi5(Api5Client.updateAutoPrices(bidsSetAuto));
    }

    @Override
    public ActionResponse stopCampaign(Long campaignId) throws UnknownHostException {
        return ActionResponse.fromApi5(Api5Client.performAction("campaigns", BaseAction.Action.SUSPEND, campaignId));
    }

    @Override
    public PhraseActionResponse stopPhrase(String entity, Long phraseId) throws UnknownHostException {
        return PhraseActionResponse.fromApi5(Api5Client.performAction("keywords", BaseAction.Action.SUSPEND, phraseId));
    }

    @Override
    public ActionResponse unArchiveCampaign(final Long campaignId) throws UnknownHostException {
        return ActionResponse.fromApi5(Api5Client.performAction("campaigns", BaseAction.Action.UNARCHIVE, campaignId));
    }

    @Override
    public ActionResponse updateCampaignImportance(@NonNull final ShortCampaignInfo info) throws UnknownHostException {
        return ActionResponse.fromApi5(Api5Client.updateCampaigns(CampaignUpdateParams.forImportance(info)));
    }

    @Override
    public ActionResponse updatePrices(BidsSet bidsSet) throws UnknownHostException {
        return ActionResponse.fromApi5(Api5Client.updatePrices(bidsSet));
    }

    /**
     * Фабричный класс для {@link IRestClient}.
     */
    public interface RestClientGenerator {
        /**
         * Must return a non-null client, because getInstance caches and returns it without a
         * check.
         */
        @NonNull
        IRestClient newInstance();
    }
}
