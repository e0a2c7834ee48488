/*
 * An Rx consumer that routes each received value to one of four presenter callbacks chosen by
 * kind, passing along the stored target and argument. The casts differ by kind, so target,
 * argument and the emitted value must have the types that kind expects, or accept throws
 * ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.groups.GroupPresenter;
import ru.yandex.direct.newui.groups.GroupView;
import ru.yandex.direct.newui.profile.ProfilePresenter;
import ru.yandex.direct.newui.profile.ProfileView;
import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.newui.statistics.StatisticsTableView;

public final class ResultDispatcher2 implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResultDispatcher2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 2 select the error, groups-loaded and profile-deletion handlers. Any other
        // kind, such as 3, shows phrase details, and there the emitted value is the view rather
        // than data.
        switch(kind) {
            case 0:
                BasePresenter.onRunError((BasePresenter)target, (String)argument, (Throwable)value);
                break;
            case 1:
                GroupPresenter.onGroupsLoaded((GroupPresenter)target, (GroupView)argument, (List)value);
                break;
            case 2:
                ProfilePresenter.onProfileDeletingChecked((ProfilePresenter)target, (ProfileView)argument, (Integer)value);
                break;
            default:
                StatisticsTablePresenter.showPhraseDetailsInView((ShortBannerPhraseInfo)target, (ShortCampaignInfo)argument, (StatisticsTableView)value);
        }

    }
}
