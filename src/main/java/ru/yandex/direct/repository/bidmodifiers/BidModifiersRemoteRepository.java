/*
 * Reads and changes bid modifiers through the API behind IDirectApi5. On the read path, fetch
 * times the call with a perf metric and delegates to doFetch, which loads the raw items, gathers
 * their retargeting condition ids and, only if there are any, makes a second request through the
 * retargeting-list repository so each BidModifier can be built with its matching RetargetingItem.
 * add, delete, setValue and the two toggle methods each build one params object, send a single
 * request, validate the action results and reduce them to ids or a boolean. Public static helpers
 * hold per-item retargeting checks and conversions, two of which getRetargetingIds uses.
 */
package ru.yandex.direct.repository.bidmodifiers;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.AgeRange;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.Gender;
import ru.yandex.direct.domain.enums.OperatingSystemType;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.repository.retargetingList.RetargetingListQuery;
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierGetItem;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.RetargetingAdjustmentAdd;
import ru.yandex.direct.web.api5.request.BaseAdd;
import ru.yandex.direct.web.api5.request.BaseDelete;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.BaseSet;
import ru.yandex.direct.web.api5.request.BaseToggle;
import ru.yandex.direct.web.api5.request.BidModifiersAddParams;
import ru.yandex.direct.web.api5.request.BidModifiersDeleteParams;
import ru.yandex.direct.web.api5.request.BidModifiersSetParams;
import ru.yandex.direct.web.api5.request.BidModifiersToggleParams;
import ru.yandex.direct.web.api5.result.BaseArrayResult;
import ru.yandex.direct.web.api5.result.CollectionGetItem;
import ru.yandex.direct.web.api5.result.MultiIdsActionResult;

public class BidModifiersRemoteRepository extends DirectApiRemoteRepository<BidModifiersQuery, List<BidModifier>> {

    /**
     * Brackets every fetch call with begin/end of a network loading metric.
     */
    @NonNull
    private final PerfRecorder perfRecorder;

    /**
     * Source of the second request in doFetch, which resolves retargeting condition ids into
     * RetargetingItem objects.
     */
    @NonNull
    private final RetargetingListRemoteRepository retargetingListRemoteRepository;

    public BidModifiersRemoteRepository(
            @NonNull ApiInstanceHolder<IDirectApi5> api,
            @NonNull PerfRecorder perfRecorder,
            @NonNull RetargetingListRemoteRepository retargetingListRemoteRepository) {
        super(api);
        this.perfRecorder = perfRecorder;
        this.retargetingListRemoteRepository = retargetingListRemoteRepository;
    }

    /**
     * Joins bid modifiers with their retargeting conditions; for example, items A (retargeting
     * condition 7) and B (mobile) give ids [7], one retargeting fetch, then A is built with item 7
     * and B with null.
     */
    @NonNull
    private List<BidModifier> doFetch(@NonNull BidModifiersQuery query) {
        List<BidModifierGetItem> bidModifierGetItems = fetchBidModifiers(query);
        List<Long> retargetingConditionIds = getRetargetingIds(bidModifierGetItems);
        // With no retargeting adjustments the second network request is skipped entirely and every
        // modifier is built with a null retargeting item.
        if (retargetingConditionIds.isEmpty()) {
            return CollectionUtils.map(bidModifierGetItems, item -> BidModifier.fromApi5(item, null));
        }
        List<RetargetingItem> retargetingListItems = retargetingListRemoteRepository.fetch(
                RetargetingListQuery.byId(retargetingConditionIds));
        final Map<Long, RetargetingItem> retargetingById = CollectionUtils.mapBy(retargetingListItems,
                item -> item.id);
        return CollectionUtils.map(bidModifierGetItems, item -> {
            RetargetingAdjustmentAdd retargetingAdjustment = item.getRetargetingAdjustment();
            // A condition id missing from the fetched list yields null here, so such a modifier is
            // built the same way as a non-retargeting one.
            RetargetingItem retargetingItem = retargetingAdjustment == null
                    ? null
                    : retargetingById.get(retargetingAdjustment.getRetargetingConditionId());
            return BidModifier.fromApi5(item, retargetingItem);
        });
    }

