/*
 * Lets the user choose whether automatic bid setting applies to search, the ad network or both,
 * then replaces itself with PriceMasterFragment for that choice. newInstance packs the campaign
 * and the optional group and banner ids into the fragment arguments, and onModeClick reads them
 * back when a mode button is tapped. The arguments are therefore the only state carried from
 * creation to the click. The search bar is set up as a close button that pops the navigation
 * stack.
 */
package ru.yandex.direct.ui.fragment.pricemaster;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.BaseFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_price_master_mode)
public class PriceMasterModeFragment extends BaseFragment implements HasTag {
    /**
     * Returned by getTagValue as this screen's tag.
     */
    public static final String FRAGMENT_TAG = "PRICE_MASTER_MODE_FRAGMENT_TAG";
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    private static final String ARG_BANNER_ID = "ARG_BANNER_ID";
    @BindView(R.id.price_master_mode_bar)
    SearchBar searchBar;

    public static PriceMasterModeFragment newInstance(@NonNull ShortCampaignInfo campaign, @Nullable Long groupId,
                                                      @Nullable Long bannerId) {
        final PriceMasterModeFragment fragment = new PriceMasterModeFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN, campaign);
        // Ids are stored only when given, so onModeClick can tell an absent id from a real one by
        // whether the key is present rather than by its value.
        if (groupId != null) {
            args.putLong(ARG_GROUP_ID, groupId);
        }
        if (bannerId != null) {
            args.putLong(ARG_BANNER_ID, bannerId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.price_master_mode_on_search_and_ad_network, R.id.price_master_mode_on_search,
            R.id.price_master_mode_on_ad_network})
    public void onModeClick(View view) {
        // Stays null if the clicked view is none of the three mode buttons; each of the three
        // listed ids maps to exactly one selector.
        PhrasesSelector searchScope = null;
        switch (view.getId()) {
            case R.id.price_master_mode_on_search:
                searchScope = PhrasesSelector.Search;
                break;
            case R.id.price_master_mode_on_ad_network:
                searchScope = PhrasesSelector.AdNetwork;
                break;
            case R.id.price_master_mode_on_search_and_ad_network:
                searchScope = PhrasesSelector.SearchAndAdNetwork;
                break;
        }
        final Bundle args = getArguments();
        final ShortCampaignInfo campaign = args.getParcelable(ARG_CAMPAIGN);
        // Bundle.getLong returns 0 for a missing key, so containsKey is checked first to turn an
        // absent id back into null instead of 0.
        final Long groupId =
                args.containsKey(ARG_GROUP_ID) ? args.getLong(ARG_GROUP_ID) : null;
        final Long bannerId =
                args.containsKey(ARG_BANNER_ID) ? args.getLong(ARG_BANNER_ID) : null;
        getNavigationStack().switchFragment(PriceMasterFragment.newInstance(campaign, groupId, bannerId, searchScope,
                true), true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including returns from later screens, not only on first display.
        AnalyticsEvents.sendAnalyticsEvent("s:autobidMode");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the search action and turns the left icon into a close cross, whose back callback
        // below pops this fragment off the navigation stack.
        searchBar.showSearchBtn(false);
        searchBar.setLeftIcon(R.drawable.ic_clear_cross, R.string.desc_back_button);
        searchBar.setTitle(R.string.price_master_title);
        searchBar.setCallback(new SearchBar.SimpleCallback() {
            @Override
            public void onBackClick() {
                PriceMasterModeFragment.this.getNavigationStack().popBackStack();
            }
        });
    }

    @Override
    @NonNull
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
