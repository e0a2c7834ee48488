/*
 * Declares the version 5 API as a Retrofit interface. Each method posts a Gson-serialized request
 * object to an endpoint path relative to the base URL set in DirectApi5InstanceHolder and returns
 * an unexecuted Call. The Endpoint constants fix those paths, so several methods share a path and
 * differ only in the body they send. List-style calls return BaseArrayResult and single-object
 * calls return BaseResult, while action takes its endpoint at run time.
 */
package ru.yandex.direct.web.api5;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.yandex.direct.web.api5.adgroups.AdGroupGetItem;
import ru.yandex.direct.web.api5.adimages.AdImageGetItem;
import ru.yandex.direct.web.api5.ads.AdGetItem;
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetGetItem;
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetSetBidsItem;
import ru.yandex.direct.web.api5.audiencetargets.SetBids;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierGetItem;
import ru.yandex.direct.web.api5.bids.KeywordBidGetItem;
import ru.yandex.direct.web.api5.campaign.CampaignGetItem;
import ru.yandex.direct.web.api5.clients.AgencyClientsResult;
import ru.yandex.direct.web.api5.clients.ClientResult;
import ru.yandex.direct.web.api5.creatives.CreativeGetItem;
import ru.yandex.direct.web.api5.dictionary.DictionariesGetItem;
import ru.yandex.direct.web.api5.keywords.KeywordGetItem;
import ru.yandex.direct.web.api5.request.AdGroupsGetParams;
import ru.yandex.direct.web.api5.request.AdImageGetParams;
import ru.yandex.direct.web.api5.request.AdsGetParams;
import ru.yandex.direct.web.api5.request.AgencyClientsGetParams;
import ru.yandex.direct.web.api5.request.AudienceTargetsGetParams;
import ru.yandex.direct.web.api5.request.BaseAction;
import ru.yandex.direct.web.api5.request.BaseAdd;
import ru.yandex.direct.web.api5.request.BaseDelete;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.BaseSet;
import ru.yandex.direct.web.api5.request.BaseToggle;
import ru.yandex.direct.web.api5.request.BaseUpdate;
import ru.yandex.direct.web.api5.request.BidModifiersAddParams;
import ru.yandex.direct.web.api5.request.BidModifiersDeleteParams;
import ru.yandex.direct.web.api5.request.BidModifiersGetParams;
import ru.yandex.direct.web.api5.request.BidModifiersSetParams;
import ru.yandex.direct.web.api5.request.BidModifiersToggleParams;
import ru.yandex.direct.web.api5.request.BidsSet;
import ru.yandex.direct.web.api5.request.BidsSetAuto;
import ru.yandex.direct.web.api5.request.CampaignGetParams;
import ru.yandex.direct.web.api5.request.CampaignUpdateParams;
import ru.yandex.direct.web.api5.request.CheckDictionaries;
import ru.yandex.direct.web.api5.request.ClientGetParams;
import ru.yandex.direct.web.api5.request.CreativeGetParams;
import ru.yandex.direct.web.api5.request.DictionariesGetParams;
import ru.yandex.direct.web.api5.request.KeywordBidsGetParams;
import ru.yandex.direct.web.api5.request.KeywordsAddParams;
import ru.yandex.direct.web.api5.request.KeywordsGetParams;
import ru.yandex.direct.web.api5.request.KeywordsUpdateParams;
import ru.yandex.direct.web.api5.request.RetargetingListsGetParams;
import ru.yandex.direct.web.api5.request.VCardGetParams;
import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.api5.result.BaseArrayResult;
import ru.yandex.direct.web.api5.result.BaseResult;
import ru.yandex.direct.web.api5.result.BidModifierToggleResult;
import ru.yandex.direct.web.api5.result.BidsSetResult;
import ru.yandex.direct.web.api5.result.CheckDictionariesResult;
import ru.yandex.direct.web.api5.result.MultiIdsActionResult;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingListGetItem;
import ru.yandex.direct.web.api5.vcard.VCardGetItem;

public interface IDirectApi5 {

    /**
     * Implicitly public static final, as every interface field is, so callers read it as
     * IDirectApi5.API_REQUEST_LIMIT.
     */
    int API_REQUEST_LIMIT = 5;

