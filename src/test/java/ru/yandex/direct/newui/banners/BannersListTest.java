package ru.yandex.direct.newui.banners;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;

/**
 * A campaign's ads are listed; stopping one from its menu makes the menu offer to start it; an
 * ad built on a creative opens the creative's preview from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BannersListTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void stoppedAdCanBeStartedAgain() {
        app.launch();
        app.open(BannersListFragment.newInstance(app.campaign(101), null));
        app.waitFor("ads", () -> app.showsText("Snowboards -30%"));

        app.stopFromMenuUntilStartOffered("Snowboards -30%", R.id.banner_item_option_icon);
    }

    @Test
    public void adBuiltOnACreativeOpensTheCreative() {
        // an ad's link opens from a stored campaign (CampaignFragment drops it for one still loading)
        app.launch();
        app.campaign(102);
        app.openLink("https://direct.yandex.ru/campaign/102/banner/306");
        app.waitFor("the ad's page", () -> app.fragment(BannerFragment.class) != null && app.showsText("Ad no. 306"));

        app.tap("banner_info_type_icon");
        app.waitFor("the creative's preview", () -> app.fragment(CreativeFragment.class) != null
                && ((ImageView) app.view("creative_image")).getDrawable() != null);
    }
}
