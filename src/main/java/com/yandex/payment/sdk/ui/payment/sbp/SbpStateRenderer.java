/*
 * Renders each SbpState onto the owning SbpFragment's views, as a one-argument function whose
 * invoke receives the state. Every state first sets the close button. A branch per state type then
 * either fills one of the screen's containers or hands work to the fragment's callbacks and view
 * model. For every state except BankIntent, a final step shows only the container that matches the
 * state and begins a transition after hiding the keyboard. The fragment's callbacks, banksAdapter
 * and viewModel must already be set when a state that reads them arrives, or an
 * uninitialized-property exception is thrown.
 */
package com.yandex.payment.sdk.ui.payment.sbp;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState.BankIntent;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState.BankList;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState.Error;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState.Idle;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState.Initial;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState.Message;
import com.yandex.payment.sdk.ui.payment.sbp.SbpViewModel.SbpState.Waiting;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import unnamed.AttrResources;
import unnamed.DrawableResources;
import kotlin.jvm.functions.Function1;
import unnamed.InvalidValueException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemAdapter;
import unnamed.BankItem;
import unnamed.ProgressResultCallbacks;
import unnamed.ResourceIds3;
import unnamed.SbpBankSearchLayout;
import unnamed.SbpBinding;
import unnamed.SbpErrorLayout;
import unnamed.SbpOpenPaymentLayout;
import unnamed.ThemeAttributes;
import unnamed.TransitionUtilsKt;
import kotlin.Unit;

/**
 * Arity is one, given to super; each invoke call reads the stored fragment's binding, callbacks,
 * adapter and view model at call time rather than caching them.
 */
public final class SbpStateRenderer extends Lambda implements Function1 {
    /**
     * The fragment being rendered, set once in the constructor.
     */
    public final SbpFragment this$0;

