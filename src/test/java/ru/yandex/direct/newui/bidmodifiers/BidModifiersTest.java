package ru.yandex.direct.newui.bidmodifiers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListFragment;

/**
 * The campaign's bid adjustments by type; a changed mobile adjustment is saved on the server;
 * a deleted adjustment stays deleted when another is added in its place (the new row's spinners
 * select as Android's do, after the row's listeners are its own).
 */
@RunWith(RobolectricTestRunner.class)
public class BidModifiersTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void changedMobileAdjustmentIsSaved() {
        app.launch();
        app.open(BidModifierTypeListFragment.newCampaignInstance(app.campaign(101)));
        app.waitFor("types", () -> app.showsText("All +20%"));
        app.tapText("Mobile devices");
        app.waitFor("the mobile adjustment", () -> app.showsText("20"));

        ((TextView) app.view("percent_field_input")).setText("50");
        app.tap("bid_modifier_set_up_btn");

        app.waitFor("saved and reloaded", () -> app.showsText("50") && !app.showsText("20"));
        app.current().onBackPressed();
        app.waitFor("the new value in the type list", () -> app.showsText("All +50%"));
    }

    @Test
    public void deletedAdjustmentStaysDeletedWhenAnotherIsAdded() {
        app.launch();
        app.open(BidModifierTypeListFragment.newCampaignInstance(app.campaign(101)));
        app.waitFor("types", () -> app.showsText("Gender and age"));
        app.tapText("Gender and age");
        app.waitFor("the women's adjustment", () -> app.showsText("Women") && app.showsText("50"));

        app.tap("bid_modifier_menu_button");
        app.tapText("Delete");
        app.tapText("Add adjustment");
        app.tap("bid_modifier_set_up_btn");

        app.waitFor("saved and reloaded", () -> !app.view("bid_modifier_set_up_btn").isShown());
        assertTrue(app.showsText("All ages"));
        assertFalse(app.showsText("Adjustment 2"));
    }
}
