/*
 * Drives the full app through AppDriver, by default as a client. Setting the direct.stub.accounts
 * property before launch signs in as an agency instead, which then picks a client from its list.
 * The tests wait on conditions rather than fixed delays and read views by id name or by shown
 * text. One test runs an AbstractLoader on its own to check how a failed background task is
 * reported.
 */
package ru.yandex.direct.ui.fragment.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.ExecutionException;

import ru.yandex.direct.R;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.ui.fragment.sharedaccount.SharedAccountFragment;

/**
 * From the start, the summary tab shows the period's metrics computed by the API
 * stand-in and opens statistics on a tap; an agency enables the shared account of a client that
 * has none (EnableSharedAccount) and the summary of that client without statistics says so; an
 * agency's client's shared account shows its funds and takes a new daily budget
 * (AccountManagement Get and Update); a client without a shared account is offered to enable it
 * on the site.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryAndSharedAccountTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    /**
     * This runs after failing tests too, so an agency account set by signInAsAgencyFor never
     * carries into the next test.
     */
    @After
    public void signInAsClientAgain() {
        System.clearProperty("direct.stub.accounts");
    }

    private void signIn() {
        app.launch();
        // Both conditions are needed: the launch goes through the launcher first, and the summary
        // fragment attaches only after MainActivity is current.
        app.waitFor("summary", () -> app.current() instanceof MainActivity
                && app.fragment(SummaryFragment.class) != null);
    }

    @Test
    public void summaryShowsMetricsAndOpensStatistics() {
        signIn();
        RecyclerView metrics = (RecyclerView) app.view("summary_statistics_list");
        // The adapter is set and filled after the fragment appears; checking for null first avoids
        // a NullPointerException while the data loads.
        app.waitFor("metrics", () -> metrics.getAdapter() != null && metrics.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, metrics.getVisibility());
        View first = metrics.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Impressions", ((TextView) first.findViewById(R.id.summary_metrics_title)).getText().toString());
        // The period's sum that the statistics tab shows too, up from the previous period's 9,299.
        assertEquals("9,832", ((TextView) first.findViewById(R.id.summary_metrics_value)).getText().toString());
        // The growth is (9,832 − 9,299) / 9,299 ≈ 0.0573, shown to one decimal as +5.7 %.
        assertEquals("+5.7 % to the previous period",
                ((TextView) first.findViewById(R.id.summary_metrics_growth)).getText().toString());

        first.performClick();
        app.waitFor("statistics tab", () -> app.fragment(StatisticsFragment.class) != null);
    }

    @Test
    public void aReportTaskThatFailedIsNotShownAsNoNetwork() {
        // the summary's report loader gets a failed task's exception wrapped by its future
        AbstractLoader<Void> loader = new AbstractLoader<Void>(RuntimeEnvironment.getApplication()) {
            // Throwing ExecutionException here acts like a failed future, with the real cause
            // wrapped inside it.
            @Override
            public void backgroundWork(@NonNull LoaderResult<Void> data) throws ExecutionException {
                throw new ExecutionException(new IllegalStateException("no report rows"));
            }
        };
        // loadInBackground is called on the test thread, so the error path runs at once, with no
        // loader manager.
        LoaderResult<Void> result = loader.loadInBackground();
        assertTrue(result.hasError());
        // The message is the wrapped cause's simple class name, not the wrapper's, and not a
        // no-network text.
        assertEquals("IllegalStateException", result.getErrorMessage());
    }

    @Test
    public void clientWithoutSharedAccountIsOfferedToEnableIt() {
        signIn();
        app.waitFor("enable button", () -> app.view("shared_account_enable").getVisibility() == View.VISIBLE);

        app.tap("shared_account_enable");
        app.waitFor("confirmation", () -> app.dialogShowsText("Enable"));
        app.tapText("Enable");

        // The last started intent is the one the Enable tap sent; its cmd query parameter picks
        // the page on the site.
        Intent site = app.startedIntents().get(app.startedIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("clientWallet", Uri.parse(site.getDataString()).getQueryParameter("cmd"));
    }

    private void signInAsAgencyFor(String client) {
        // Set before launch so that the app signs in as the agency; signInAsClientAgain clears it.
        System.setProperty("direct.stub.accounts", "1000002:local-agency");
        app.launch();
        // An agency first sees its client list, and tapping a client's name opens that client's
        // summary.
        app.waitFor("client list", () -> app.showsText(client));
        app.tapText(client);
        app.waitFor("summary", () -> app.fragment(SharedAccountFragment.class) != null);
    }

    @Test
    public void agencyEnablesTheSharedAccountOfAClientWithoutStatistics() {
        signInAsAgencyFor("agency-client-2");
        app.waitFor("no statistics", () -> app.view("summary_statistics_no_data").getVisibility() == View.VISIBLE);
        assertEquals("No statistics for this period", ((TextView) app.view("summary_statistics_no_data")).getText().toString());
        app.waitFor("enable button", () -> app.view("shared_account_enable").getVisibility() == View.VISIBLE);

        app.tap("shared_account_enable");
        app.waitFor("confirmation", () -> app.dialogShowsText("Enable"));
        app.tapText("Enable");
        // "0.00 RUB" is the balance of the new shared account; after that the enable button must
        // be hidden.
        app.waitFor("the new shared account", () -> app.showsText("0.00 RUB"));
        assertEquals(View.GONE, app.view("shared_account_enable").getVisibility());
    }

    @Test
    public void agencyClientsSharedAccountTakesANewDailyBudget() {
        signInAsAgencyFor("agency-client-1");
        app.waitFor("shared account", () -> app.fragment(SharedAccountFragment.class) != null
                && app.showsText("5,000.00 RUB"));
        String budgetBefore = ((TextView) app.view("shared_account_budget_amount")).getText().toString();

        app.tap("shared_account_budget_button");
        // getLatestDialog returns the last dialog shown, which here is the daily budget dialog the
        // button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The new value must differ from the current budget, or the wait below could pass before
        // the update. It is 450, unless the budget already reads 450.00 RUB, in which case it is
        // 460.
        String budget = budgetBefore.equals("450.00 RUB") ? "460" : "450";
        ((TextView) dialog.findViewById(R.id.daily_budget_amount)).setText(budget);
        dialog.findViewById(R.id.applyButton).performClick();
        app.waitFor("new daily budget", () -> app.showsText(budget + ".00 RUB"));

        // reloaded from the server, as each opening of the summary does
        app.fragment(SharedAccountFragment.class).refresh();
        // The app is settled until the reload finishes, so the check reads the server's value and
        // not just the edited view.
        app.settleUntilQuiet();
        assertTrue(app.showsText(budget + ".00 RUB"));
    }
}
