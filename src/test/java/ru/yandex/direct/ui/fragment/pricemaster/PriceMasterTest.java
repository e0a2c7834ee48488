package ru.yandex.direct.ui.fragment.pricemaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceByPhrasesTabFragment;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceMasterTabFragment;

/**
 * A campaign's change-price link opens the price master's mode choice; in ad networks, the
 * bid master tab sets the keywords' bids automatically (the API stand-in prices "buy skis" at its
 * full-coverage bid of 12 plus the default 40%), and the keywords tab, pulled to refresh, then
 * shows the new bid. The bid ceiling must lie in the currency's bid range, and a campaign with
 * separate strategies has no bid master for both places at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceMasterTest {
    private final AppDriver app = new AppDriver();

    /** Winter sale bids separately on search and in ad networks, so its link asks for the mode. */
    private void openModeChoiceOfWinterSale() {
        app.openLink("https://direct.yandex.ru/campaign/101/changePrice");
        app.waitFor("mode choice", () -> app.fragment(PriceMasterModeFragment.class) != null);
    }

    @Test
    public void bidMasterSetsTheNetworkBidsAutomatically() {
        openModeChoiceOfWinterSale();
        app.tap("price_master_mode_on_ad_network");
        app.waitFor("bids of the keywords", () -> app.fragment(PriceMasterFragment.class) != null
                && app.showsText("buy skis") && app.showsText("6.00"));
        assertFalse(app.showsText("16.80"));
        app.tap("price_master_pager_set_up_btn");
        app.waitFor("done", () -> app.dialogShowsText("The bids are set"));
        app.tapText("OK");

        app.waitFor("back to the mode choice", () -> app.fragment(PriceMasterModeFragment.class) != null);
        app.tap("price_master_mode_on_ad_network");
        app.waitFor("keywords tab", () -> app.fragment(PriceByPhrasesTabFragment.class) != null);
        app.fragment(PriceByPhrasesTabFragment.class).onRefresh();
        app.waitFor("the new bid", () -> app.showsText("buy skis") && app.showsText("16.80"));
    }

    @Test
    public void bidCeilingOutsideTheCurrencysBidRangeIsRefused() {
        openModeChoiceOfWinterSale();
        app.tap("price_master_mode_on_search");
        app.waitFor("bid master tab", () -> app.fragment(PriceMasterTabFragment.class) != null);
        View tab = app.fragment(PriceMasterTabFragment.class).requireView();

        ((EditText) tab.findViewById(R.id.price_amount_field_text)).setText("");
        app.settle();
        assertEquals("Fill in the field", ((TextView) tab.findViewById(R.id.price_master_max_price_error)).getText().toString());
        ((EditText) tab.findViewById(R.id.price_amount_field_text)).setText("100000");
        app.settle();
        assertTrue(((TextView) tab.findViewById(R.id.price_master_max_price_error)).getText().toString()
                .startsWith("The bid must be between"));

        app.tap("price_master_pager_set_up_btn");
        app.waitFor("refusal", () -> app.dialogShowsText("Some bids have wrong values"));
        assertFalse(app.dialogShowsText("The bids are set"));
    }

    @Test
    public void bothPlacesAtOnceHaveNoBidMasterForSeparateStrategies() {
        openModeChoiceOfWinterSale();
        app.tap("price_master_mode_on_search_and_ad_network");
        app.waitFor("tabs", () -> app.fragment(PriceMasterFragment.class) != null && app.showsText("Uniform bid"));
        assertFalse(app.showsText("Bid master"));
        assertNull(app.fragment(PriceMasterTabFragment.class));
    }
}
