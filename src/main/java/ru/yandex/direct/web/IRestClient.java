/*
 * Declares the server calls as one interface, so callers depend on it rather than on an
 * implementation. The read, campaign and phrase calls declare UnknownHostException, while the
 * payment, transfer, shared-account, account-management and events-log calls declare no checked
 * exception, so their signatures alone say nothing about network failure. Only some parameters and
 * results carry nullability annotations; the unannotated ones have no stated contract here.
 */
package ru.yandex.direct.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.web.api5.request.BidsSet;
import ru.yandex.direct.web.api5.request.BidsSetAuto;
import ru.yandex.direct.web.request.params.GetEventsLogParamsBuilder;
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

import unnamed.PinningTrustManager;

/**
 * The calls of the v4 and v5 APIs that the screens and interactors make through
 * {@link RestClient#getInstance()}.
 */
public interface IRestClient {
    /**
     * The int operationID also appears in the overdraft, e-wallet and transfer calls; the two card
     * payment calls take a transactionId string instead.
     */
    AccountManagementPaymentResponse accountManagementPaymentYM(long accountId, double amount, String currency,
                                                                boolean payByOverdraftOldPerson, int operationID);

    CheckPayByCardResponse checkCampaignPayCardTransaction(String transactionId);

    @NonNull
    ClientInfoResponse getClientInfo(@NonNull String login) throws UnknownHostException;

    @NonNull
    GetShortBannerPhrasesResponse getShortBannerPhrases(@NonNull List<Long> keywordIds) throws UnknownHostException;

    @NonNull
    GetShortBannerPhrasesResponse getShortBannerPhrasesForGroups(@NonNull List<Long> groupIds) throws UnknownHostException;

    @NonNull
    PinningTrustManager getTrustManager();

    /**
     * currency may be null here and in payCampaignsByCard, while payMethodID and transactionId
     * must not be.
     */
    AccountManagementPaymentResponse payAccountByCard(long accountId, double amount, @Nullable String currency,
                                                      @NonNull String payMethodID, @NonNull String transactionId);

    PayByCardTokenResponse payCampaignsByCard(long cid, double amount, @Nullable String currency,
                                              @NonNull String payMethodID, @NonNull String transactionId);

    ActionResponse payCampaignsByOverdraft(long cid, double amount, String currency, int operationID);

    ActionResponse payCampaignsByYM(long cid, double amount, String currency, int operationID);

    /**
     * Both account ids are plain longs and each has its own currency, so swapping from and to, or
     * their currencies, still compiles; keep the order amount, from, fromCurrency, to, toCurrency.
     */
    ActionResponse transferMoney(double amount, long from, String fromCurrency, long to, String toCurrency,
                                 int operationID);

    @NonNull
    UpdateSharedAccountResponse updateDailyBudget(@NonNull SharedAccount account);

    EnableSharedAccountResponse enableSharedAccount(String login);

    /**
     * Takes both logins and cids, unannotated, so the contract says nothing about null or empty
     * lists.
     */
    AccountManagementGetResponse getAccountManagement(List<String> logins, List<Long> cids);

    /**
     * Returns the concrete ArrayList type rather than List, so every implementation is bound to
     * that class.
     */
    ArrayList<BannerGroup> getAdGroups(long cid) throws UnknownHostException;

    GetCampaignsListResponse getCampaign(long cid) throws UnknownHostException;

    GetCampaignsListResponse getCampaignsList(List<String> logins) throws UnknownHostException;

    GetEventsLogResponse getEventsLog(GetEventsLogParamsBuilder eventsLogParamsBuilder);

    ActionResponse resumeCampaign(Long campaignId) throws UnknownHostException;

    /**
     * resumePhrase and stopPhrase take an entity string along with the id and return
     * PhraseActionResponse, unlike the campaign calls, which take only a boxed Long and return
     * ActionResponse.
     */
    PhraseActionResponse resumePhrase(String entity, Long phraseId) throws UnknownHostException;

    ActionResponse setAutoPrice(BidsSetAuto bidsSetAuto) throws UnknownHostException;

    ActionResponse stopCampaign(Long campaignId) throws UnknownHostException;

    PhraseActionResponse stopPhrase(String entity, Long phraseId) throws UnknownHostException;

    ActionResponse unArchiveCampaign(Long campaignId) throws UnknownHostException;

    ActionResponse updateCampaignImportance(@NonNull ShortCampaignInfo info) throws UnknownHostException;

    ActionResponse updatePrices(BidsSet bidsSet) throws UnknownHostException;
}
