package ru.yandex.direct.newui.payment.way;

import android.content.Intent;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.newui.payment.BasePaymentView;

/**
 * Screen for picking a payment way. Only the amount and Yandex.Money auth screens receive the
 * chosen PaymentWay; transfer source and terminal navigation take none.
 */
public interface PaymentWayView extends BasePaymentView {

    @NonNull
    PaymentWayAdapter getAdapter();

    /**
     * Toggles the loading state while payment data is fetched.
     */
    void setIsLoading(boolean isLoading);

    /**
     * Shows an error dialog with the given text
     */
    void showErrorDialog(@NonNull String errorText);

    /**
     * Navigates to the payment amount screen
     *
     * @param paymentWay payment way that chosen by user
     */
    void navigateToPaymentAmountFragment(@NonNull PaymentWay paymentWay);

    /**
     * Navigates to the Yandex.Money auth screen
     *
     * @param paymentWay payment way that chosen by user
     */
    void navigateToYaMoneyAuthFragment(@NonNull PaymentWay paymentWay);

    /**
     * Navigates to the transfer source screen
     */
    void navigateToTransferSourceFragment();

    /**
     * Navigates to the terminal screen
     */
    void navigateToTerminalFragment();
    /**
     * Open activity with provided intent
     *
     * @param intent intent to be processed
     */
    void openActivity(@NonNull Intent intent);

}
