/*
 * Renders SbpFragment against a real SbpViewModel whose CardBindingApi and TokenBindingSession are
 * java.lang.reflect.Proxy objects. loadBankList answers at once with the current banks field,
 * session() returns the session proxy, and a cancel call on that session sets sessionCancelled.
 * The fragment is added with its viewModel and callbacks fields set directly. The host records
 * errors and tried intents and refuses to start any of them. The single test then pushes states in
 * sequence: loaded banks, a BankIntent, two Waiting states and an empty list. It idles the main
 * looper after each one so the fragment's observers run before visibility and text are asserted.
 */
package com.yandex.payment.sdk.ui.payment.sbp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.payment.common.sbp.SbpOperation;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.yandex.direct.R;
import unnamed.BankItem;
import unnamed.CardBindingApi;
import unnamed.ResourceIds3;
import unnamed.ResultCallback;
import unnamed.SbpBinding;
import unnamed.StringResources;
import unnamed.TokenBindingSession;

/** The bank payment's screen shows the view model's states: the bank list, a bank app that does not open, no banks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SbpStateRendererTest {
    /**
     * The field is not final because the last step swaps in an empty list; the API proxy reads it
     * at each loadBankList call, so a new value takes effect on the next load.
     */
    private List<BankItem> banks = Arrays.asList(
            new BankItem.Bank("First bank", "firstbank", Uri.parse("https://first.example/icon"), "", false),
            new BankItem.Bank("Second bank", "secondbank", Uri.parse("https://second.example/icon"), "", false));
    /**
     * Set by the session proxy; the OR-assignment keeps it true once cancel has been seen,
     * whatever calls follow.
     */
    private boolean sessionCancelled;
    private final List<PaymentKitError> errors = new ArrayList<>();
    private final List<Intent> triedIntents = new ArrayList<>();

    /** The host of the screen, where no bank app is installed. */
    private final SbpFragment.Callbacks host = new SbpFragment.Callbacks() {
        @Override
        public void showMessage(int messageRes) {
        }

        @Override
        public void onError(PaymentKitError error) {
            errors.add(error);
        }

        @Override
        public void onBankListRequested() {
        }

        @Override
        public void onIdle() {
        }

        @Override
        public boolean tryStartActivity(Intent intent) {
            // Returning false reports that the intent could not be started. The intent is still
            // recorded, so the test can check that exactly one was tried.
            triedIntents.add(intent);
            return false;
        }
    };

    /**
     * Each call builds new proxies, but they all write to this test instance's fields, so the
     * assertions see every call made through them.
     */
    private CardBindingApi api() {
        TokenBindingSession session = (TokenBindingSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TokenBindingSession.class}, (proxy, method, args) -> {
                    sessionCancelled |= method.getName().equals("cancel");
                    return null;
                });
        return (CardBindingApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CardBindingApi.class}, (proxy, method, args) -> {
                    // The callback is taken from args[0], so loadBankList must keep its callback
                    // as the first parameter. The banks are delivered before the proxied call
                    // returns, so they reach the view model within model.loadBankList() itself.
                    if (method.getName().equals("loadBankList")) {
                        ((ResultCallback) args[0]).onSuccess(banks);
                    }
                    return method.getName().equals("session") ? session : null;
                });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void screenFollowsTheBankFlow() {
        Context context = RuntimeEnvironment.getApplication();
        SbpViewModel model = new SbpViewModel(api(), null, "payer", SbpOperation.Pay.INSTANCE,
                context.getSharedPreferences("sbp", Context.MODE_PRIVATE), null, event -> { });
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before setup() so that the activity's views, and the views the fragment
        // inflates later, are built with the payment SDK theme.
        activity.setTheme(R.style.PaymentSdkTheme);
        controller.setup();
        // the payment SDK's activity holds its screens in container_layout
        FrameLayout container = new FrameLayout(activity);
        container.setId(ResourceIds3.container_layout);
        activity.setContentView(container);
        // The view model and host are assigned before the transaction, so they are in place when
        // commitNow() creates the fragment's view.
        SbpFragment fragment = new SbpFragment();
        fragment.viewModel = model;
        fragment.callbacks = host;
        // commitNow() runs the transaction at once, so getBinding() returns the views right after;
        // the idle that follows lets pending LiveData deliveries reach the fragment.
        activity.getSupportFragmentManager().beginTransaction().add(ResourceIds3.container_layout, fragment).commitNow();
        idle();
        SbpBinding binding = fragment.getBinding();
        // Before any load, only the empty-loading container is visible.
        assertTrue(shown(binding.emptyLoadingContainer.root));
        assertTrue(!shown(binding.chooseBankContainer.root) && !shown(binding.errorContainer.root));

        // the banks come: their list with its search field, and nothing else
        model.loadBankList();
        idle();
        assertTrue(shown(binding.chooseBankContainer.root) && shown(binding.chooseBankContainer.searchInputLayout));
        assertTrue(!shown(binding.emptyLoadingContainer.root) && !shown(binding.loadingContainer.root));
        // The adapter holds the full list the proxy returned, in the same order.
        assertEquals(banks, fragment.banksAdapter.allItems);

        // the bank app does not start: the session ends and the screen tells so, with the ways on
        Intent bankApp = new Intent(Intent.ACTION_VIEW, Uri.parse("firstbank://pay/1"));
        // The fragment tries the intent through the host. Because the host returns false, the
        // session is cancelled and the error container replaces the bank list. onError is not
        // called, which the still-empty errors list shows.
        model.postState(new SbpViewModel.SbpState.BankIntent(bankApp, null));
        idle();
        assertEquals(Collections.singletonList(bankApp), triedIntents);
        assertTrue(sessionCancelled);
        assertTrue(shown(binding.errorContainer.root) && !shown(binding.chooseBankContainer.root));
        assertEquals("The bank app did not open", binding.errorContainer.errorTitle.getText().toString());
        assertTrue(shown(binding.errorContainer.errorButtonsContainer) && !shown(binding.errorContainer.exitButtonContainer));
        assertTrue(errors.isEmpty());

        // waiting for the bank: the open button only once the wait has gone wrong
        model.postState(new SbpViewModel.SbpState.Waiting(0));
        idle();
        assertTrue(shown(binding.loadingContainer.root) && !shown(binding.loadingContainer.openPaymentButton));
        model.postState(new SbpViewModel.SbpState.Waiting(
                StringResources.paymentsdk_sbp_payment_waiting_title, true, StringResources.paymentsdk_sbp_waiting_info));
        idle();
        assertTrue(shown(binding.loadingContainer.openPaymentButton));

        // no bank at all: another error, which goes to the host
        banks = Collections.emptyList();
        model.loadBankList();
        idle();
        // With no banks, the error goes to the host through onError exactly once, carrying code
        // 23, and the close button becomes visible.
        assertEquals(1, errors.size());
        assertEquals(23, errors.get(0).code);
        assertTrue(shown(binding.closeButton));
    }
}
