/*
 * Extends the base state saver with the transfer presenter's fromCampaign field. It calls super
 * first, so the three base fields and this one share one Bundle. It uses its own helper built with
 * its own class name.
 */
package ru.yandex.direct.newui.payment.amount;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.domain.ShortCampaignInfo;

public class TransferPaymentAmountPresenter$$StateSaver<T extends TransferPaymentAmountPresenter> extends PaymentAmountPresenter$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER =
            new InjectionHelper(TransferPaymentAmountPresenter$$StateSaver.class.getName(), BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        super.restore(target, source);
        target.fromCampaign = HELPER.getParcelable(source, "fromCampaign");
    }

    @Override
    public void save(T target, Bundle destination) {
        super.save(target, destination);
        HELPER.putParcelable(destination, "fromCampaign", target.fromCampaign);
    }
}
