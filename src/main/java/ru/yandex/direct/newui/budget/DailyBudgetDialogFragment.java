/*
 * Shows a bottom-sheet dialog in which the user edits the daily budget amount and mode of either a
 * campaign or a shared account. The argument key written by newInstance decides which:
 * createPresenter reads it and takes the matching presenter from DailyBudgetComponent. The
 * presenter pushes the budget, currency, minimum and title into the view and listens for confirm
 * and close clicks. Confirm clicks pass local validation and become DailyBudget values. The screen
 * then moves from input to loading and then to an ok or error result, whose button dismisses the
 * dialog.
 */
package ru.yandex.direct.newui.budget;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.DailyBudgetMode;
import ru.yandex.direct.newui.base.BaseDialogFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.ui.view.ContextActionLayout;
import ru.yandex.direct.ui.view.MoneyInputView;
import ru.yandex.direct.ui.view.SwitchTextView;
import ru.yandex.direct.ui.view.TransparentBottomSheetDialog;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.AutoSizeTextWatcher;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;
import ru.yandex.direct.util.singletones.ViewUtils;

import io.reactivex.Observable;

@BindLayout(R.layout.fragment_daily_budget)
public class DailyBudgetDialogFragment extends BaseDialogFragment<DailyBudgetPresenter> implements HasTag, DailyBudgetView {
    @NonNull
    private static final String FRAGMENT_TAG = "DailyBudgetDialogFragment";
    @NonNull
    private static final String ARG_CAMPAIGN = "DailyBudgetDialogFragment.ARG_CAMPAIGN";
    @NonNull
    private static final String ARG_SHARED_ACCOUNT = "DailyBudgetDialogFragment.ARG_SHARED_ACCOUNT";
    /**
     * Upper limit checked in validateInput and shown, formatted, in the too-much error text.
     */
    @NonNull
    private static final FundsAmount MAX_DAILY_BUDGET_AMOUNT = FundsAmount.fromDouble(1_000_000_000);
    /**
     * Passed to amount.setMaxLength in onViewCreated to cap the characters typed into the amount
     * field.
     */
    private static final int MAX_DAILY_BUDGET_INPUT_LENGTH = 13;

    @BindView(R.id.daily_budget_header) BottomSheetHeaderView header;
    @BindView(R.id.daily_budget_action_layout) ContextActionLayout actionLayout;
    @BindView(R.id.daily_budget_amount) MoneyInputView amount;
    @BindView(R.id.daily_budget_curency) TextView currency;
    @BindView(R.id.daily_budget_account_warning) TextView sharedAccountWarning;
    /**
     * All of these are hidden together in showLoading so that only the progress state stays on
     * screen.
     */
    @BindViews({R.id.daily_budget_amount, R.id.daily_budget_curency, R.id.daily_budget_error, R.id.daily_budget_mode, R.id.daily_budget_mode_label})
    List<View> initialScreenViews;
    @BindView(R.id.daily_budget_mode) SwitchTextView modeSwitch;
    @BindView(R.id.daily_budget_mode_label) View modeLabel;
    @BindView(R.id.daily_budget_error) TextView error;
    @BindView(R.id.daily_budget_scroll_view) NestedScrollView scrollView;

    private AutoSizeTextWatcher autosizeTextWatcher;
    /**
     * Stays null until the presenter calls showCurrency, and validateInput reports no error while
     * it is null.
     */
    @Nullable private Currency clientCurrency = null;
    /**
     * Stays null until setMinBudget is called, which also turns validation off until then.
     */
    @Nullable private FundsAmount minBudget = null;
    /**
     * Set in onCreate from the argument key and used only for the analytics target.
     */
    private boolean isSharedAccount = false;

    @NonNull
    private CampaignBudgetPresenter createCampaignPresenter(@NonNull Bundle args) {
        CampaignBudgetPresenter presenter = YandexDirectApp.getInjector().get(DailyBudgetComponent.class).getCampaignBudgetPresenter();
        ShortCampaignInfo campaign = args.getParcelable(ARG_CAMPAIGN);
        Objects.requireNonNull(campaign);
        presenter.setCampaign(campaign);
        return presenter;
    }

    @NonNull
    private SharedAccountBudgetPresenter createSharedAccountPresenter(@NonNull Bundle args) {
        SharedAccountBudgetPresenter presenter = YandexDirectApp.getInjector().get(DailyBudgetComponent.class).getSharedAccountBudgetPresenter();
        SharedAccount sharedAccount = args.getParcelable(ARG_SHARED_ACCOUNT);
        Objects.requireNonNull(sharedAccount);
        presenter.setSharedAccount(sharedAccount);
        return presenter;
    }

    @NonNull
    private String getErrorMessage(@StringRes int resId, @NonNull FundsAmount amount, @NonNull Currency currency) {
        return getString(resId, TextFormatUtils.formatPrice(requireContext(), amount, currency));
    }

