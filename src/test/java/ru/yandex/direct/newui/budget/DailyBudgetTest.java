/*
 * Drives the daily-budget dialog for campaign 101 and checks both what it saves and what it
 * refuses. The dialog is built from the campaign that the campaigns interactor loads, and it is
 * shown on the navigation root's fragment manager. Each test then works the dialog's amount field,
 * error text and apply button directly. The save test reads the campaign back through the same
 * interactor to confirm the new amount. The limit test types amounts on each side of the bounds
 * and checks the error text and whether apply is enabled.
 */
package ru.yandex.direct.newui.budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.navigation.NavigationRootFragment;

/** The daily budget set in the dialog is saved on the server; amounts outside the currency limits are refused. */
@RunWith(RobolectricTestRunner.class)
public class DailyBudgetTest {
    private final AppDriver app = new AppDriver();

    /**
     * Blocks on the campaign load so the dialog gets a loaded campaign. It uses the navigation
     * root found after launch, so the app must be launched first.
     */
    private Dialog openBudgetOf(CampaignsInteractor campaigns, long campaignId) {
        // As the campaign's action menu does.
        DailyBudgetDialogFragment.newInstance(campaigns.getSingleCampaign(campaignId).blockingGet())
                .show(app.fragment(NavigationRootFragment.class).getNavigationStack().getFragmentManager());
        // Lets the show transaction run, so the latest dialog is this one and not none or an
        // earlier one.
        app.settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newBudgetIsSavedOnTheServer() {
        app.launch();
        // The same interactor is kept so the saved amount can be read back after the apply.
        CampaignsInteractor campaigns = YandexDirectApp.getInjector().get(InteractorComponent.class).getCampaignsInteractor();
        Dialog dialog = openBudgetOf(campaigns, 101);

        ((TextView) dialog.findViewById(R.id.daily_budget_amount)).setText("700");
        // The amount is typed as "700" before this click, so the apply sends that value.
        dialog.findViewById(R.id.applyButton).performClick();

        app.waitFor("saved", () -> app.dialogShowsText("The daily budget is saved"));
        // Reads campaign 101 again, blocking, and compares with a 0.001 tolerance because the
        // amount is a double.
        assertEquals(700.0, campaigns.getSingleCampaign(101).blockingGet().dailyBudget.getAmount(), 0.001);
    }

    @Test
    public void amountsOutsideTheLimitsAreRefused() {
        app.launch();
        Dialog dialog = openBudgetOf(YandexDirectApp.getInjector().get(InteractorComponent.class).getCampaignsInteractor(), 101);
        TextView amount = dialog.findViewById(R.id.daily_budget_amount);
        TextView error = dialog.findViewById(R.id.daily_budget_error);
        View apply = dialog.findViewById(R.id.applyButton);

        // The checks follow each setText with no settle, so the error text and the button state
        // must update as soon as the text changes.
        amount.setText("299");
        // The actual text is the assertion message, so a failure shows what the dialog said
        // instead.
        assertTrue(error.getText().toString(), error.getText().toString().startsWith("The amount must be at least 300"));
        assertFalse(apply.isEnabled());
        amount.setText("1000000001");
        assertTrue(error.getText().toString(), error.getText().toString().startsWith("The amount must be at most"));
        assertFalse(apply.isEnabled());
        // Exactly 300 is accepted: the error field goes back to its hint text and apply is enabled
        // again.
        amount.setText("300");
        assertEquals("Daily limit for the spending", error.getText().toString());
        assertTrue(apply.isEnabled());
    }
}
