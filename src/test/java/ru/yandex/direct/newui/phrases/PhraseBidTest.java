/*
 * Exercises a keyword's bid, delete and stop actions with AppDriver under Robolectric. Tests open
 * PhrasesListFragment for a campaign, tap a keyword to reach PhraseFragment, act there, and wait
 * for what the screen shows. Two tests delete a keyword in the remote repository after its screen
 * is shown, so the app's next request finds the object missing and the server's error text must
 * appear. The bid-limit test types through bidErrorFor, which reads the error label right after
 * setting the text.
 */
package ru.yandex.direct.newui.phrases;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.repository.RepositoryComponent;

/**
 * A keyword opened from the campaign's keyword list takes a new search bid, which the server
 * keeps, and deleted from its page leaves the user on that list; bids outside the currency's
 * limits are refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PhraseBidTest {
    private final AppDriver app = new AppDriver();

    /** Types a search bid and returns the error shown under it ("" when none is shown). */
    private String bidErrorFor(String bid) {
        ((TextView) app.view("price_amount_field_text")).setText(bid);
        // The label is read right after setText with no settle, so validation must run inside the
        // text-change callback. A hidden label counts as no error.
        TextView error = (TextView) app.view("price_amount_field_error");
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : "";
    }

    /** From the start to the page of the keyword "skis price" (search bid 9.00), opened from campaign 101's keyword list. */
    private void openSkisPrice() {
        app.launch();
        // The list is opened directly and not from the campaign page. The delete test still
        // expects this list to come back once the keyword page closes.
        app.open(PhrasesListFragment.newInstance(app.campaign(101), null, null));
        app.waitFor("keywords", () -> app.showsText("skis price"));
        app.tapText("skis price");
        // Waiting for 9.00 as well as the fragment makes sure the page has loaded the keyword
        // before a test edits the bid or compares it.
        app.waitFor("keyword page", () -> app.fragment(PhraseFragment.class) != null && app.showsText("9.00"));
    }

    @Test
    public void newSearchBidIsSaved() {
        openSkisPrice();

        ((TextView) app.view("price_amount_field_text")).setText("20");
        app.tap("setBidsButton");

        app.waitFor("bid set", () -> app.dialogShowsText("The bids are set"));
        // The typed 20 turns into 20.00 and 9.00 disappears only when the page shows the bid again
        // from the server's data.
        app.waitFor("new bid from the server", () -> app.showsText("20.00") && !app.showsText("9.00"));
    }

    @Test
    public void deletedKeywordLeavesTheUserOnTheListItWasOpenedFrom() {
        openSkisPrice();

        // The Delete label's parent row holds the click listener, so the click goes to that parent
        // and not to the text view.
        app.tap("actionButton");
        ((View) app.viewWithTextInDialog("Delete").getParent()).performClick();
        // Settling lets the confirmation dialog appear, so getLatestDialog returns it and not the
        // menu.
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // All of these must hold in the same poll: the keyword page is gone, the list is back, the
        // other keyword is listed and the deleted one is not.
        app.waitFor("the keyword list without it", () -> app.fragment(PhraseFragment.class) == null
                && app.fragment(PhrasesListFragment.class) != null && app.showsText("buy skis")
                && !app.showsText("skis price"));
    }

    @Test
    public void deletingAKeywordTheServerNoLongerHasShowsTheServersError() throws Exception {
        openSkisPrice();
        // Deleted elsewhere while its page is shown.
        YandexDirectApp.getInjector().get(RepositoryComponent.class).getPhrasesRemoteRepository().delete(402);

        app.tap("actionButton");
        ((View) app.viewWithTextInDialog("Delete").getParent()).performClick();
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The request reaches a server that no longer has keyword 402, and the server's own
        // message is shown to the user.
        app.waitFor("the server's error", () -> app.dialogShowsText("Object not found"));
    }

    @Test
    public void bidOutsideTheCurrencyLimitsIsRefused() {
        app.launch();
        app.open(PhrasesListFragment.newInstance(app.campaign(101), null, null));
        app.waitFor("keywords", () -> app.showsText("buy skis"));
        app.tapText("buy skis");
        // buy skis has a bid of 12.00. Waiting for that value means its page has loaded before
        // fields are edited.
        app.waitFor("keyword page", () -> app.fragment(PhraseFragment.class) != null && app.showsText("12.00"));
        app.settle();

        // Both an empty field and 25001, one over the 25000.00 maximum, disable the button. 0.30,
        // the lower bound itself, enables it.
        assertEquals("Fill in the field", bidErrorFor(""));
        assertFalse(app.view("setBidsButton").isEnabled());
        assertEquals("The bid must be between 0.30 and 25000.00", bidErrorFor("25001"));
        assertFalse(app.view("setBidsButton").isEnabled());
        bidErrorFor("0.30");
        assertTrue(app.view("setBidsButton").isEnabled());
    }

    @Test
    public void stoppingAKeywordTheServerNoLongerHasShowsTheServersError() throws Exception {
        app.launch();
        app.open(PhrasesListFragment.newInstance(app.campaign(102), null, null));
        app.waitFor("keywords", () -> app.showsText("shop name"));
        // Deleted elsewhere while the list is shown.
        YandexDirectApp.getInjector().get(RepositoryComponent.class).getPhrasesRemoteRepository().delete(405);

        // The option icon is looked up inside the row holding the keyword's text, so the menu acts
        // on that keyword.
        View row = (View) app.viewWithText("shop name").getParent();
        row.findViewById(R.id.phrase_item_option).performClick();
        app.settle();
        ((View) app.viewWithTextInDialog("Stop").getParent()).performClick();
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The expected text includes 405, the id deleted above, so the error must be the one for
        // this keyword.
        app.waitFor("the server's error", () -> app.dialogShowsText("Object not found No object with id 405"));
    }
}
