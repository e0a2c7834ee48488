/*
 * Contract the transfer-source screen offers its presenter: it exposes the list adapter, fills the
 * header with campaign type and name, shows candidate campaigns and opens the amount step.
 */
package ru.yandex.direct.newui.payment.transfer;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.payment.BasePaymentView;

public interface TransferSourceView extends BasePaymentView {

    @NonNull
    TransferSourceAdapter getAdapter();

    void setHeaderData(@NonNull String campaignType, @NonNull String campaignName);

    void showCampaigns(@NonNull List<ShortCampaignInfo> info);

    /**
     * Carries both the campaign money comes from and the chosen campaign into the next step.
     */
    void navigateToPaymentAmountFragment(@NonNull ShortCampaignInfo from, @NonNull ShortCampaignInfo info);
}