    @NonNull
    private DailyBudgetMode getSelectedBudgetMode() {
        // The left switch position maps to STANDARD and any other state maps to DISTRIBUTED.
        return modeSwitch.isLeftChecked() ? DailyBudgetMode.STANDARD : DailyBudgetMode.DISTRIBUTED;
    }

    /**
     * Создание нового экзепляра фрагмента для изменения дневного бюджета кампании
     * @param campaign кампания, дневной бюджет которой редактируется
     * @return новый экземпляр фрагмента
     */
    @NonNull
    public static DailyBudgetDialogFragment newInstance(@NonNull ShortCampaignInfo campaign) {
        DailyBudgetDialogFragment fragment = new DailyBudgetDialogFragment();
        Bundle args = new Bundle();
        // Only the campaign key is written, so createPresenter later picks the campaign presenter.
        args.putParcelable(ARG_CAMPAIGN, campaign);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Создание нового экзепляра фрагмента для изменения дневного бюджета баланcового счета
     * @param sharedAccount дневной бюджет которого редактируется
     * @return новый экземпляр фрагмента
     */
    @NonNull
    public static DailyBudgetDialogFragment newInstance(@NonNull SharedAccount sharedAccount) {
        DailyBudgetDialogFragment fragment = new DailyBudgetDialogFragment();
        Bundle args = new Bundle();
        // Only this key is written, so onCreate marks the dialog as a shared-account one.
        args.putParcelable(ARG_SHARED_ACCOUNT, sharedAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the flag stays false, although createPresenter would then throw
            // anyway.
            isSharedAccount = getArguments().containsKey(ARG_SHARED_ACCOUNT);
        }
        AnalyticsEvents.sendAnalyticsEvent("s:dailyBudget");
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached before it is dropped so the destroyed view no longer calls into
        // it.
        amount.removeTextChangedListener(autosizeTextWatcher);
        autosizeTextWatcher = null;
        SystemUtils.hideKeyboard(requireActivity());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Resources resources = getResources();
        // Resizes the text of both the amount and the currency views, using the action button's
        // width as an input.
        autosizeTextWatcher = new AutoSizeTextWatcher(resources, actionLayout::getButtonWidth, new TextView[]{amount, currency});
        // Posted so the first recalculation runs after layout, when the button width is known.
        actionLayout.post(this::refreshAutosize);
        header.setTitle(R.string.daily_budget_title);

        // The validator returns an error message or null, and the listener then shows that result.
        amount.setInputValidator(this::validateInput);
        amount.setValidationListener(this::showValidationError);
        amount.addTextChangedListener(autosizeTextWatcher);
        amount.setMaxLength(MAX_DAILY_BUDGET_INPUT_LENGTH);

        ViewUtils.disableResizeTransitions(actionLayout);
        ViewUtils.disableResizeTransitions(header);
        modeSwitch.setText(R.string.daily_budget_mode_standard, R.string.daily_budget_mode_distributed);
        actionLayout.showAction();
        header.connectToScrollView(scrollView);
    }

    public void show(@Nullable FragmentManager fragmentManager) {
        // Skips showing when there is no manager or its state is already saved, because committing
        // a fragment transaction after state is saved throws in the fragment library.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            show(fragmentManager, getTagValue());
        }
    }

    @Override
    public void showBudget(@NonNull DailyBudget budget) {
        // The amount is written as plain formatted text without a currency sign, which is shown in
        // its own view.
        amount.setText(TextFormatUtils.formatPrice(budget.getAmount(), false));
        modeSwitch.setChecked(budget.getMode() == DailyBudgetMode.STANDARD);
    }

    @Override
    public void showCurrency(@NonNull Currency clientCurrency) {
        this.clientCurrency = clientCurrency;
        currency.setText(clientCurrency.getText(requireContext()));
    }

    @Override
    public void showError(@NonNull String message) {
        // Analytics run before the result is shown and report the budget the presenter currently
        // holds, together with the error text.
        sendAnalyticsEventBudgetChanged(message);
        showResult(R.drawable.ic_result_error, message);
    }

    @Override
    public void showLoading() {
        AnalyticsEvents.sendAnalyticsEvent("m:dailyBudgetChanged");
        // Blocks dismissal while the request is in flight; showResult makes the dialog cancelable
        // again.
        setCancelable(false);
        header.hideBackButton();
        for (View view : initialScreenViews) {
            view.setVisibility(View.INVISIBLE);
        }
        // Only a visible warning becomes INVISIBLE; a GONE warning stays GONE, so it still takes
        // up no space.
        if (sharedAccountWarning.getVisibility() == View.VISIBLE) {
            sharedAccountWarning.setVisibility(View.INVISIBLE);
        }
        actionLayout.showLoading();
        SystemUtils.hideKeyboard(amount);
    }

    @Override
    public void showOk() {
        // A null error marks the analytics event as a success.
        sendAnalyticsEventBudgetChanged(null);
        AnalyticsEvents.sendAnalyticsEvent("m:dailyBudgetChangedOk");
        showResult(R.drawable.ic_result_ok, getString(R.string.daily_budget_edited_ok));
    }