    public SbpStateRenderer(SbpFragment sbpFragment) {
        super(1);
        this.this$0 = sbpFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-SbpState argument fails this cast, and a null state fails the not-null check that
        // follows.
        SbpState state = (SbpState)value;
        SbpFragment sbpFragment = this.this$0;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        // visible starts true and is cleared only for an ErrorState whose error is null. The
        // WaitingState branch reuses it for the info card and relies on it still being true there.
        boolean visible = true;
        // Read once per call and shared by the state branch and the final visibility step.
        SbpBinding binding = sbpFragment.getBinding();
        View closeButton = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
        boolean isError = state instanceof Error;
        // Example: an Error holding a null error hides the close button, while an Error with a
        // non-null error, and every other state, shows it.
        if (isError && ((Error) state).error == null) {
            visible = false;
        }
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        boolean isWaiting = state instanceof Waiting;
        if (isWaiting) {
            SbpOpenPaymentLayout sbpOpenPaymentLayout = binding.loadingContainer;
            View openPaymentButton = sbpOpenPaymentLayout.openPaymentButton;
            Intrinsics.checkNotNullExpressionValue(openPaymentButton, "openPaymentButton");
            Waiting waitingState = (Waiting) state;
            // taskErrored switches the pay area between two looks: when true, the open-payment
            // button shows and the pay button gets the enabled background and the alternative
            // primary text colour; when false, the button is hidden and the pay button gets the
            // disabled background and the theme's primary text colour.
            openPaymentButton.setVisibility(waitingState.taskErrored ? View.VISIBLE : View.GONE);
            sbpOpenPaymentLayout.payButton.setBackgroundResource(waitingState.taskErrored ? DrawableResources.paymentsdk_bg_enabled_button : DrawableResources.paymentsdk_bg_disabled_button);
            Resources.Theme theme = sbpFragment.requireContext().getTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "requireContext().theme");
            // The colour attribute is resolved against the fragment context's theme, so the text
            // follows whatever theme that context uses.
            int textColor = ThemeAttributes.resolveColor(waitingState.taskErrored ? AttrResources.paymentsdk_alternativePrimaryTextColor : android.R.attr.textColorPrimary, theme);
            sbpOpenPaymentLayout.payButton.setTextColor(textColor);
            TextView infoCard = sbpOpenPaymentLayout.infoCard;
            Intrinsics.checkNotNullExpressionValue(infoCard, "infoCard");
            Number infoRes = waitingState.infoRes;
            // infoRes is a nullable string resource id: null hides the info card and leaves its
            // previous text in place, and a value shows the card with that string.
            if (infoRes == null) {
                visible = false;
            }
            infoCard.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (infoRes != null) {
                infoCard.setText(infoRes.intValue());
            }
            sbpOpenPaymentLayout.payTitle.setText(waitingState.titleRes);
        } else if (isError) {
            SbpErrorLayout sbpErrorLayout = binding.errorContainer;
            Error errorState = (Error) state;
            PaymentKitError paymentKitError = errorState.error;
            // A missing error or code 25 is drawn inline on the error screen with a warning icon
            // and the error buttons. Any other code is passed to callbacks.onError, and the error
            // container is still made visible below.
            if (paymentKitError == null || paymentKitError.code == 25) {
                ImageView errorImageView = sbpErrorLayout.errorImageView;
                Resources.Theme errorTheme = errorImageView.getContext().getTheme();
                Intrinsics.checkNotNullExpressionValue(errorTheme, "errorImageView.context.theme");
                // A null result means the theme gave no value for the warning icon attribute, and
                // a fixed warning drawable is used instead.
                TypedValue warningIcon = ThemeAttributes.resolveAttribute(AttrResources.paymentsdk_warning_icon, errorTheme);
                errorImageView.setImageResource(warningIcon == null ? DrawableResources.paymentsdk_ic_warning_light : warningIcon.resourceId);
                View exitButtonContainer = sbpErrorLayout.exitButtonContainer;
                Intrinsics.checkNotNullExpressionValue(exitButtonContainer, "exitButtonContainer");
                // In this inline layout only the error buttons container stays visible.
                exitButtonContainer.setVisibility(View.GONE);
                View errorButtonsContainer = sbpErrorLayout.errorButtonsContainer;
                Intrinsics.checkNotNullExpressionValue(errorButtonsContainer, "errorButtonsContainer");
                errorButtonsContainer.setVisibility(View.VISIBLE);
                sbpErrorLayout.errorTitle.setText(errorState.titleRes);
                sbpErrorLayout.errorDescription.setText(errorState.descriptionRes);
            } else {
                // The error is handed to the fragment's callbacks; this branch does not set the
                // error title, description or icon.
                SbpFragment.Callbacks callbacks = sbpFragment.callbacks;
                if (callbacks != null) {
                    callbacks.onError(paymentKitError);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                    throw null;
                }
            }
            // Only asserts that the error layout reference is non-null; it does not change what is
            // shown.
            Intrinsics.checkNotNullExpressionValue(sbpErrorLayout, "{\n                errorC\u2026          }\n            }");
        } else if (state instanceof BankList) {
            SbpBankSearchLayout sbpBankSearchLayout = binding.chooseBankContainer;
            View searchInputLayout = sbpBankSearchLayout.searchInputLayout;
            Intrinsics.checkNotNullExpressionValue(searchInputLayout, "searchInputLayout");
            BankList bankList = (BankList) state;
            // A filtered list hides the search field and the info card. An unfiltered list shows
            // both and also clears any search text, so an old query does not stay in the field.
            searchInputLayout.setVisibility(bankList.isFiltered ? View.GONE : View.VISIBLE);
            View bankInfoCard = sbpBankSearchLayout.infoCard;
            Intrinsics.checkNotNullExpressionValue(bankInfoCard, "infoCard");
            bankInfoCard.setVisibility(bankList.isFiltered ? View.GONE : View.VISIBLE);
            if (!bankList.isFiltered) {
                TextView editText = sbpBankSearchLayout.searchInputLayout.getEditText();
                if (editText != null) {
                    editText.setText(null);
                }
            }
            // When userHasBanks is set, the callbacks are also asked for the bank list; the
            // adapter below is still filled with the banks this state carries.
            if (bankList.userHasBanks) {
                SbpFragment.Callbacks callbacks = sbpFragment.callbacks;
                if (callbacks != null) {
                    callbacks.onBankListRequested();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                    throw null;
                }
            }
            ItemAdapter itemAdapter = sbpFragment.banksAdapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("banksAdapter");
                throw null;
            }
            List<BankItem> apps = bankList.banks;
            boolean isLast = bankList.isFiltered;
            Intrinsics.checkNotNullParameter(apps, "apps");
            // items and allItems both take the same list, position resets to 0 and isLast copies
            // isFiltered. Filtering with null then runs before the filter is marked active, and
            // notifyDataSetChanged makes the list redraw.
            itemAdapter.items = apps;
            itemAdapter.allItems = apps;
            itemAdapter.position = 0;
            itemAdapter.isLast = isLast;
            ItemAdapter.ItemFilter itemFilter = itemAdapter.filter;
            itemFilter.filter(null);
            itemFilter.active = true;
            itemAdapter.filterEnabled = true;
            itemAdapter.notifyDataSetChanged();
        } else if (state instanceof Idle) {
            SbpFragment.Callbacks callbacks = sbpFragment.callbacks;
            if (callbacks != null) {
                // Idle only notifies the callbacks; the final step then hides all four containers,
                // since none of them matches Idle.
                callbacks.onIdle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        } else if (state instanceof Message) {
            // The loading progress is hidden before the message resource is passed on for display.
            sbpFragment.loadingProgress.getValue().hide();
            ProgressResultCallbacks callbacks = sbpFragment.callbacks;
            if (callbacks != null) {
                callbacks.showMessage(((Message) state).messageRes);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        } else if (state instanceof BankIntent) {
            // Tries the bank app intent first, then the fallback intent if there is one.
            Intent intent = ((BankIntent) state).intent;
            // The fallback intent may be null, in which case only the main intent is tried.
            Intent fallbackIntent = ((BankIntent) state).fallbackIntent;
            SbpFragment.Callbacks callbacks = sbpFragment.callbacks;
            if (callbacks == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
            // tryStartActivity reports whether the intent could be started. Example: if the bank
            // app intent fails and a fallback exists and starts, onBankAppStarted(true) is called;
            // if both fail, or there is no fallback, onBankAppStarted(false) is called.
            if (callbacks.tryStartActivity(intent)) {
                SbpViewModel sbpViewModel = sbpFragment.viewModel;
                if (sbpViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sbpViewModel.onBankAppStarted(true);
            } else {
                boolean fallbackStarted;
                if (fallbackIntent != null) {
                    SbpFragment.Callbacks fallbackCallbacks = sbpFragment.callbacks;
                    if (fallbackCallbacks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                        throw null;
                    }
                    fallbackStarted = fallbackCallbacks.tryStartActivity(fallbackIntent);
                } else {
                    fallbackStarted = false;
                }
                if (fallbackStarted) {
                    SbpViewModel sbpViewModel = sbpFragment.viewModel;
                    if (sbpViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sbpViewModel.onBankAppStarted(true);
                } else {
                    SbpViewModel sbpViewModel = sbpFragment.viewModel;
                    if (sbpViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sbpViewModel.onBankAppStarted(false);
                }
            }
        } else if (!(state instanceof Initial)) {
            // Initial needs no work here because the final step shows the empty loading container
            // for it; any state type not handled above throws.
            throw new InvalidValueException();
        }
        // BankIntent leaves the containers exactly as they were, so the previous screen stays
        // visible while the other app is launched.
        if (!(state instanceof BankIntent)) {
            View emptyLoadingRoot = binding.emptyLoadingContainer.root;
            Intrinsics.checkNotNullExpressionValue(emptyLoadingRoot, "emptyLoadingContainer.root");
            // Each of Initial, Waiting, BankList and Error shows exactly its own container, and
            // Idle and Message hide all four.
            emptyLoadingRoot.setVisibility(state instanceof Initial ? View.VISIBLE : View.GONE);
            View loadingRoot = binding.loadingContainer.root;
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "loadingContainer.root");
            loadingRoot.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
            View chooseBankRoot = binding.chooseBankContainer.root;
            Intrinsics.checkNotNullExpressionValue(chooseBankRoot, "chooseBankContainer.root");
            chooseBankRoot.setVisibility(state instanceof BankList ? View.VISIBLE : View.GONE);
            View errorRoot = binding.errorContainer.root;
            Intrinsics.checkNotNullExpressionValue(errorRoot, "errorContainer.root");
            errorRoot.setVisibility(isError ? View.VISIBLE : View.GONE);
            LinearLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The scene root is looked up from the window's root view, not from the fragment's own
            // view, and a missing container_layout fails the not-null check before the transition
            // begins.
            View containerLayout = sbpFragment.requireView().getRootView().findViewById(ResourceIds3.container_layout);
            Intrinsics.checkNotNullExpressionValue(containerLayout, "requireView().rootView.f…Id(R.id.container_layout)");
            TransitionUtilsKt.hideKeyboardAndBeginTransitions(root, (ViewGroup) containerLayout);
        }
        // Kotlin's Unit is returned, since the caller only needs the side effects on the views.
        return Unit.INSTANCE;
    }
}
