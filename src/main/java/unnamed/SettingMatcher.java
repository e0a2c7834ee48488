package unnamed;

import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.web.api5.campaign.types.CampaignGetItemData;

/**
 * The predicate CampaignGetItem.hasOption gives CollectionUtils.hasAny: true for a setting equal to
 * the given one. The int is the lambda's index in the class it was merged into; 4 is this one.
 */
public final class SettingMatcher implements Predicate<CampaignGetItemData.Settings> {
    private final CampaignGetItemData.Settings setting;
    private final int index;

    public SettingMatcher(CampaignGetItemData.Settings setting, int index) {
        this.setting = setting;
        this.index = index;
    }

    @Override
    public boolean test(CampaignGetItemData.Settings value) {
        return setting.equals(value);
    }
}