    @NonNull
    @Override
    public Observable<DailyBudget> getConfirmButtonClicks() {
        // Clicks made while the input is invalid are dropped. Each remaining click becomes a
        // DailyBudget from the current text and switch, for example 500 with the left side checked
        // becomes 500.0 STANDARD.
        return actionLayout.getButtonClicks()
                .filter(this::isAmountInputValid)
                .map(this::mapToDailyBudget);
    }

    @Override
    public void navigateToAccountManager() {
        Activity activity = getActivity();
        if (activity != null) {
            // Reports success to the host activity and closes it, which also removes this dialog.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void sendAnalyticsEventBudgetChanged(@Nullable String error) {
        DailyBudget dailyBudget = getPresenter().getDailyBudget();
        // The mode name falls back to null when the budget has no mode.
        String mode = dailyBudget.getMode() != null ? dailyBudget.getMode().name() : null;
        AnalyticsEvent.makeEvent("Day budget changed")
                .param("target", isSharedAccount ? "Shared account" : "Campaign")
                .param("amount", dailyBudget.getAmount())
                .param("mode", mode)
                .error(error)
                .send();
    }

    private void showResult(@DrawableRes int imageId, @NonNull String message) {
        setCancelable(true);
        actionLayout.showResult(message, imageId);
        // From now on the action button only dismisses the dialog.
        actionLayout.setOnButtonClickListener(view -> dismiss());
    }

    private void refreshAutosize() {
        // Must not run after onDestroyView, which sets the watcher to null.
        autosizeTextWatcher.recalculateSize();
    }

    @Override
    @NonNull
    public Observable<Object> getCloseButtonClicks() {
        return header.getBackClicks();
    }

    @Override
    @NonNull
    public DailyBudgetPresenter createPresenter() {
        Bundle args = getArguments();
        Objects.requireNonNull(args);
        // The campaign key is checked first, so it wins if both keys are present.
        if (args.containsKey(ARG_CAMPAIGN)) {
            return createCampaignPresenter(args);
        }
        else if (args.containsKey(ARG_SHARED_ACCOUNT)) {
            return createSharedAccountPresenter(args);
        }
        // Reached only when neither key was put into the arguments.
        throw new IllegalArgumentException("No such ShortCampaignInfo or SharedAccount in fragment args");
    }

    @Override
    public void close() {
        getDialog().dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TransparentBottomSheetDialog(requireContext());
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Nullable
    private String validateInput(@NonNull String input) {
        // Reports no error until both the currency and the minimum are known.
        if (clientCurrency == null || minBudget == null) {
            return null;
        }
        FundsAmount budget;
        try {
            budget = FundsAmount.parse(input);
        }
        catch (Exception e) {
            // Unparseable text counts as zero, so it fails the minimum check whenever the minimum
            // is above zero; for example, "abc" with a minimum of 300 yields the too-little
            // message.
            budget = FundsAmount.zero();
        }
        // The minimum is checked before the maximum, so only one message is returned.
        if (budget.isLessThan(minBudget)) {
            return getErrorMessage(R.string.error_too_little_money, minBudget, clientCurrency);
        }
        if (budget.isGreaterThan(MAX_DAILY_BUDGET_AMOUNT)) {
            return getErrorMessage(R.string.error_too_much_money, MAX_DAILY_BUDGET_AMOUNT, clientCurrency);
        }
        // A null result means the input is valid.
        return null;
    }

    private void showValidationError(@Nullable String errorMessage) {
        // A null message restores the neutral hint and colors and enables the confirm button; any
        // message turns both texts to the error color and disables the button.
        if (errorMessage == null) {
            error.setText(R.string.daily_budget_no_errors);
            actionLayout.setButtonEnabled(true);
            amount.setTextColor(ResourcesCompat.getColor(getResources(), R.color.main_text_color, null));
            error.setTextColor(ResourcesCompat.getColor(getResources(), R.color.secondary_text_color, null));
        }
        else {
            error.setText(errorMessage);
            int color = ResourcesCompat.getColor(getResources(), R.color.error_text_color, null);
            amount.setTextColor(color);
            error.setTextColor(color);
            actionLayout.setButtonEnabled(false);
        }
    }

    /**
     * Ignores the emitted click object and checks only the current input state.
     */
    private boolean isAmountInputValid(Object nothing) {
        return amount.isInputValid();
    }

    private DailyBudget mapToDailyBudget(Object nothing) {
        // Converts the parsed amount to a double for DailyBudget.
        return new DailyBudget(amount.getInput().doubleValue(), getSelectedBudgetMode());
    }

    @Override
    public void setMinBudget(@NonNull FundsAmount minBudget) {
        // Only stored here; it takes effect the next time validateInput runs.
        this.minBudget = minBudget;
    }

    @Override
    public void showSharedAccountWarning(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden warning leaves no empty space.
        sharedAccountWarning.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTitle(@NonNull String title) {
        // Sets the subtitle only, because the header title is fixed in onViewCreated.
        header.setSubtitle(title);
    }
}
