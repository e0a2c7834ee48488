/*
 * Saves and restores the state fields of CardPaymentAmountPresenter in an Android Bundle. save
 * writes transactionId and amount after the parent saver has written its own fields, and restore
 * reads them back in the same order through one shared InjectionHelper.
 */
package ru.yandex.direct.newui.payment.amount;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.domain.FundsAmount;

public class CardPaymentAmountPresenter$$StateSaver<T extends CardPaymentAmountPresenter> extends PaymentAmountPresenter$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter$$StateSaver", CardPaymentAmountPresenter$$StateSaver.BUNDLERS);

  @Override
  public void restore(T injectionTarget, Bundle source) {
    super.restore(injectionTarget, source);
    // These key strings must match the ones used in save; with a renamed key, restore would not
    // find the saved value.
    injectionTarget.transactionId = HELPER.getString(source, "transactionId");
    injectionTarget.amount = HELPER.getParcelable(source, "amount");
  }

  @Override
  public void save(T injectionTarget, Bundle outState) {
    super.save(injectionTarget, outState);
    HELPER.putString(outState, "transactionId", injectionTarget.transactionId);
    HELPER.putParcelable(outState, "amount", injectionTarget.amount);
  }
}
