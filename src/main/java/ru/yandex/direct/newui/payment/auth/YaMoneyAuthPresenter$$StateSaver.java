/*
 * Copies YaMoneyAuthPresenter's three @State fields into a Bundle and back, so the payment way and
 * the chosen campaign or shared account survive state loss. Save writes each field under its own
 * name; restore reads the same keys straight into the package-private fields.
 */
package ru.yandex.direct.newui.payment.auth;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.PaymentWay;

public class YaMoneyAuthPresenter$$StateSaver<T extends YaMoneyAuthPresenter> extends Injector.Object<T> {

  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper(
          "ru.yandex.direct.newui.payment.auth.YaMoneyAuthPresenter$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // The keys must stay identical to the ones used in save below; a renamed key would leave the
    // field unset after restore.
    target.campaignInfo = (ShortCampaignInfo) HELPER.getParcelable(state, "campaignInfo");
    target.sharedAccount = (SharedAccount) HELPER.getParcelable(state, "sharedAccount");
    target.paymentWay = (PaymentWay) HELPER.getSerializable(state, "paymentWay");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putParcelable(state, "campaignInfo", target.campaignInfo);
    HELPER.putParcelable(state, "sharedAccount", target.sharedAccount);
    HELPER.putSerializable(state, "paymentWay", target.paymentWay);
  }
}
