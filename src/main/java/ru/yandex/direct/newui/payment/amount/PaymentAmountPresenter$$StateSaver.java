/*
 * Copies the three @State fields of a PaymentAmountPresenter into an Android Bundle and reads them
 * back, through an InjectionHelper keyed by field name. save and restore must use the same key
 * strings, or a restored presenter gets null for that field.
 */
package ru.yandex.direct.newui.payment.amount;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.PaymentWay;

public class PaymentAmountPresenter$$StateSaver<T extends PaymentAmountPresenter> extends Injector.Object<T> {
    /**
     * No custom Bundler is registered, so each field goes through the helper's plain parcelable or
     * serializable call.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER =
            new InjectionHelper(PaymentAmountPresenter$$StateSaver.class.getName(), BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        target.campaignInfo = HELPER.getParcelable(source, "campaignInfo");
        target.sharedAccount = HELPER.getParcelable(source, "sharedAccount");
        target.paymentWay = HELPER.getSerializable(source, "paymentWay");
    }

    @Override
    public void save(T target, Bundle destination) {
        HELPER.putParcelable(destination, "campaignInfo", target.campaignInfo);
        HELPER.putParcelable(destination, "sharedAccount", target.sharedAccount);
        HELPER.putSerializable(destination, "paymentWay", target.paymentWay);
    }
}
