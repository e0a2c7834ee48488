/*
 * Contract the payment-amount presenters drive. On attach they call the setters that fill the
 * payment-way row, currency, min and max limits, header and warning. During payment they call the
 * loading, success and error displays, and they subscribe to the click streams. The navigation
 * methods and setPaymentIsEnabled are not called by the presenters shown.
 */
package ru.yandex.direct.newui.payment.amount;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.newui.payment.BasePaymentView;

import io.reactivex.Observable;

public interface PaymentAmountView extends BasePaymentView {
    void showPaymentWay(@Nullable Drawable icon, @NonNull String title, @NonNull String subtitle,
                        boolean isEditable);

    void setDefaultWarning(@Nullable String warning);

    void setCurrency(@NonNull Currency currency);

    void setPaymentLimits(@NonNull FundsAmount minPayment, @NonNull FundsAmount maxPayment);

    void setPaymentIsEnabled(boolean isEnabled);

    void setHeaderData(@NonNull String title, @NonNull String subtitle);

    void showOk(@NonNull String message);

    void showError(@NonNull String message);

    void showLoading(@NonNull String message);

    @NonNull
    Observable<Object> getPaymentWayEditClicks();

    /**
     * Emits the entered amount on each button press. onPaymentClick passes it straight to
     * doPayment.
     */
    @NonNull
    Observable<FundsAmount> getPaymentButtonClicks();

    void navigateToCardManagementActivity(@NonNull Intent fillingCardActivityIntent);

    void navigateTo3dsFragment(@NonNull String redirectUrl);

    void navigateToEnterCvvFragment();
}
