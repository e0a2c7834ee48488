/*
 * Describes tab pages as a title resource plus a factory for the page's fragment. Static methods
 * return anonymous subclasses whose createFragment captures the given arguments and builds a new
 * fragment from them on each call, so a page can be kept and its fragment created later. Because
 * the factories are static, each anonymous page holds only its title and captured arguments, with
 * no enclosing instance, and those arguments are part of what gets written when a page is
 * serialized.
 */
package ru.yandex.direct.ui.view.slidingtab;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListFragment;
import ru.yandex.direct.newui.banners.BannersListFragment;
import ru.yandex.direct.newui.campaigns.CampaignsListFragment;
import ru.yandex.direct.newui.events.EventsListFragment;
import ru.yandex.direct.newui.groups.GroupListFragment;
import ru.yandex.direct.newui.phrases.PhrasesListFragment;
import ru.yandex.direct.newui.profile.ProfileFragment;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.fragment.banner.list.MessageFragment;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceByPhrasesTabFragment;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceMasterTabFragment;
import ru.yandex.direct.ui.fragment.pricemaster.tab.UniformPriceTabFragment;
import ru.yandex.direct.ui.fragment.summary.SummaryFragment;

/**
 * Descriptor of a tab page consisting of its fragment and title.
 */
public abstract class TabPage implements Serializable {
    /**
     * Set once in the constructor; getTitleRes exposes the raw id and getTitle resolves it.
     */
    @StringRes
    private final int titleRes;
    /**
     * Creates a page descriptor.
     *
     * @param titleRes A string resource for page's title
     */
    public TabPage(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Price-by-phrases page addressed by campaign id, an optional group id and an optional phrase
     * selector, all passed to the fragment unchanged.
     */
    @NonNull
    public static TabPage getPriceByPhrasesFragment(final long campaignId,
                                                    @Nullable final Long groupId,
                                                    @Nullable final PhrasesSelector phrasesSelector) {
        return new TabPage(R.string.price_master_by_phrases_title) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return PriceByPhrasesTabFragment.newInstance(campaignId, groupId, phrasesSelector);
            }
        };
    }

    /**
     * Same arguments as the by-phrases page above, but for the price master tab with its own
     * title.
     */
    @NonNull
    public static TabPage getPriceMasterPageFragment(final long campaignId,
                                                    @Nullable final Long groupId,
                                                    @Nullable final PhrasesSelector phrasesSelector) {
        return new TabPage(R.string.price_master_title) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return PriceMasterTabFragment.newInstance(campaignId, groupId, phrasesSelector);
            }
        };
    }

    /**
     * Unlike the two id-based price pages above, this one declares phrasesSelector non-null.
     */
    @NonNull
    public static TabPage getUniformPriceFragment(final long campaignId,
                                                  @Nullable final Long groupId,
                                                  @NonNull final PhrasesSelector phrasesSelector) {
        return new TabPage(R.string.price_master_union_title) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return UniformPriceTabFragment.newInstance(campaignId, groupId, phrasesSelector);
            }
        };
    }

    /**
     * Overload taking the campaign object and an optional list of phrase ids instead of ids and a
     * selector; the title matches the id-based by-phrases page.
     */
    @NonNull
    public static TabPage getPriceByPhrasesFragment(@NonNull final ShortCampaignInfo campaign,
                                                    @Nullable final ArrayList<Long> phrases) {
        return new TabPage(R.string.price_master_by_phrases_title) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return PriceByPhrasesTabFragment.newInstance(campaign, phrases);
            }
        };
    }

    /**
     * Campaign-object overload of the price master page; phrases may be null.
     */
    @NonNull
    public static TabPage getPriceMasterPageFragment(@NonNull final ShortCampaignInfo campaign,
                                                     @Nullable final ArrayList<Long> phrases) {
        return new TabPage(R.string.price_master_title) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return PriceMasterTabFragment.newInstance(campaign, phrases);
            }
        };
    }

    /**
     * Campaign-object overload of the uniform price page; phrases may be null.
     */
    @NonNull
    public static TabPage getUniformPriceFragment(@NonNull final ShortCampaignInfo campaign,
                                                  @Nullable final ArrayList<Long> phrases) {
        return new TabPage(R.string.price_master_union_title) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return UniformPriceTabFragment.newInstance(campaign, phrases);
            }
        };
    }

    /**
     * The title comes from the caller, but the page content is always the fixed archived-campaign
     * message, whatever tab it stands in for.
     */
    @NonNull
    public static TabPage getArchivedMessageFragment(@StringRes final int titleRes) {
        return new TabPage(titleRes) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return MessageFragment.newInstance(R.string.message_campaign_archived);
            }
        };
    }

    /**
     * Audience targets page for a campaign, with groupId passed through and allowed to be null.
     */
    @NonNull
    public static TabPage getAudienceTargetListFragment(@NonNull final ShortCampaignInfo campaign,
                                                        @Nullable final Long groupId) {
        return new TabPage(R.string.tab_title_audience_targets) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return AudienceTargetsListFragment.newInstance(campaign, groupId);
            }
        };
    }

    /**
     * Banner list for a campaign; group may be null and is passed to the fragment as is.
     */
    @NonNull
    public static TabPage getBannersListFragment(@NonNull final ShortCampaignInfo campaignInfo,
                                                 @Nullable final BannerGroup group) {
        return new TabPage(R.string.tab_title_banner) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return BannersListFragment.newInstance(campaignInfo, group);
            }
        };
    }

    /**
     * Needs no arguments, so each createFragment call returns a plain new campaigns list fragment.
     */
    @NonNull
    public static TabPage getCampaignsFragment() {
        return new TabPage(R.string.tab_title_campaign) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return new CampaignsListFragment();
            }
        };
    }

    /**
     * Uses the events fragment's main-screen factory rather than a plain constructor.
     */
    @NonNull
    public static TabPage getEventsFragment() {
        return new TabPage(R.string.tab_title_event) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return EventsListFragment.newMainScreenInstance();
            }
        };
    }

    /**
     * Group list for one campaign; the campaign info is required.
     */
    @NonNull
    public static TabPage getGroupListFragment(@NonNull final ShortCampaignInfo campaignInfo) {
        return new TabPage(R.string.tab_title_group) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return GroupListFragment.newInstance(campaignInfo);
            }
        };
    }

    /**
     * Phrase list for a campaign, with group and banner ids both optional and handed to the
     * fragment unchanged.
     */
    @NonNull
    public static TabPage getPhraseListFragment(@NonNull final ShortCampaignInfo campaignInfo,
                                                @Nullable final Long groupId,
                                                @Nullable final Long bannerId) {
        return new TabPage(R.string.tab_title_phrase) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return PhrasesListFragment.newInstance(campaignInfo, groupId, bannerId);
            }
        };
    }

    /**
     * Account page, titled with the account string rather than a tab title.
     */
    @NonNull
    public static TabPage getProfileFragment() {
        return new TabPage(R.string.account_title) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return ProfileFragment.newInstance();
            }
        };
    }

    /**
     * Statistics page for whatever target the report info describes.
     */
    @NonNull
    public static TabPage getStatisticsFragment(@NonNull final ReportTargetInfo reportTargetInfo) {
        return new TabPage(R.string.tab_title_statistic) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return StatisticsFragment.newInstance(reportTargetInfo);
            }
        };
    }

    /**
     * Summary page with no arguments.
     */
    @NonNull
    public static TabPage getSummaryFragment() {
        return new TabPage(R.string.tab_title_summary) {
            @NonNull
            @Override
            public Fragment createFragment() {
                return SummaryFragment.newInstance();
            }
        };
    }

    /**
     * Returns fragment as page content.
     */
    @NonNull
    public abstract Fragment createFragment();

    /**
     * Returns the id itself, for callers that resolve or compare it on their own.
     */
    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Fetches a page's title.
     */
    @NonNull
    public String getTitle(@NonNull Resources resources) {
        // Resolved on each call, so the text follows the resources passed in, such as those of the
        // current configuration.
        return resources.getString(titleRes);
    }
}
