/*
 * Moves money from a source campaign (fromCampaign) into the target campaignInfo. The payment-way
 * row shows the source's type icon, name and available sum, and the limits come from that sum.
 * setFromCampaign and the campaign overload of setArguments must both run before the view
 * attaches. onViewAttached reads fromCampaign through these overrides, and doPayment requires
 * campaignInfo.
 */
package ru.yandex.direct.newui.payment.amount;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evernote.android.state.State;

import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public class TransferPaymentAmountPresenter extends PaymentAmountPresenter {
    @NonNull
    private PaymentInteractor paymentInteractor;

    /**
     * Package-private so the state saver can read and write it, which lets it survive recreation
     * together with the base fields.
     */
    @State
    ShortCampaignInfo fromCampaign;

    @NonNull
    private Context context;

    public TransferPaymentAmountPresenter(@NonNull PassportInteractor passportInteractor,
                                          @NonNull ErrorResolution errorResolution,
                                          @NonNull Scheduler mainThreadScheduler,
                                          @NonNull CurrentClientInteractor clientInteractor,
                                          @NonNull Configuration configuration,
                                          @NonNull PaymentInteractor paymentInteractor,
                                          @NonNull Context context) {
        super(passportInteractor, errorResolution, mainThreadScheduler, clientInteractor, configuration);
        this.paymentInteractor = paymentInteractor;
        this.context = context;
    }

    @Nullable
    @Override
    public Drawable getPaymentWayIcon(@NonNull Resources resources) {
        // A campaign type may have no icon. The tint is applied only when a drawable exists, and
        // null goes to the view as is.
        @Nullable Drawable drawable = ContentUtils.getCampaignTypeIcon(resources, fromCampaign.campaignType);

        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.black));
        }

        return drawable;
    }

    @NonNull
    @Override
    public String getPaymentWaySubtitle(@NonNull Resources resources) {
        return resources.getString(R.string.transfer_source_campaign_subtitle,
                TextFormatUtils.formatPriceWithZeros(context, fromCampaign.sumAvailableForTransfer,
                        fromCampaign.campaignCurrency));
    }

    @NonNull
    @Override
    public Completable doPayment(@NonNull FundsAmount paymentAmount) {
        // If no target campaign was set, requireNonNull throws NullPointerException before any
        // transfer is requested.
        return paymentInteractor.transferMoney(paymentAmount, fromCampaign, Objects.requireNonNull(campaignInfo));
    }

    @Nullable
    @Override
    public String getDefaultWarning(@NonNull Resources resources) {
        // Returning null makes the view show no warning.
        return null;
    }

    @NonNull
    @Override
    public FundsAmount getMaxPayment(@NonNull Currency currency) {
        // The currency argument is ignored. The most the user can transfer is the source's
        // available sum, rounded to cents.
        return fromCampaign.sumAvailableForTransfer.roundToCents();
    }

    @NonNull
    @Override
    public FundsAmount getMinPayment(@NonNull Currency currency) {
        // Taking the smaller value keeps the minimum from exceeding the maximum. For example, with
        // a currency minimum of 1000 and 300 available, both limits become 300, so only the full
        // available sum can be sent.
        return FundsAmount.min(currency.getMinPayment(),
                fromCampaign.sumAvailableForTransfer.roundToCents());
    }

    @NonNull
    @Override
    public String getPaymentWayTitle(@NonNull Resources resources) {
        // Throws NullPointerException when the source campaign has no name.
        return Objects.requireNonNull(fromCampaign.name);
    }

    public void setFromCampaign(@NonNull ShortCampaignInfo fromCampaign) {
        this.fromCampaign = fromCampaign;
    }
}