    @SneakyThrows
    @NonNull
    private List<BidModifierGetItem> fetchBidModifiers(@NonNull BidModifiersQuery bidModifierGetQuery) {
        BaseGet bidModifiersGet = BaseGet.from(bidModifierGetQuery.toApiParams());
        BaseArrayResult response = (BaseArrayResult) validateResponse(getApi()
                .getBidModifiers(bidModifiersGet).execute());
        CollectionGetItem result = (CollectionGetItem) response.getResult();
        // A null result becomes an empty list, so doFetch then returns an empty list without a
        // retargeting request.
        return result == null ? Collections.emptyList() : result.getMainResult();
    }

    @NonNull
    private List<Long> getRetargetingIds(@NonNull List<BidModifierGetItem> items) {
        List<BidModifierGetItem> retargetingItems = CollectionUtils.filter(items,
                BidModifiersRemoteRepository::hasRetargetingAdjustment);
        if (retargetingItems.isEmpty()) {
            return Collections.emptyList();
        }
        return CollectionUtils.map(retargetingItems, BidModifiersRemoteRepository::getRetargetingConditionId);
    }

    /**
     * @param items Bid modifiers to be added. A modifier with adGroupId set is added to that ad group,
     *              otherwise to its campaign.
     * @return Ids of the added bid modifiers.
     */
    @NonNull
    @SneakyThrows
    public List<Long> add(@NonNull List<BidModifier> items) {
        // Every item is packed into this one params object, so the whole list goes out as a single
        // add request.
        BidModifiersAddParams params = new BidModifiersAddParams();
        for (BidModifier item : items) {
            long campaignId = item.campaignId;
            Long adGroupId = item.adGroupId;
            // Only these four types add anything; an item of any other type is passed over without
            // being sent.
            switch (item.type) {
                case MOBILE_ADJUSTMENT: {
                    // A missing operating system type throws NullPointerException here, before any
                    // request is made, so no item of the batch is sent.
                    OperatingSystemType osType = Objects.requireNonNull(item.operatingSystemType);
                    if (adGroupId != null) {
                        params.setMobileAdjustmentForAdGroup(adGroupId, osType, item.value);
                    } else {
                        params.setMobileAdjustmentForCampaign(campaignId, osType, item.value);
                    }
                    break;
                }
                case DESKTOP_ADJUSTMENT: {
                    if (adGroupId != null) {
                        params.setDesktopAdjustmentForAdGroup(adGroupId, item.value);
                    } else {
                        params.setDesktopAdjustmentForCampaign(campaignId, item.value);
                    }
                    break;
                }
                case DEMOGRAPHICS_ADJUSTMENT: {
                    Gender gender = Objects.requireNonNull(item.gender);
                    AgeRange ageRange = Objects.requireNonNull(item.ageRange);
                    if (adGroupId != null) {
                        params.addDemographicsAdjustmentForAdGroup(adGroupId, gender, ageRange, item.value);
                    } else {
                        params.addDemographicsAdjustmentForCampaign(campaignId, gender, ageRange, item.value);
                    }
                    break;
                }
                case RETARGETING_ADJUSTMENT: {
                    // requireNonNull both rejects a missing condition id and lets the Long unbox
                    // into a long safely.
                    long retargetingConditionId = Objects.requireNonNull(item.retargetingConditionId);
                    if (adGroupId != null) {
                        params.addRetargetingAdjustmentForAdGroup(adGroupId, retargetingConditionId, item.value);
                    } else {
                        params.addRetargetingAdjustmentForCampaign(campaignId, retargetingConditionId, item.value);
                    }
                    break;
                }
            }
        }
        List<MultiIdsActionResult> response = validateActionResponse(
                getApi().addBidModifiers(BaseAdd.from(params)).execute()
        );
        ArrayList<Long> result = new ArrayList<>();
        // Ids from all action results are flattened in order, skipping results whose id list is
        // null; results [5], null and [6, 7] give [5, 6, 7], so the output can be shorter than the
        // input.
        for (MultiIdsActionResult actionResult : response) {
            if (actionResult.getIds() != null) {
                result.addAll(actionResult.getIds());
            }
        }
        return result;
    }

