/*
 * Shows the current client's shared account: its balance, its daily budget, and top-up and
 * create-event buttons, or only an enable button when there are no accounts or the feature is off.
 * Loading runs through SharedAccountFragmentLoaders, which call back into onUpdateSharedAccounts
 * or onLoadingError. The result is kept in sharedAccounts, which survives recreation, and is drawn
 * by updateUi while views are bound. A parent fragment that implements LoadingCallback is told
 * about progress, errors and completion. While resumed, the fragment listens on the RxBus and
 * reloads client info when push or account-change events arrive. A pending daily-budget or payment
 * deep link shows a progress dialog and is acted on once the accounts arrive.
 */
package ru.yandex.direct.ui.fragment.sharedaccount;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.auth.PasswordChangeHandler;
import ru.yandex.direct.deeplink.DeepLink;
import ru.yandex.direct.deeplink.DeepLinkManager;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.clients.RightName;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.PushNotificationEvent;
import ru.yandex.direct.eventbus.event.SharedAccountChangedEvent;
import ru.yandex.direct.newui.budget.DailyBudgetDialogFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.payment.PaymentDialogFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.callback.LoadingStateCallback;
import ru.yandex.direct.ui.callback.OnBadAuthListener;
import ru.yandex.direct.ui.fragment.BaseFragmentWithLoaders;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;
import ru.yandex.direct.util.singletones.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

