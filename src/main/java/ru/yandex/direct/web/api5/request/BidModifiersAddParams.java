/*
 * Collects bid modifier adjustments for an add request, grouping them into one BidModifierAddItem
 * per campaign and one per ad group. Every public method turns its arguments into an adjustment
 * object, finds or creates the item for the target through getIndexForAdGroup or
 * getIndexForCampaign, attaches the adjustment, and returns this for chaining. Items are listed in
 * the order their targets are first used. The two index maps exist only during building and are
 * not serialized.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.yandex.direct.domain.enums.AgeRange;
import ru.yandex.direct.domain.enums.Gender;
import ru.yandex.direct.domain.enums.OperatingSystemType;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierAddItem;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.DemographicsAdjustmentAdd;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.DesktopAdjustmentAdd;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.MobileAdjustmentAdd;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.RetargetingAdjustmentAdd;

import com.google.gson.annotations.SerializedName;

/**
 * Класс для хранения параметров для API метода bidmodifiers/add.
 * Рецепт использования:<pre> {@code
 * BidModifiersAddParams params = new BidModifiersAddParams()
 *   .setDesktopAdjustmentForAdGroup(adGroupId, 10)
 *   .setDesktopAdjustmentForCampaign(campaignId, 20)
 *   .setMobileAdjustmentForAdGroup(adGroupId, operatingSystemType, 30)
 *   .addRetargetingAdjustmentForAdGroup(adGroupId, retargeting1Id, retargeting1BidModifier)
 *   .addRetargetingAdjustmentForAdGroup(adGroupId, retargeting2Id, retargeting2BidModifier)
 *   .addDemographicsAdjustmentForAdGroup(adGroupId, gender, ageRange, demographicsBidModifier);
 * }
 * </pre>
 */
public class BidModifiersAddParams implements BaseAdd.BaseParams {
    @SerializedName("BidModifiers")
    @NonNull
    private final List<BidModifierAddItem> bidModifiers;

    /**
     * transient keeps these maps out of the JSON. Campaign ids and ad group ids are tracked
     * separately, so the same number used once as a campaign and once as an ad group gives two
     * items.
     */
    private transient Map<Long, Integer> campaignIdToIndex;
    private transient Map<Long, Integer> adGroupIdToIndex;

    public BidModifiersAddParams() {
        bidModifiers = new ArrayList<>();
        campaignIdToIndex = new HashMap<>();
        adGroupIdToIndex = new HashMap<>();
    }

    /**
     * Returns the item's position for the ad group, appending a new item on first use. For
     * example, desktop for group 5 gives index 0, then campaign 7 gives index 1, and a retargeting
     * adjustment for group 5 goes back to index 0.
     */
    private int getIndexForAdGroup(long adGroupId) {
        if (adGroupIdToIndex.containsKey(adGroupId)) {
            // The map only ever receives int indexes, so the value here is non-null;
            // requireNonNull just unboxes it with a check.
            return Objects.requireNonNull(adGroupIdToIndex.get(adGroupId));
        }
        // Taken before add, so the index equals the position the new item will occupy.
        int index = bidModifiers.size();
        bidModifiers.add(BidModifierAddItem.forAdGroupId(adGroupId));
        adGroupIdToIndex.put(adGroupId, index);
        return index;
    }

    /**
     * Same lookup-or-append as for ad groups, but keyed by campaign id and using the campaign map.
     */
    private int getIndexForCampaign(long campaignId) {
        if (campaignIdToIndex.containsKey(campaignId)) {
            return Objects.requireNonNull(campaignIdToIndex.get(campaignId));
        }
        int index = bidModifiers.size();
        bidModifiers.add(BidModifierAddItem.forCampaignId(campaignId));
        campaignIdToIndex.put(campaignId, index);
        return index;
    }

    /**
     * Demographics and retargeting adjustments go through the item's add... methods, while desktop
     * and mobile go through set... methods.
     */
    @NonNull
    public BidModifiersAddParams addDemographicsAdjustmentForAdGroup(long adGroupId, @NonNull Gender gender,
            @NonNull AgeRange ageRange, int value) {
        // Gender and age range are converted with toApi5 before they are stored; value is passed
        // through unchanged.
        DemographicsAdjustmentAdd adjustment = new DemographicsAdjustmentAdd(gender.toApi5(), ageRange.toApi5(), value);
        bidModifiers.get(getIndexForAdGroup(adGroupId)).addDemographicsAdjustment(adjustment);
        return this;
    }

    @NonNull
    public BidModifiersAddParams addDemographicsAdjustmentForCampaign(long campaignId, @NonNull Gender gender,
            @NonNull AgeRange ageRange, int value) {
        DemographicsAdjustmentAdd adjustment = new DemographicsAdjustmentAdd(gender.toApi5(), ageRange.toApi5(), value);
        bidModifiers.get(getIndexForCampaign(campaignId)).addDemographicsAdjustment(adjustment);
        return this;
    }

    @NonNull
    public BidModifiersAddParams addRetargetingAdjustmentForAdGroup(long adGroupId, long retargetingConditionId,
            int value) {
        // The retargeting condition id and value go straight into the adjustment without any
        // checks.
        RetargetingAdjustmentAdd adjustment = new RetargetingAdjustmentAdd(retargetingConditionId, value);
        bidModifiers.get(getIndexForAdGroup(adGroupId)).addRetargetingAdjustment(adjustment);
        return this;
    }

    @NonNull
    public BidModifiersAddParams addRetargetingAdjustmentForCampaign(long campaignId, long retargetingConditionId,
            int value) {
        RetargetingAdjustmentAdd adjustment = new RetargetingAdjustmentAdd(retargetingConditionId, value);
        bidModifiers.get(getIndexForCampaign(campaignId)).addRetargetingAdjustment(adjustment);
        return this;
    }

    @NonNull
    public BidModifiersAddParams setDesktopAdjustmentForAdGroup(long adGroupId, int value) {
        // Creating the adjustment before the lookup means the item for adGroupId is created even
        // if nothing else is added for it.
        DesktopAdjustmentAdd adjustment = new DesktopAdjustmentAdd(value);
        bidModifiers.get(getIndexForAdGroup(adGroupId)).setDesktopAdjustment(adjustment);
        return this;
    }

    @NonNull
    public BidModifiersAddParams setDesktopAdjustmentForCampaign(long campaignId, int value) {
        DesktopAdjustmentAdd adjustment = new DesktopAdjustmentAdd(value);
        bidModifiers.get(getIndexForCampaign(campaignId)).setDesktopAdjustment(adjustment);
        return this;
    }

    @NonNull
    public BidModifiersAddParams setMobileAdjustmentForAdGroup(long adGroupId,
            @NonNull OperatingSystemType type, int value) {
        // The operating system type is converted with toApi5; the desktop variants have no such
        // argument.
        MobileAdjustmentAdd adjustment = new MobileAdjustmentAdd(type.toApi5(), value);
        bidModifiers.get(getIndexForAdGroup(adGroupId)).setMobileAdjustment(adjustment);
        return this;
    }

    @NonNull
    public BidModifiersAddParams setMobileAdjustmentForCampaign(long campaignId,
            @NonNull OperatingSystemType type, int value) {
        MobileAdjustmentAdd adjustment = new MobileAdjustmentAdd(type.toApi5(), value);
        bidModifiers.get(getIndexForCampaign(campaignId)).setMobileAdjustment(adjustment);
        return this;
    }
}
