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
import unnamed.SbpLoadingProgress;
import unnamed.SbpOpenPaymentLayout;
import unnamed.ThemeAttributes;
import unnamed.TransitionUtilsKt;
import kotlin.Unit;

/**
 * Renders one SbpState onto the fragment's views and always returns Unit. Any state type not
 * handled below throws InvalidValueException.
 */
public final class SbpStateRenderer extends Lambda implements Function1 {
    public final SbpFragment this$0;

    public SbpStateRenderer(SbpFragment sbpFragment) {
        super(1);
        this.this$0 = sbpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SbpState state = (SbpState)obj;
        SbpFragment sbpFragment = this.this$0;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        // z starts true and is cleared only for an ErrorState whose error is null. The
        // WaitingState branch reuses it for the info card and relies on it still being true there.
        boolean z = true;
        int STATE_INDEX = SbpFragment.STATE_INDEX;
        SbpBinding binding = sbpFragment.getBinding();
        View closeButton = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
        boolean z2 = state instanceof Error;
        // The close button is hidden only for an error state without an error object. Every other
        // state, including a non-null error, shows it.
        if (z2 && ((Error) state).error == null) {
            z = false;
        }
        closeButton.setVisibility(z ? 0 : 8);
        SbpBinding binding2 = sbpFragment.getBinding();
        boolean z3 = state instanceof Waiting;
        if (z3) {
            SbpOpenPaymentLayout sbpOpenPaymentLayout = binding2.loadingContainer;
            View openPaymentButton = sbpOpenPaymentLayout.openPaymentButton;
            Intrinsics.checkNotNullExpressionValue(openPaymentButton, "openPaymentButton");
            Waiting waitingState = (Waiting) state;
            // A loading WaitingState shows the open button and gives the pay button the enabled
            // background and alternative text colour. Otherwise the button is hidden and the pay
            // button gets the disabled look.
            openPaymentButton.setVisibility(waitingState.taskErrored ? 0 : 8);
            sbpOpenPaymentLayout.payButton.setBackgroundResource(waitingState.taskErrored ? DrawableResources.paymentsdk_bg_enabled_button : DrawableResources.paymentsdk_bg_disabled_button);
            Resources.Theme theme = sbpFragment.requireContext().getTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "requireContext().theme");
            int iC = ThemeAttributes.resolveColor(waitingState.taskErrored ? AttrResources.paymentsdk_alternativePrimaryTextColor : android.R.attr.textColorPrimary, theme);
            sbpOpenPaymentLayout.payButton.setTextColor(iC);
            TextView textView = sbpOpenPaymentLayout.infoCard;
            Intrinsics.checkNotNullExpressionValue(textView, "infoCard");
            Number num = waitingState.infoRes;
            // A null infoRes hides the info card and leaves its old text untouched. Only a
            // non-null id is written.
            if (num == null) {
                z = false;
            }
            textView.setVisibility(z ? 0 : 8);
            if (num != null) {
                textView.setText(num.intValue());
            }
            sbpOpenPaymentLayout.payTitle.setText(waitingState.titleRes);
        } else if (z2) {
            SbpErrorLayout sbpErrorLayout = binding2.errorContainer;
            Error errorState = (Error) state;
            PaymentKitError paymentKitError = errorState.error;
            // A missing error or code 25 is drawn inline on the error screen with a warning icon
            // and the error buttons. Any other code is passed to callbacks.onError, and the error
            // container is still made visible below.
            if (paymentKitError == null || paymentKitError.code == 25) {
                ImageView imageView2 = sbpErrorLayout.errorImageView;
                Resources.Theme theme2 = imageView2.getContext().getTheme();
                Intrinsics.checkNotNullExpressionValue(theme2, "errorImageView.context.theme");
                TypedValue typedValueA = ThemeAttributes.resolveAttribute(AttrResources.paymentsdk_warning_icon, theme2);
                // Falls back to the light warning drawable when the theme does not define
                // paymentsdk_warning_icon.
                imageView2.setImageResource(typedValueA == null ? DrawableResources.paymentsdk_ic_warning_light : typedValueA.resourceId);
                View exitButtonContainer = sbpErrorLayout.exitButtonContainer;
                Intrinsics.checkNotNullExpressionValue(exitButtonContainer, "exitButtonContainer");
                exitButtonContainer.setVisibility(8);
                View errorButtonsContainer = sbpErrorLayout.errorButtonsContainer;
                Intrinsics.checkNotNullExpressionValue(errorButtonsContainer, "errorButtonsContainer");
                errorButtonsContainer.setVisibility(0);
                sbpErrorLayout.errorTitle.setText(errorState.titleRes);
                sbpErrorLayout.errorDescription.setText(errorState.descriptionRes);
            } else {
                SbpFragment.Callbacks callbacks = sbpFragment.callbacks;
                if (callbacks != null) {
                    callbacks.onError(paymentKitError);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                    throw null;
                }
            }
            Intrinsics.checkNotNullExpressionValue(sbpErrorLayout, "{\n                errorC\u2026          }\n            }");
        } else if (state instanceof BankList) {
            SbpBankSearchLayout sbpBankSearchLayout = binding2.chooseBankContainer;
            View searchInputLayout = sbpBankSearchLayout.searchInputLayout;
            Intrinsics.checkNotNullExpressionValue(searchInputLayout, "searchInputLayout");
            BankList bankList = (BankList) state;
            // A last list hides both the search field and the info card. Otherwise both are shown
            // and the search text is cleared, so the filter below starts with no query.
            searchInputLayout.setVisibility(bankList.isFiltered ? 8 : 0);
            View infoCard2 = sbpBankSearchLayout.infoCard;
            Intrinsics.checkNotNullExpressionValue(infoCard2, "infoCard");
            infoCard2.setVisibility(bankList.isFiltered ? 8 : 0);
            if (!bankList.isFiltered) {
                TextView editText = sbpBankSearchLayout.searchInputLayout.getEditText();
                if (editText != null) {
                    editText.setText(null);
                }
            }
            // A cached list is shown as is, and callbacks are also asked to request the bank list.
            if (bankList.userHasBanks) {
                SbpFragment.Callbacks callbacks2 = sbpFragment.callbacks;
                if (callbacks2 != null) {
                    callbacks2.onBankListRequested();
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
            // items and allItems point to the same list and the scroll position is reset. The
            // filter is then run with a null query before being marked active, so the whole new
            // list is shown.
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
            SbpFragment.Callbacks callbacks3 = sbpFragment.callbacks;
            if (callbacks3 != null) {
                callbacks3.onIdle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        } else if (state instanceof Message) {
            ((SbpLoadingProgress) sbpFragment.loadingProgress.getValue()).hide();
            // The loading progress is hidden before the message is shown.
            ProgressResultCallbacks callbacks4 = sbpFragment.callbacks;
            if (callbacks4 != null) {
                callbacks4.showMessage(((Message) state).messageRes);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        } else if (state instanceof BankIntent) {
            // Tries the bank app intent first, then the fallback intent if there is one.
            Intent intent = ((BankIntent) state).intent;
            Intent intent2 = ((BankIntent) state).fallbackIntent;
            SbpFragment.Callbacks callbacks5 = sbpFragment.callbacks;
            if (callbacks5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
            // onBankAppStarted(true) is reported if either intent starts. false is reported only
            // when the first fails and the fallback is null or also fails.
            if (callbacks5.tryStartActivity(intent)) {
                SbpViewModel sbpViewModel = sbpFragment.viewModel;
                if (sbpViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sbpViewModel.onBankAppStarted(true);
            } else {
                boolean z4;
                if (intent2 != null) {
                    SbpFragment.Callbacks callbacks6 = sbpFragment.callbacks;
                    if (callbacks6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                        throw null;
                    }
                    z4 = callbacks6.tryStartActivity(intent2);
                } else {
                    z4 = false;
                }
                if (z4) {
                    SbpViewModel sbpViewModel2 = sbpFragment.viewModel;
                    if (sbpViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sbpViewModel2.onBankAppStarted(true);
                } else {
                    SbpViewModel sbpViewModel3 = sbpFragment.viewModel;
                    if (sbpViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sbpViewModel3.onBankAppStarted(false);
                }
            }
        } else if (!(state instanceof Initial)) {
            throw new InvalidValueException();
        }
        // A bank intent leaves the current container visible and skips the keyboard hide and
        // transition, since another app is being opened.
        if (!(state instanceof BankIntent)) {
            View root2 = binding.emptyLoadingContainer.root;
            Intrinsics.checkNotNullExpressionValue(root2, "emptyLoadingContainer.root");
            // At most one container is visible: InitialState, WaitingState, BankList or
            // ErrorState. IdleState and MessageState hide all four.
            root2.setVisibility(state instanceof Initial ? 0 : 8);
            View root3 = binding.loadingContainer.root;
            Intrinsics.checkNotNullExpressionValue(root3, "loadingContainer.root");
            root3.setVisibility(z3 ? 0 : 8);
            View root4 = binding.chooseBankContainer.root;
            Intrinsics.checkNotNullExpressionValue(root4, "chooseBankContainer.root");
            root4.setVisibility(state instanceof BankList ? 0 : 8);
            View root5 = binding.errorContainer.root;
            Intrinsics.checkNotNullExpressionValue(root5, "errorContainer.root");
            root5.setVisibility(z2 ? 0 : 8);
            LinearLayout root6 = sbpFragment.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root6, "binding.root");
            // container_layout is looked up from the window's root view, not the fragment's view.
            // The transition scope can therefore lie outside this fragment, and the view must be a
            // ViewGroup.
            View viewFindViewById2 = sbpFragment.requireView().getRootView().findViewById(ResourceIds3.container_layout);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "requireView().rootView.f…Id(R.id.container_layout)");
            TransitionUtilsKt.hideKeyboardAndBeginTransitions(root6, (ViewGroup) viewFindViewById2);
        }
        return Unit.INSTANCE;
    }
}
