/*
 * Drives the payment sheet end to end with AppDriver under Robolectric: each test starts the app,
 * reaches a campaign's payment ways, picks a way and checks what the sheet and the campaign page
 * show afterwards. The private helpers share one order of calls: openPaymentOfWinterSale must run
 * before inSheet, enter or signInToTheWalletFor, since those read the latest dialog and the sheet
 * exists only once the ways are shown. inSheet finds views by resource name inside that dialog's
 * window, and enter settles after typing so the amount checks have already run when a test
 * asserts. The card test seeds shared preferences and the agency test a system property, both
 * before the app starts.
 */
package ru.yandex.direct.newui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.stub.StubPaymentActivity;

import io.appmetrica.analytics.AppMetrica;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.payment.amount.PaymentAmountFragment;
import ru.yandex.direct.newui.payment.atm.AtmMapFragment;
import ru.yandex.direct.newui.payment.way.PaymentWayFragment;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.ui.fragment.sharedaccount.SharedAccountFragment;

import unnamed.PaymentMethodsSource;
import unnamed.PaymentResult;

/**
 * From the start, a campaign's link and its "Top up" action; the payment sheet offers
 * the ways, signs in to the e-wallet for a transfer, an e-wallet or an overdraft payment (its page
 * in a WebView, from the API stand-in), checks the amount (the overdraft's cap too) and the CVV,
 * moves money between campaigns through the API stand-in and shows the app's message for the
 * payments that billing declines; an agency tops up a client's shared account from the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own driver and
     * nothing carries over between tests.
     */
    private final AppDriver app = new AppDriver();

    /** From a first start (the sign-in stand-in's client) to the "Top up" action of the campaign's page. */
    private void openPaymentOfWinterSale() {
        // the ways are worked out from the campaigns stored so far: the user's campaign list stores
        // them (a transfer needs another campaign with money), then the link opens the page
        app.launch();
        app.tap("action_campaigns");
        app.waitFor("campaigns stored", () -> DbHelper.get().getCampaignDao().getCampaignsForTransfer().size() > 1);
        app.openLink("https://direct.yandex.ru/campaign/101");
        app.waitFor("campaign page", () -> app.fragment(CampaignFragment.class) != null);
        // The header's action button comes first; Top up is then tapped by its visible text.
        app.tap("header_action_button");
        app.tapText("Top up");
        // The wait ends only when the latest dialog lists the transfer way, so inSheet and
        // dialogShowsText in later steps read the payment sheet and not an earlier dialog.
        app.waitFor("payment ways", () -> app.fragment(PaymentWayFragment.class) != null
                && app.dialogShowsText("From another campaign"));
    }

    /**
     * The id name is resolved to a resource id at run time with getIdentifier, then looked up
     * under the newest dialog's decor view. It returns null when the name has no id or the view is
     * not in that dialog, so callers depend on the sheet being the newest dialog.
     */
    private View inSheet(String idName) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    private void enter(String idName, String text) {
        ((TextView) inSheet(idName)).setText(text);
        // Setting the text fires the field's watchers, and settling lets posted work run, so the
        // warning text and the apply button's enabled state are current before the caller checks
        // them.
        app.settle();
    }

    /** The e-wallet's sign-in page, loaded in the sheet's WebView, gives the token; the way's amount screen follows. */
    private void signInToTheWalletFor(String way) {
        // The wait polls the stored token and not a screen, so it ends as soon as Configuration
        // holds one, whichever page is showing.
        app.tapText(way);
        app.waitFor("signed in to the e-wallet", () -> Configuration.get().hasYandexMoneyToken());
    }

    /** The funds in the campaign page's header. */
    private double campaignFunds() {
        // Every character but digits and dots is removed before parsing, so "1,234.50 RUB" becomes
        // 1234.50. A text with no digits leaves an empty string, and parseDouble then throws
        // NumberFormatException.
        return Double.parseDouble(((TextView) app.view("campaign_info_rest")).getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void transferFromAnotherCampaignChecksTheAmountAndMovesTheMoney() {
        openPaymentOfWinterSale();
        // Read before anything is paid so that the later wait can compare the balance with funds
        // plus 1000.
        double funds = campaignFunds();
        // The other three ways must be listed next to the transfer way that the helper already
        // waited for.
        assertTrue(app.dialogShowsText("E-wallet") && app.dialogShowsText("Bank card")
                && app.dialogShowsText("Payment terminal"));

        signInToTheWalletFor("From another campaign");
        app.waitFor("source campaigns", () -> app.dialogShowsText("Brand"));
        app.tapText("Brand");
        app.waitFor("amount", () -> app.fragment(PaymentAmountFragment.class) != null);

        // An empty amount tests the lower bound: the minimum message appears and apply stays
        // disabled.
        enter("payment_amount", "");
        assertTrue(app.dialogShowsText("The least you can pay is 1,000.00 RUB"));
        assertFalse(inSheet("applyButton").isEnabled());
        // 999999 goes over the upper limit. Only the start of the warning is compared, so the test
        // does not depend on the exact maximum shown.
        enter("payment_amount", "999999");
        assertTrue(((TextView) inSheet("payment_amount_warning")).getText().toString()
                .startsWith("The most you can pay is"));
        // 1000 equals the shown minimum of 1,000.00, so the minimum itself is accepted and apply
        // becomes enabled.
        enter("payment_amount", "1000");
        assertTrue(inSheet("applyButton").isEnabled());
        inSheet("applyButton").performClick();
        app.waitFor("paid", () -> app.dialogShowsText("The campaign Winter sale is paid"));

        // After the success message, the sheet's apply button is pressed once more before the
        // campaign page's funds are polled.
        inSheet("applyButton").performClick();
        // Because funds was read before the transfer, a balance of exactly funds + 1000 shows that
        // the amount reached this campaign.
        app.waitFor("new balance", () -> campaignFunds() == funds + 1000);
        app.openLink("https://direct.yandex.ru/campaign/102");
        // The source, Brand on campaign 102, is expected at 3000 - 1000 = 2000. That shows the
        // money moved between the two campaigns and was not only added to the target.
        app.waitFor("the source's new balance", () -> app.showsText("Brand") && campaignFunds() == 3000 - 1000);
    }

    @Test
    public void overdraftIsCappedByTheClientsOverdraftWithVatAndDeclined() {
        openPaymentOfWinterSale();
        signInToTheWalletFor("Overdraft");
        app.waitFor("amount", () -> app.fragment(PaymentAmountFragment.class) != null);

        // 2401 is one more than the overdraft cap of 2,400.00 RUB, so the warning is checked at
        // the first value past the cap.
        enter("payment_amount", "2401");
        assertTrue(app.dialogShowsText("The most you can pay is 2,400.00 RUB"));
        // 2400, the cap exactly, passes the amount check and is sent. The decline that follows
        // comes from the server's answer, not from the sheet.
        enter("payment_amount", "2400");
        inSheet("applyButton").performClick();
        app.waitFor("declined", () -> app.dialogShowsText("The payment authorization of local-client is no longer valid"));
    }

    @Test
    public void cardChargeAsksForTheCvvAndShowsTheDecline() {
        // a card bound before: the payment SDK lists it (its own binding screen declines)
        RuntimeEnvironment.getApplication().getSharedPreferences("stub_payment_sdk", Context.MODE_PRIVATE).edit()
                .putStringSet("cards", Collections.singleton("card-1:**** 4242")).commit();
        openPaymentOfWinterSale();
        // The masked number in the ways list shows that the card came from these preferences.
        assertTrue(app.dialogShowsText("**** 4242"));

        app.tapText("Bank card");
        app.waitFor("amount", () -> app.fragment(PaymentAmountFragment.class) != null);
        enter("payment_amount", "1500");
        inSheet("applyButton").performClick();
        // Settling after apply lets the CVV prompt appear before its field is filled.
        app.settle();

        // Two digits keep the CVV button disabled; three digits, entered next, let it be pressed.
        enter("payment_cvv_input", "12");
        assertFalse(inSheet("payment_cvv_btn").isEnabled());
        enter("payment_cvv_input", "123");
        inSheet("payment_cvv_btn").performClick();
        app.waitFor("declined", () -> app.dialogShowsText("card payments are declined by the stand-in server"));
    }

    @Test
    public void withoutABoundCardTheCardWayBindsOneAndTheTerminalGivesTheCodeAndIsReported() {
        openPaymentOfWinterSale();
        app.tapText("Bank card");
        // The last started intent is the one the Bank card tap produced. With no card bound, the
        // way starts the payment SDK's binding activity instead of the amount screen.
        Intent binding = app.startedIntents().get(app.startedIntents().size() - 1);
        assertEquals(StubPaymentActivity.class.getName(), binding.getComponent().getClassName());
        // The ways sheet stays in place under the started activity, so the terminal way can still
        // be tapped next.
        assertTrue(app.fragment(PaymentWayFragment.class) != null);

        app.tapText("Payment terminal");
        app.waitFor("terminal code", () -> app.fragment(AtmMapFragment.class) != null);
        assertEquals("101", ((TextView) inSheet("atm_map_code")).getText().toString());
        // The loop keeps the last report named "Select payment method", so the terminal choice
        // overrides any earlier selection. If no report matches, chosen stays null and the next
        // assertion throws NullPointerException.
        AppMetrica.Report chosen = null;
        for (AppMetrica.Report report : AppMetrica.getReports()) {
            chosen = "Select payment method".equals(report.name) ? report : chosen;
        }
        assertEquals("atm", chosen.parameters.get("method"));
    }

    @Test
    public void cardBindingOpensTheKitsBindScreenAndCardManagementItsSettings() throws Exception {
        app.launch();
        // A separate interactor is built from the app's own parts, so its kit field can be
        // replaced for this test alone.
        PaymentKitInteractor interactor = new PaymentKitInteractor(
                YandexDirectApp.getInjector().get(InteractorComponent.class).getPassportInteractor(),
                Configuration.get(), RuntimeEnvironment.getApplication());
        // the stand-in kit opens one screen for both, so a kit whose two screens differ
        Field kit = PaymentKitInteractor.class.getDeclaredField("paymentKit");
        // setAccessible lets reflection write the field whatever its access modifier is.
        kit.setAccessible(true);
        // The replacement returns two intents with different actions, so the assertions can tell
        // which screen each interactor method opens. Loading methods reports success with an empty
        // list.
        kit.set(interactor, new PaymentMethodsSource() {
            @Override
            public Intent getBindIntent() {
                return new Intent("bind");
            }

            @Override
            public PaymentResult<List<PaymentMethod>> loadPaymentMethods() {
                return new PaymentResult.Success<>(Collections.emptyList());
            }

            @Override
            public Intent getSettingsIntent() {
                return new Intent("settings");
            }
        });
        // Binding with card verification must use the kit's bind intent, and selecting a method
        // must use its settings intent.
        assertEquals("bind", interactor.createBindWithVerifyCardIntent().getAction());
        assertEquals("settings", interactor.createSelectMethodIntent().getAction());
    }

    @Test
    public void agencyTopsUpAClientsSharedAccountByItsTerminalCode() {
        // The property is set before launch so the start sees it. It is cleared in finally so that
        // a failing assertion does not leave it in place for later tests in the same JVM.
        System.setProperty("direct.stub.accounts", "1000002:local-agency");
        try {
            app.launch();
            app.waitFor("client list", () -> app.showsText("agency-client-1"));
            app.tapText("agency-client-1");
            app.waitFor("shared account", () -> app.fragment(SharedAccountFragment.class) != null
                    && app.showsText("5,000.00 RUB"));
            app.tap("shared_account_top_up");
            app.waitFor("payment ways", () -> app.fragment(PaymentWayFragment.class) != null);
            // The client's shared account gets no card way, unlike a campaign's sheet.
            assertFalse(app.dialogShowsText("Bank card"));

            app.tapText("Payment terminal");
            app.waitFor("terminal code", () -> app.fragment(AtmMapFragment.class) != null);
            // The code is 1001, not the 101 shown for campaign 101, so the terminal code follows
            // the account being paid.
            assertEquals("1001", ((TextView) inSheet("atm_map_code")).getText().toString());
        } finally {
            System.clearProperty("direct.stub.accounts");
        }
    }

    @Test
    public void walletPaymentIsDeclinedWithTheAppsMessage() {
        openPaymentOfWinterSale();
        signInToTheWalletFor("E-wallet");
        app.waitFor("amount", () -> app.fragment(PaymentAmountFragment.class) != null);
        // Apply is pressed without typing an amount, so whatever the field holds when the screen
        // opens is sent.
        inSheet("applyButton").performClick();
        app.waitFor("refused", () -> app.dialogShowsText("The payment authorization of local-client is no longer valid"));
    }
}