    /**
     * @param ids List of the bid modifiers ids to be deleted.
     * @return List of the deleted bid modifiers ids.
     */
    @NonNull
    @SneakyThrows
    public List<Long> delete(@NonNull List<Long> ids) {
        // All ids go out in one delete request; the returned list holds one getId value per action
        // result.
        BidModifiersDeleteParams params = new BidModifiersDeleteParams()
                .setIds(ids);
        return CollectionUtils.map(validateActionResponse(
                getApi().deleteBidModifiers(BaseDelete.from(params)).execute()
        ), actionResult -> actionResult.getId());
    }

    /**
     * @param modifiers List of the bid modifiers whose values are to be set.
     * @return List of the modified bid modifiers ids.
     */
    @NonNull
    @SneakyThrows
    public List<Long> setValue(@NonNull List<BidModifier> modifiers) {
        // One set request covers every modifier; the result maps each action result to its id.
        BidModifiersSetParams params = BidModifiersSetParams.forMultipleBidModifier(modifiers);
        return CollectionUtils.map(validateActionResponse(
                getApi().setBidModifiers(BaseSet.from(params)).execute()
        ), actionResult -> actionResult.getId());
    }

    @SneakyThrows
    public boolean toggleForAdGroup(long adGroupId, @NonNull BidModifierType type, boolean enabled) {
        // Toggles every modifier of the given type on one ad group; the boolean reports only
        // whether any action result came back.
        BidModifiersToggleParams params = BidModifiersToggleParams
                .forAdGroupId(adGroupId, type, YesNo.fromBoolean(enabled));
        List<?> response = validateActionResponse(
                getApi().toggleBidModifiers(BaseToggle.from(params)).execute()
        );
        return !response.isEmpty();
    }

    @SneakyThrows
    public boolean toggleForCampaign(long campaignId, @NonNull BidModifierType type, boolean enabled) {
        // Same as toggleForAdGroup but targets a campaign, with the same meaning of the returned
        // boolean.
        BidModifiersToggleParams params = BidModifiersToggleParams
                .forCampaignId(campaignId, type, YesNo.fromBoolean(enabled));
        List<?> response = validateActionResponse(
                getApi().toggleBidModifiers(BaseToggle.from(params)).execute()
        );
        return !response.isEmpty();
    }

    @NonNull
    @Override
    public List<BidModifier> fetch(@NonNull BidModifiersQuery query) {
        // The metric is keyed by the query, and the finally block ends it even when doFetch
        // throws, keeping begin and end paired.
        PerfMetric perfMetric = PerfMetric.NETWORK.loading(query);
        perfRecorder.begin(perfMetric);
        try {
            return doFetch(query);
        } finally {
            perfRecorder.end(perfMetric);
        }
    }

    public static boolean hasRetargetingAdjustment(BidModifierGetItem bidModifierGetItem) {
        return bidModifierGetItem.getRetargetingAdjustment() != null;
    }

    /**
     * Throws NullPointerException for an item without a retargeting adjustment, so call it only on
     * items that pass hasRetargetingAdjustment.
     */
    public static Long getRetargetingConditionId(BidModifierGetItem bidModifierGetItem) {
        return Objects.requireNonNull(bidModifierGetItem.getRetargetingAdjustment()).getRetargetingConditionId();
    }

    public static BidModifier toBidModifier(BidModifierGetItem item) {
        return BidModifier.fromApi5(item, null);
    }

    /**
     * Performs the same per-item join as the lambda in doFetch, taking the id-to-retargeting map
     * as an argument.
     */
    public static BidModifier toBidModifierWithRetargeting(Map<Long, RetargetingItem> retargetingById,
                                                           BidModifierGetItem item) {
        RetargetingAdjustmentAdd retargetingAdjustment = item.getRetargetingAdjustment();
        RetargetingItem retargetingItem = retargetingAdjustment == null
                ? null
                : retargetingById.get(retargetingAdjustment.getRetargetingConditionId());
        return BidModifier.fromApi5(item, retargetingItem);
    }
}