    /**
     * Serves as a namespace of int constants. Annotation-type fields are implicitly public static
     * final, and SOURCE retention keeps the annotation out of class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ErrorCode {
        int OPERATION_ERROR = 1002;
        int MISSING_AUTH_TOKEN = 8000;
        int BAD_AUTH_TOKEN = 53;
        int NOT_CONNECTED = 513;
        int EMPTY_PAY_TOKEN = 350;
        int INVALID_PAY_TOKEN = 361;
        int TRANSACTION_ALREADY_EXISTS = 369;
        int INSUFFICIENT_PRIVILEGES = 54;
        int REQUEST_LIMIT_EXCEEDED = 56;
        int INVALID_SELECTION_CRITERIA = 4001;
        int SUBSCRIPTION_NOT_FOUND = 38;
    }

    /**
     * A class nested in an interface is implicitly public and static; the private constructor
     * keeps it an uninstantiable holder of constants.
     */
    class Endpoint {
        /**
         * Public constants can be used outside this package, for example as the endpoint argument
         * of action. The package-private ones are visible only inside ru.yandex.direct.web.api5.
         */
        public static final String CAMPAIGNS = "campaigns";
        static final String AD_GROUPS = "adgroups";
        public static final String ADS = "ads";
        public static final String KEYWORDS = "keywords";
        public static final String AUDIENCE_TARGETS = "audiencetargets";
        static final String AD_IMAGES = "adimages";
        static final String VCARDS = "vcards";
        static final String CLIENTS = "clients";
        static final String DICTIONARIES = "dictionaries";
        static final String CHANGES = "changes";
        static final String CREATIVES = "creatives";
        static final String RETARGETING_LISTS = "retargetinglists";
        static final String BID_MODIFIERS = "bidmodifiers";
        static final String AGENCY_CLIENTS = "agencyclients";
        static final String BIDS = "keywordbids";

        private Endpoint() {
        }
    }
    /**
     * Retrofit passes Gson the full generic return type, so the T in BaseArrayResult resolves to
     * CampaignGetItem rather than a raw map.
     */
    @POST(Endpoint.CAMPAIGNS)
    @NonNull
    Call<BaseArrayResult<CampaignGetItem>> getCampaigns(@Body @NonNull BaseGet<CampaignGetParams> request);

    /**
     * Uses the same path as getCampaigns, so with the URL identical only the BaseUpdate body
     * distinguishes an update from a get.
     */
    @POST(Endpoint.CAMPAIGNS)
    @NonNull
    Call<BaseArrayResult<ActionResult>> updateCampaigns(@Body @NonNull BaseUpdate<CampaignUpdateParams> request);

    @POST(Endpoint.AD_GROUPS)
    @NonNull
    Call<BaseArrayResult<AdGroupGetItem>> getAdGroups(@Body @NonNull BaseGet<AdGroupsGetParams> request);

    @POST(Endpoint.ADS)
    @NonNull
    Call<BaseArrayResult<AdGetItem>> getAds(@Body @NonNull BaseGet<AdsGetParams> request);

    /**
     * getKeywords, updateKeywords and addKeywords all post to KEYWORDS and differ only in their
     * BaseGet, BaseUpdate or BaseAdd body.
     */
    @POST(Endpoint.KEYWORDS)
    @NonNull
    Call<BaseArrayResult<KeywordGetItem>> getKeywords(@Body @NonNull BaseGet<KeywordsGetParams> request);

    @POST(Endpoint.KEYWORDS)
    @NonNull
    Call<BaseArrayResult<ActionResult>> updateKeywords(@Body @NonNull BaseUpdate<KeywordsUpdateParams> request);

    @POST(Endpoint.KEYWORDS)
    @NonNull
    Call<BaseArrayResult<ActionResult>> addKeywords(@Body @NonNull BaseAdd<KeywordsAddParams> request);

    @POST(Endpoint.AUDIENCE_TARGETS)
    @NonNull
    Call<BaseArrayResult<AudienceTargetGetItem>> getAudienceTargets(@Body @NonNull BaseGet<AudienceTargetsGetParams> request);

    /**
     * This is one of two setBids overloads, and Java picks between them by argument type. A
     * SetBids argument selects this one, which posts to audiencetargets. A BidsSet argument
     * selects the one that posts to keywordbids and returns BidsSetResult.
     */
    @POST(Endpoint.AUDIENCE_TARGETS)
    @NonNull
    Call<BaseArrayResult<ActionResult>> setBids(@Body @NonNull SetBids<AudienceTargetSetBidsItem> request);

    @POST(Endpoint.AD_IMAGES)
    @NonNull
    Call<BaseArrayResult<AdImageGetItem>> getAdImages(@Body @NonNull BaseGet<AdImageGetParams> request);

    @POST(Endpoint.VCARDS)
    @NonNull
    Call<BaseArrayResult<VCardGetItem>> getVCards(@Body @NonNull BaseGet<VCardGetParams> request);

