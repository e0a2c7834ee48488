package ru.yandex.direct.ui.fragment.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.activity.MainActivity;

/**
 * J08 and J09 (not yet run: written before the app started): the summary tab shows the period's
 * metrics computed by the API stand-in and opens statistics on a tap; a client without a shared
 * account is offered to enable it on the site.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryAndSharedAccountTest {
    static {
        AppDriver.useStubServer();
    }

    private final AppDriver app = new AppDriver();

    private void signIn() {
        app.start(SplashActivity.class);
        app.waitFor("summary", () -> app.current() instanceof MainActivity
                && app.fragment(SummaryFragment.class) != null);
    }

    @Test
    public void summaryShowsMetricsAndOpensStatistics() {
        signIn();
        RecyclerView metrics = (RecyclerView) app.view("summary_statistics_list");
        app.waitFor("metrics", () -> metrics.getAdapter() != null && metrics.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, metrics.getVisibility());
        assertTrue(app.showsText("Summary"));

        metrics.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.waitFor("statistics tab", () -> app.fragment(StatisticsFragment.class) != null);
    }

    @Test
    public void clientWithoutSharedAccountIsOfferedToEnableIt() {
        signIn();
        app.waitFor("enable button", () -> app.view("shared_account_enable").getVisibility() == View.VISIBLE);

        app.tap("shared_account_enable");
        app.waitFor("confirmation", () -> app.showsText("Enable"));
        app.viewWithText("Enable").performClick();
        app.settle();

        Intent site = app.startedIntents().get(app.startedIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("clientWallet", Uri.parse(site.getDataString()).getQueryParameter("cmd"));
    }
}
