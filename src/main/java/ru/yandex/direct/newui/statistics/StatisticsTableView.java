/*
 * Lists what the statistics table screen can be told to do: loading and error indicators, toasts,
 * showing a report, or showing a campaign, group, banner, phrase or audience target. It also
 * exposes the stream of refresh swipes that it reports back.
 */
package ru.yandex.direct.newui.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.audiencetargets.AudienceTarget;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.newui.base.BaseView;

import io.reactivex.Observable;

public interface StatisticsTableView extends BaseView {

    void setSwipeRefreshEnabled(boolean enable);

    void showLoading(boolean show);

    void showLoadingDialog(boolean show);

    /**
     * Accepts null, unlike showErrorDialog, whose message must be non-null.
     */
    void showError(@Nullable String errorMessage);

    void showErrorDialog(@NonNull String errorMessage);

    void showToast(@Nullable String message);

    void showReport(@NonNull FullReport report);

    void showCampaign(@NonNull ShortCampaignInfo campaignInfo);

    void showBannerGroup(@NonNull BannerGroup bannerGroup, @NonNull ShortCampaignInfo campaignInfo);

    void showBanner(@NonNull ShortBannerInfo bannerInfo, @NonNull ShortCampaignInfo campaignInfo);

    void showPhrase(@NonNull ShortBannerPhraseInfo phraseInfo, @NonNull ShortCampaignInfo campaignInfo);

    void showAudienceTarget(@NonNull AudienceTarget audienceTarget, @NonNull ShortCampaignInfo campaignInfo);

    /**
     * Emits one item per refresh swipe; the items are typed Object, so only the arrival of an
     * event carries meaning.
     */
    @NonNull
    Observable<Object> getRefreshSwipes();
}