    /**
     * Returns BaseResult rather than BaseArrayResult, so the response is parsed as a single
     * ClientResult; getDictionaries, checkDictionaries and getAgencyClients have the same shape.
     */
    @POST(Endpoint.CLIENTS)
    @NonNull
    Call<BaseResult<ClientResult>> getClient(@Body @NonNull BaseGet<ClientGetParams> request);

    @POST(Endpoint.DICTIONARIES)
    @NonNull
    Call<BaseResult<DictionariesGetItem>> getDictionaries(@Body @NonNull BaseGet<DictionariesGetParams> request);

    /**
     * Posts to the changes endpoint rather than dictionaries and takes a CheckDictionaries body
     * directly instead of a BaseGet wrapper.
     */
    @POST(Endpoint.CHANGES)
    @NonNull
    Call<BaseResult<CheckDictionariesResult>> checkDictionaries(@Body @NonNull CheckDictionaries request);

    @POST(Endpoint.CREATIVES)
    @NonNull
    Call<BaseArrayResult<CreativeGetItem>> getCreatives(@Body @NonNull BaseGet<CreativeGetParams> request);

    @POST(Endpoint.RETARGETING_LISTS)
    @NonNull
    Call<BaseArrayResult<RetargetingListGetItem>> getRetargetingLists(@Body @NonNull BaseGet<RetargetingListsGetParams> request);

    /**
     * Five methods share BID_MODIFIERS, each with its own wrapper: BaseGet, BaseSet, BaseDelete,
     * BaseAdd and BaseToggle.
     */
    @POST(Endpoint.BID_MODIFIERS)
    @NonNull
    Call<BaseArrayResult<BidModifierGetItem>> getBidModifiers(@Body @NonNull BaseGet<BidModifiersGetParams> request);

    @POST(Endpoint.BID_MODIFIERS)
    @NonNull
    Call<BaseArrayResult<ActionResult>> setBidModifiers(@Body @NonNull BaseSet<BidModifiersSetParams> request);

    @POST(Endpoint.BID_MODIFIERS)
    @NonNull
    Call<BaseArrayResult<ActionResult>> deleteBidModifiers(@Body @NonNull BaseDelete<BidModifiersDeleteParams> request);

    /**
     * Add returns MultiIdsActionResult items and toggle returns BidModifierToggleResult items,
     * unlike set and delete, which return ActionResult.
     */
    @POST(Endpoint.BID_MODIFIERS)
    @NonNull
    Call<BaseArrayResult<MultiIdsActionResult>> addBidModifiers(@Body @NonNull BaseAdd<BidModifiersAddParams> request);

    @POST(Endpoint.BID_MODIFIERS)
    @NonNull
    Call<BaseArrayResult<BidModifierToggleResult>> toggleBidModifiers(@Body @NonNull BaseToggle<BidModifiersToggleParams> request);

    @POST(Endpoint.AGENCY_CLIENTS)
    @NonNull
    Call<BaseResult<AgencyClientsResult>> getAgencyClients(@Body @NonNull BaseGet<AgencyClientsGetParams> request);

    /**
     * BIDS maps to the keywordbids path.
     */
    @POST(Endpoint.BIDS)
    @NonNull
    Call<BaseArrayResult<KeywordBidGetItem>> getBids(@Body @NonNull BaseGet<KeywordBidsGetParams> request);

    /**
     * setBids and setBidsAuto take their bodies unwrapped, as BidsSet and BidsSetAuto, and both
     * parse results as BidsSetResult.
     */
    @POST(Endpoint.BIDS)
    @NonNull
    Call<BaseArrayResult<BidsSetResult>> setBids(@Body @NonNull BidsSet request);

    @POST(Endpoint.BIDS)
    @NonNull
    Call<BaseArrayResult<BidsSetResult>> setBidsAuto(@Body @NonNull BidsSetAuto request);

    /**
     * Marks the String parameter of action for readers and tools. With SOURCE retention and no
     * members, it neither checks the value nor reaches Retrofit.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ActionEndpoint {
    }

    /**
     * The endpoint string fills the {endpoint} placeholder, so one method serves any endpoint
     * whose result is ActionResult; for example, "campaigns" posts to the base URL plus campaigns.
     * By default Retrofit percent-encodes the value, so a slash becomes %2F instead of starting a
     * deeper path. A null endpoint makes Retrofit throw.
     */
    @POST("{endpoint}")
    @NonNull
    Call<BaseArrayResult<ActionResult>> action(@Path("endpoint") @ActionEndpoint @NonNull String endpoint, @Body @NonNull BaseAction request);

}
