package ru.yandex.direct.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.DebugMenuHelper;
import ru.yandex.direct.ui.activity.WebViewActivity;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.SystemUtils;

/**
 * UI-обработчик вкладки "О приложении"
 */
@BindLayout(R.layout.fragment_about)
public class AboutFragment extends BaseFragment implements HasTag {

    /**
     * This fixed tag is what getTagValue returns, so every instance reports the same tag.
     */
    public static final String FRAGMENT_TAG = "ABOUT_FRAGMENT_TAG";

    @BindView(R.id.tvVersion)
    TextView version;
    @BindView(R.id.tvCopyright)
    TextView copyright;
    @BindView(R.id.about_tool_bar)
    SearchBar searchBar;

    @NonNull
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * The toolbar here only offers back navigation: the search button is hidden, and the subtitle
     * and query callbacks do nothing.
     */
    private void setUpSearchBar() {
        searchBar.showSearchBtn(false);
        searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        searchBar.setTitle(R.string.side_menu_item_about);
        searchBar.setCallback(new SearchBar.Callback() {
            @Override
            public void onSubtitleClick() {
                //не используем
            }

            @Override
            public void onBackClick() {
                // Back pops this screen off the fragment's own navigation stack.
                getNavigationStack().popBackStack();
            }

            @Override
            public void onSearchQueryChanged(@NonNull String query) {
                //не используем
            }
        });
    }

    @OnClick(R.id.about_other_app_view)
    public void onOtherAppClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.yandex_play_store)));
        // startActivity throws when no installed app can handle the store link; the tap then has
        // no effect.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app on the device can open the store page.
        }
    }

    @OnClick(R.id.about_license_view)
    public void onLicenseClick() {
        final Intent intent = WebViewActivity.prepareIntent(
                getString(R.string.eula_url), getString(R.string.about_license_agreement));
        // setClass makes the intent explicit, so the page always opens in WebViewActivity.
        intent.setClass(getActivity(), WebViewActivity.class);

        startActivity(intent);
    }

    @OnClick(R.id.privacy_policy_view)
    public void onPrivacyPolicyClick() {
        final Intent intent = WebViewActivity.prepareIntent(
                getString(R.string.privacy_policy_url), getString(R.string.privacy_policy));
        intent.setClass(getActivity(), WebViewActivity.class);

        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("s:about");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        setUpSearchBar();
        // The format string is given the version text, the full build date and the number 0, in
        // that order.
        version.setText(String.format(getString(R.string.about_app_version_and_assembly),
                "3.4.4", SystemUtils.getFullBuildDate(), 0));
        copyright.setText(String.format(getString(R.string.about_copyright), SystemUtils.getBuildYear()));
        // The debug menu gets the global navigation stack, while the back button uses the
        // fragment's own stack.
        DebugMenuHelper.enableDebugMenu(version, getGlobalNavigationStack());
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
