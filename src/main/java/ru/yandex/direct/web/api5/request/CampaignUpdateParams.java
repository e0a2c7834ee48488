/*
 * Builds update params that carry one campaign. Each factory fills only the parts of a
 * CampaignGetItem that one change needs: the daily budget or the favourites flag. Both factories
 * start from a ShortCampaignInfo and wrap the item in an immutable one-element list under
 * Campaigns.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.web.api5.campaign.CampaignGetItem;
import ru.yandex.direct.web.api5.campaign.CampaignType;
import ru.yandex.direct.web.api5.campaign.DailyBudget;
import ru.yandex.direct.web.api5.campaign.types.CampaignGetItemData;
import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class CampaignUpdateParams implements BaseUpdate.BaseParams {
    @NonNull
    @SerializedName("Campaigns")
    private List<CampaignGetItem> campaigns;

    private CampaignUpdateParams(@NonNull List<CampaignGetItem> campaigns) {
        this.campaigns = campaigns;
    }

    @NonNull
    public static CampaignUpdateParams forDailyBudget(@NonNull ShortCampaignInfo shortCampaignInfo) {
        // A missing daily budget fails here with NullPointerException, before any object is built.
        Objects.requireNonNull(shortCampaignInfo.dailyBudget);
        CampaignGetItem campaignGetItem = new CampaignGetItem();
        campaignGetItem.setId(shortCampaignInfo.campaignId);
        DailyBudget dailyBudget = new DailyBudget();
        // The domain amount is a double; it is converted through FundsAmount into the long that
        // the API item stores.
        dailyBudget.setAmount(FundsAmount.fromDouble(shortCampaignInfo.dailyBudget.getAmount()).longValue());
        // A null mode leaves the budget mode unset instead of failing.
        if (shortCampaignInfo.dailyBudget.getMode() != null) {
            dailyBudget.setMode(shortCampaignInfo.dailyBudget.getMode().toApi5());
        }
        campaignGetItem.setDailyBudget(dailyBudget);
        return new CampaignUpdateParams(Collections.singletonList(campaignGetItem));
    }

    @NonNull
    public static CampaignUpdateParams forImportance(@NonNull ShortCampaignInfo shortCampaignInfo) {
        CampaignGetItemData campaignGetItemData = new CampaignGetItemData();
        campaignGetItemData.putOption(CampaignGetItemData.Option.ADD_TO_FAVORITES, YesNo.fromBoolean(shortCampaignInfo.isImportant));
        CampaignGetItem campaignGetItem = new CampaignGetItem();
        // The favourites option goes under the section for the campaign's type. Any type other
        // than dynamic text or mobile app, including null, falls back to the text campaign
        // section.
        if (CampaignType.DYNAMIC_TEXT_CAMPAIGN.equals(shortCampaignInfo.campaignType)) {
            campaignGetItem.setDynamicTextCampaign(campaignGetItemData);
        } else if (CampaignType.MOBILE_APP_CAMPAIGN.equals(shortCampaignInfo.campaignType)) {
            campaignGetItem.setMobileAppCampaign(campaignGetItemData);
        } else {
            campaignGetItem.setTextCampaign(campaignGetItemData);
        }
        campaignGetItem.setId(shortCampaignInfo.getId());
        return new CampaignUpdateParams(Collections.singletonList(campaignGetItem));
    }
}
