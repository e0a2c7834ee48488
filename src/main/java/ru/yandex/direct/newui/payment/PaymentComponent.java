/*
 * Declares ten accessors, one for each presenter in the payment flow, each marked non-null.
 * Screens look this interface up by its class in the app injector;
 * PaymentDialogFragment.createPresenter does this through YandexDirectApp.getInjector() and then
 * takes the presenter it needs.
 */
package ru.yandex.direct.newui.payment;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.OverdraftPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.TransferPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.YmPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.atm.AtmMapPresenter;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthPresenter;
import ru.yandex.direct.newui.payment.cvv.EnterCvvPresenter;
import ru.yandex.direct.newui.payment.transfer.TransferSourcePresenter;
import ru.yandex.direct.newui.payment.way.PaymentWayPresenter;

public interface PaymentComponent {

  @NonNull
  AtmMapPresenter getAtmMapPresenter();

  @NonNull
  CardPaymentAmountPresenter getCardPaymentPresenter();

  @NonNull
  EnterCvvPresenter getEnterCvvPresenter();

  @NonNull
  OverdraftPaymentAmountPresenter getOverdraftPaymentPresenter();

  /**
   * Used by PaymentDialogFragment.createPresenter for the bottom-sheet host itself.
   */
  @NonNull
  PaymentDialogPresenter getPaymentDialogPresenter();

  @NonNull
  PaymentWayPresenter getPaymentWayPresenter();

  @NonNull
  TransferPaymentAmountPresenter getTransferPaymentPresenter();

  @NonNull
  TransferSourcePresenter getTransferSourcePresenter();

  @NonNull
  YaMoneyAuthPresenter getYaMoneyAuthPresenter();

  @NonNull
  YmPaymentAmountPresenter getYmPaymentPresenter();
}