@BindLayout(R.layout.fragment_shared_account)
public class SharedAccountFragment extends BaseFragmentWithLoaders<SharedAccountFragmentLoaders>
        implements SharedAccountFragmentLoaders.Callback,
        CommonDialogFragment.OnDialogConfirmListener,
        BottomActionFragment.OnActionSelectedCallback<EventType> {
    private static final String TAG = "SharedAccountFragment";

    /**
     * The dialog ids tell onDialogConfirm which confirm dialog returned. The request code matches
     * onActivityResult to the browser page opened after a client confirms.
     */
    private static final int DIALOG_ID_ENABLE_SHARED_ACCOUNT_AGENCY = 1;
    private static final int DIALOG_ID_ENABLE_SHARED_ACCOUNT_CLIENT = 2;
    private static final int REQUEST_CODE_ENABLE_SHARED_ACCOUNT = 1923;

    @BindView(R.id.shared_account_title)
    View title;
    @BindView(R.id.shared_account_enable)
    View enableButton;
    @BindView(R.id.shared_account_create_event)
    View createEventButton;
    @BindView(R.id.shared_account_progress)
    CircleProgressIndicatorView sharedAccountProgress;
    @BindView(R.id.shared_account_amount)
    TextView accountAmount;

    @BindView(R.id.shared_account_top_up)
    View topUpButton;

    /**
     * Holds the last non-modal loading error and is kept across recreation. Modal errors are shown
     * in a dialog and are not stored here.
     */
    @State
    @Nullable
    String errorMessage;

    @BindView(R.id.shared_account_budget_button)
    View dailyBudgetButton;

    @BindView(R.id.shared_account_budget_amount)
    TextView dailyBudget;

    @BindView(R.id.shared_account_divider)
    View dailyBudgetButtonDivider;

    /**
     * Set only when the parent fragment implements LoadingCallback and null otherwise, so every
     * use is null-checked.
     */
    @Nullable
    private LoadingCallback loadingCallback;

    /**
     * Null until the first load result or a state restore. After onUpdateSharedAccounts it holds a
     * list, which may be empty, and never null. It is an ArrayList so the state saver can put it
     * into the Bundle.
     */
    @Nullable
    @State
    ArrayList<SharedAccount> sharedAccounts;

    /**
     * Null until onViewCreated assigns it, which is why onUpdateSharedAccounts checks it.
     */
    @Nullable
    private DeepLinkManager deepLinkManager;

    /**
     * Holds the RxBus subscriptions made in onResume. It is cleared, not disposed, in onPause so
     * the same container can take new subscriptions on the next resume.
     */
    @NonNull
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the timing that onUpdateSharedAccounts ends after a load result is handled.
        PerfRecorder.getInstance().begin(PerfMetric.UI.sharedAccount);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LoadingCallback) {
            loadingCallback = (LoadingCallback) parentFragment;
        }
        // Loaders are created here, so getLoaders() can be used only from this point on. Their
        // results come back through this fragment's Callback methods.
        setLoaders(new SharedAccountFragmentLoaders(getActivity(), getLoaderManager(), this));
        ClientInfo client = Configuration.get().getCurrentClient();

        // загружаем общие счета, только если они не восстановлены из Бандла
        if ((savedInstanceState == null || sharedAccounts == null) && client != null) {
            // tryToUpdateSharedAccount sends a request only when the client has shared accounts
            // enabled.
            tryToUpdateSharedAccount(client);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner runs until setupViewsVisibility stops it and hides it on the first UI
        // update.
        sharedAccountProgress.showProgress();

        // Tinting applies only when the layout supplies a FloatingActionButton. Any other view
        // type keeps its own look.
        if (topUpButton instanceof FloatingActionButton) {
            ((FloatingActionButton) topUpButton).setBackgroundTintList(
                    ColorStateList.valueOf(ResourcesCompat.getColor(
                            getResources(),
                            R.color.app_main_background,
                            null
                    ))
            );
        }

        deepLinkManager = YandexDirectApp.getInjector().getApplicationComponent().getDeepLinkManager();
        DeepLink deepLink = deepLinkManager.getDeepLink();

        // For these two actions a progress dialog covers the screen until onUpdateSharedAccounts
        // handles the link and hides the dialog.
        if (deepLink != null
                && Utils.in(deepLink.getAction(),
                DeepLink.Action.ACCOUNT_DAY_BUDGET,
                DeepLink.Action.ACCOUNT_PAYMENT)) {
            ProgressDialogFragment.show(getChildFragmentManager(), true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user is returning from the wallet page opened in onDialogConfirm. Client info is
        // reloaded whatever the result code, so a newly enabled account shows up.
        if (requestCode == REQUEST_CODE_ENABLE_SHARED_ACCOUNT) {
            getLoaders().updateCurrentClientInfo();
        }
    }

    @Override
    public void onDestroyView() {
        // The loaders are released before super tears down the view hierarchy.
        getLoaders().onDestroyView();
        super.onDestroyView();
    }


    @OnClick(R.id.shared_account_create_event)
    public void onCreateEventButtonClick(View v) {
        // The bottom sheet offers four account event types, and the user's choice comes back
        // through onActionSelected.
        BottomActionFragment.newInstance(Arrays.asList(
                EventType.MONEY_IN_ACCOUNT,
                EventType.MONEY_WARNING_ACCOUNT,
                EventType.MONEY_OUT_ACCOUNT,
                EventType.PAUSED_BY_DAY_BUDGET_ACCOUNT
        )).show(this);
    }

    @OnClick(R.id.shared_account_enable)
    public void onEnableButtonClick(View v) {
        ClientInfo client = Configuration.get().getCurrentClient();
        if (client == null) {
            Log.e(TAG, "onEnableButtonClick was called, but Configuration.get().getCurrentClient() is null.");
            return;
        }
        // The button does nothing for a client that already has shared accounts enabled.
        if (!client.isSharedAccountEnabled()) {
            enableSharedAccount(Configuration.get().isAgency(), client);
        }
    }

    @OnClick(R.id.shared_account_top_up)
    public void onTopUpButtonClick() {
        // The campaign count is checked before the client and the accounts. With zero campaigns
        // the user gets an info dialog and no payment screen.
        if (Configuration.get().getCampaignsCount() == 0) {
            CommonDialogFragment.showInfoDialog(getFragmentManager(),
                    getString(R.string.top_up_error_no_campaigns));
            return;
        }
        ClientInfo client = Configuration.get().getCurrentClient();
        if (client == null) {
            Log.e(TAG, "onTopUpButtonClick was called, but Configuration.get().getCurrentClient() is null.");
            return;
        }
        if (sharedAccounts == null) {
            Log.e(TAG, "onTopUpButtonClick was called, but sharedAccounts is null.");
            return;
        }

        // The payment dialog opens only while the feature is enabled, and always for the first
        // account in the list.
        if (client.isSharedAccountEnabled()) {
            PaymentDialogFragment
                    .newSharedAccountInstance(sharedAccounts.get(0))
                    .show(requireFragmentManager());
        }
    }

    @Override
    public void onDialogConfirm(int dialogId) {
        // Agency confirm: sends analytics and asks the loaders to enable the feature. The outcome
        // comes back later through the loader callbacks.
        if (dialogId == DIALOG_ID_ENABLE_SHARED_ACCOUNT_AGENCY) {
            AnalyticsEvents.sendAnalyticsEvent("m:enableSharedClient");
            getLoaders().enableSharedAccountForCurrentUser();
        } else if (dialogId == DIALOG_ID_ENABLE_SHARED_ACCOUNT_CLIENT) {
            // Client confirm: opens the wallet page in a browser. onActivityResult matches this
            // request code when the user returns.
            AnalyticsEvents.sendAnalyticsEvent("m:enableSharedAgency");
            Uri uri = Uri.parse("https://direct.yandex.ru/registered/main.pl?cmd=clientWallet");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivityForResult(intent, REQUEST_CODE_ENABLE_SHARED_ACCOUNT);
        }
    }

    @Override
    public void onLoadingError(@NonNull LoadingStateCallback.ErrorType errorType,
                               @Nullable String errorMessage,
                               int errorCode) {
        // The parent is told loading has finished even on failure, before any other handling, so
        // its loading indicator can stop.
        if (loadingCallback != null) {
            loadingCallback.onSharedAccountLoaded();
        }
        // The host activity must implement OnBadAuthListener, otherwise this cast throws
        // ClassCastException. If the handler consumes the error code, no other error UI is shown.
        if (PasswordChangeHandler.dispatchError(errorCode, (OnBadAuthListener) getActivity())) {
            return;
        }

        // Modal errors get a dialog only. Other errors are stored for restore and passed to the
        // parent to display.
        if (LoadingStateCallback.ErrorType.MODAL_ERROR == errorType) {
            CommonDialogFragment.showErrorDialog(requireFragmentManager(), errorMessage);
        } else {
            this.errorMessage = errorMessage;
            if (loadingCallback != null) {
                loadingCallback.showErrorMessage(errorMessage);
            }
        }
    }

    @Override
    public void indicateLoadingState(boolean isLoading, boolean isCacheUsedInLoading) {
        if (loadingCallback != null) {
            loadingCallback.indicateChildLoadingState(isLoading, isCacheUsedInLoading);
        }
    }

    @Override
    public void onUpdateSharedAccounts(@Nullable List<SharedAccount> sharedAccounts) {
        // Any earlier error shown by the parent is cleared before the load is marked complete.
        if (loadingCallback != null) {
            loadingCallback.showErrorMessage(null);
            loadingCallback.onSharedAccountLoaded();
        }

        // A null result becomes an empty list. The copy keeps the in-place pruning in
        // updateConfiguration off the caller's list, and the field is always an ArrayList for
        // state saving.
        this.sharedAccounts = sharedAccounts == null ? new ArrayList<>() : new ArrayList<>(sharedAccounts);
        ClientInfo client = Configuration.get().getCurrentClient();


        // Views are touched only while bound. Otherwise onResume redraws from the stored list.
        if (isViewBound && client != null) {
            if (!Configuration.get().isAgency()) {
                // For non-agency users, updateConfiguration may prune the list before it is drawn.
                // For example, three accounts, one with a null agencyName, leave two, and the
                // agency-account flag is set to true.
                updateConfiguration(this.sharedAccounts);
            }
            updateUi(client, this.sharedAccounts);
        }

        if (deepLinkManager != null) {
            DeepLink deepLink = deepLinkManager.getDeepLink();

            if (deepLink != null) {
                DeepLink.Action action = deepLink.getAction();

                // Deep link actions run only when there is at least one account. The dialog is
                // hidden and the link cleared in either case, so the link is not acted on again.
                if (!this.sharedAccounts.isEmpty()) {
                    switch (action) {
                        case ACCOUNT_DAY_BUDGET:
                            onEditDailyBudgetClick();
                            break;
                        case ACCOUNT_PAYMENT:
                            onTopUpButtonClick();
                            break;
                    }
                }

                ProgressDialogFragment.show(getChildFragmentManager(), false);
                deepLinkManager.clearDeepLink();
            }
        }
        // Runs on every successful update, including reloads after refresh.
        PerfRecorder.getInstance().end(PerfMetric.UI.sharedAccount);
    }

    @Override
    public void onEventAdded() {
        Toast.makeText(requireContext(), R.string.action_create_event_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        // Subscriptions are dropped while the fragment is paused, so bus events are not handled
        // off-screen. onResume subscribes again.
        compositeDisposable.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        RxBus rxBus = YandexDirectApp.getInjector().getApplicationComponent().getRxBus();
        // Push events are delivered on the main thread. The shared-account subscription below has
        // no observeOn, so its handler runs on whatever thread emits on the bus.
        compositeDisposable.add(
                rxBus.listen(PushNotificationEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlePushNotification));

        compositeDisposable.add(rxBus.listen(SharedAccountChangedEvent.class)
                .subscribe(this::handleSharedAccountChanged));

        ClientInfo currentClient = Configuration.get().getCurrentClient();

        // Redraws from a restored or earlier list, for example after recreation when
        // onActivityCreated made no new request.
        if (currentClient != null && sharedAccounts != null) {
            updateUi(currentClient, sharedAccounts);
            if (loadingCallback != null) {
                loadingCallback.onSharedAccountLoaded();
            }
        }
    }


    @NonNull
    public static SharedAccountFragment newInstance() {
        return new SharedAccountFragment();
    }

    @Override
    public void onActionSelected(@NonNull EventType itemId, @NonNull Bundle args) {
        // The event is added for the first account only and is ignored when there are no accounts.
        if (sharedAccounts != null && sharedAccounts.size() > 0) {
            getLoaders().addEvent(itemId, sharedAccounts.get(0));
        }
    }

    /**
     * The agency text includes the client's login. Either confirmation is handled in
     * onDialogConfirm, keyed by the dialog id.
     */
    private void enableSharedAccount(boolean isAgency, @NonNull ClientInfo client) {
        String okTitle = getString(R.string.dialog_enable_shared_account_ok);
        if (isAgency) {
            CommonDialogFragment.showConfirmDialog(this, DIALOG_ID_ENABLE_SHARED_ACCOUNT_AGENCY, null,
                    getString(R.string.popup_dialog_enable_shared_account_agency, client.login), okTitle);
        } else {
            CommonDialogFragment.showConfirmDialog(this, DIALOG_ID_ENABLE_SHARED_ACCOUNT_CLIENT, null,
                    getString(R.string.popup_dialog_enable_shared_account), okTitle);
        }
    }

    private void setupViewsVisibility(@NonNull ClientInfo client, @NonNull List<SharedAccount> sharedAccounts) {
        title.setVisibility(View.VISIBLE);

        // The field is set to null after hiding, so later UI updates skip this block and the
        // spinner is torn down once.
        if (sharedAccountProgress != null) {
            sharedAccountProgress.stopProgress();
            sharedAccountProgress.setVisibility(View.GONE);
            sharedAccountProgress = null;
        }

        // No accounts, or the feature is disabled, means only the enable button is offered. The
        // create-event button is shown only with accounts, and only where the create-event action
        // is enabled.
        if (sharedAccounts.isEmpty() || !client.isSharedAccountEnabled()) {
            enableButton.setVisibility(View.VISIBLE);
            accountAmount.setVisibility(View.GONE);
            topUpButton.setVisibility(View.GONE);
            createEventButton.setVisibility(View.GONE);
        } else {
            enableButton.setVisibility(View.GONE);
            accountAmount.setVisibility(View.VISIBLE);
            createEventButton.setVisibility(
                    Configuration.get().isCreateEventActionVisible() ? View.VISIBLE : View.GONE);
            // isTopUpButtonVisible is safe to call here because this branch runs only with a
            // non-empty list.
            topUpButton.setVisibility(isTopUpButtonVisible(sharedAccounts) ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isTopUpButtonVisible(@NonNull List<SharedAccount> sharedAccounts) {
        // Top-up is shown only when the first account has at least one possible payment way.
        return !sharedAccounts.get(0).getPossiblePaymentWays().isEmpty();
    }

    private void tryToUpdateSharedAccount(@NonNull ClientInfo client) {
        if (client.isSharedAccountEnabled()) {
            // When the feature is disabled, no request is sent and the list stays as it is.
            getLoaders().updateCurrentClientSharedAccounts();
        }
    }

    private void updateConfiguration(@NonNull List<SharedAccount> sharedAccounts) {
        // Pruning happens only with more than one account and changes the list in place. A single
        // account with a null agencyName is kept.
        if (sharedAccounts.size() > 1) {
            removeAccountsWithoutAgencyName(sharedAccounts);
        }
        // The flag is true whenever at least one account remains after pruning.
        Configuration.get().setAgencySharedAccount(sharedAccounts.size() > 0);
    }

    private static boolean hasNoAgencyName(SharedAccount sharedAccount) {
        return sharedAccount.agencyName == null;
    }

    private void removeAccountsWithoutAgencyName(@NonNull List<SharedAccount> sharedAccounts) {
        // Removes every entry matched by hasNoAgencyName from the given list in place.
        CollectionUtils.remove(sharedAccounts, SharedAccountFragment::hasNoAgencyName);
    }

    /**
     * Visibility is set first. The amount and the daily budget are then filled from the first
     * account, if there is one.
     */
    private void updateUi(@NonNull ClientInfo client, @NonNull List<SharedAccount> sharedAccounts) {
        setupViewsVisibility(client, sharedAccounts);
        if (!sharedAccounts.isEmpty()) {
            SharedAccount sharedAccount = sharedAccounts.get(0);
            showAccountAmount(sharedAccount);
            updateDailyBudgetButton(client, sharedAccount);
        }
    }

    private void updateDailyBudgetButton(
            @NonNull ClientInfo client,
            @NonNull SharedAccount sharedAccount) {
        DailyBudget dailyBudget = sharedAccount.dailyBudget;
        // With no daily budget the button is removed. The divider becomes INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        if (dailyBudget == null) {
            dailyBudgetButtonDivider.setVisibility(View.INVISIBLE);
            dailyBudgetButton.setVisibility(View.GONE);
        } else {
            dailyBudgetButtonDivider.setVisibility(View.VISIBLE);
            dailyBudgetButton.setVisibility(View.VISIBLE);
            this.dailyBudget.setText(TextFormatUtils.formatPriceWithZeros(
                    requireContext(),
                    dailyBudget.getFundsAmount(),
                    sharedAccount.currency));

            // Editing is allowed for agencies, for non-subclients, and for subclients holding
            // AllowEditCampaigns. A subclient without that right sees the amount with no edit
            // icon, and the button has no click listener.
            if (Configuration.get().isAgency()
                    || !client.isSubclient()
                    || client.hasRight(RightName.AllowEditCampaigns)) {
                this.dailyBudget.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit, 0);
                dailyBudgetButton.setOnClickListener(this::onDailyBudgetButtonClick);
            } else {
                this.dailyBudget.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                dailyBudgetButton.setOnClickListener(null);
            }
        }
    }

    private void onDailyBudgetButtonClick(View v) {
        onEditDailyBudgetClick();
    }

    private void onEditDailyBudgetClick() {
        // Also called from the daily-budget deep link. The dialog opens for the first account only
        // and does nothing without accounts.
        if (sharedAccounts != null && !sharedAccounts.isEmpty()) {
            DailyBudgetDialogFragment.newInstance(sharedAccounts.get(0)).show(requireFragmentManager());
        }
    }

    private void showAccountAmount(@NonNull SharedAccount sharedAccount) {
        accountAmount.setText(
                TextFormatUtils.formatPriceWithZeros(
                        requireContext(),
                        sharedAccount.getAmount(),
                        sharedAccount.currency));
    }

    /**
     * Refresh reloads client info through the loaders rather than requesting the accounts
     * directly.
     */
    public void refresh() {
        getLoaders().updateCurrentClientInfo();
    }

    private void handlePushNotification(@NonNull PushNotificationEvent pushNotificationEvent) {
        DeepLink deepLink = pushNotificationEvent.getDeepLink();
        if (deepLink == null) {
            return;
        }
        // Only deep link actions that belong to the account screen trigger a reload, and a push
        // with no deep link is ignored.
        if (deepLink.getAction().isAccountScreen()) {
            refresh();
        }
    }

    private void handleSharedAccountChanged(SharedAccountChangedEvent sharedAccountChangedEvent) {
        refresh();
    }


    /**
     * Implemented by a parent fragment to receive completion, error text and loading-state updates
     * from this fragment. A null message clears the error.
     */
    public interface LoadingCallback {
        void onSharedAccountLoaded();
        void showErrorMessage(@Nullable String message);
        void indicateChildLoadingState(boolean isLoading, boolean isCacheUsedInLoading);
    }

}
