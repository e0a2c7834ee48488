/*
 * Drives the transfer-source screen for one campaign, which must be set through setArguments or
 * restored from saved state before a view attaches. On attach it wires the back-button and
 * row-click streams, builds the header from the campaign's remaining balance, and loads candidate
 * source campaigns from the campaigns interactor. Loaded campaigns reach showCampaigns on the
 * main-thread scheduler, and each subscription is registered with addDisposable. A row click
 * passes the stored campaign and the clicked one to the view for navigation.
 */
package ru.yandex.direct.newui.payment.transfer;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.singletones.TextFormatUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class TransferSourcePresenter extends BasePresenter<TransferSourceView> {

    @NonNull
    private final Resources resources;

    @NonNull
    private final CampaignsInteractor campaignsInteractor;

    /**
     * Package-private and marked with State so the state saver can read and write it directly.
     */
    @Nullable
    @State
    ShortCampaignInfo campaignInfo;

    public TransferSourcePresenter(@NonNull PassportInteractor passportInteractor,
                                   @NonNull ErrorResolution errorResolution,
                                   @NonNull Scheduler mainThreadScheduler,
                                   @NonNull Resources resources,
                                   @NonNull CampaignsInteractor campaignsInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
        this.resources = resources;
        this.campaignsInteractor = campaignsInteractor;
    }

    private static void goBack(TransferSourceView view, Object e) {
        view.back();
    }

    private void onSourceClicked(TransferSourceView view, ItemClickEvent event) {
        // The cast holds because the transfer adapter emits ShortCampaignInfo items.
        ShortCampaignInfo targetCampaignInfo = (ShortCampaignInfo) event.getItem();
        view.navigateToPaymentAmountFragment(campaignInfo, targetCampaignInfo);
    }

    @Override
    public void onViewAttached(@NonNull TransferSourceView view) {
        // Fails before any subscription is made, so a missing campaign shows up here rather than
        // as a null dereference while formatting.
        if (campaignInfo == null) {
            throw new IllegalStateException("campaignInfo is null");
        }
        super.onViewAttached(view);
        Observable<Object> backButtonClicks = view.getBackButtonClicks();
        if (backButtonClicks != null) {
            addDisposable(backButtonClicks.observeOn(getMainThreadScheduler()).subscribe(e -> goBack(view, e)));
        }
        // Unlike back presses, row clicks are not moved onto the main-thread scheduler here.
        addDisposable(view.getAdapter().getClicks().subscribe(e -> onSourceClicked(view, e)));

        String title = resources.getString(R.string.transfer_source_title);
        // The campaign's remaining balance, formatted in its currency, fills the placeholder in
        // the subtitle string.
        String subtitle = resources.getString(R.string.payment_amount_subtitle,
                TextFormatUtils.formatPriceWithZeros(view.getContext(), campaignInfo.rest, campaignInfo.campaignCurrency));
        view.setHeaderData(title, subtitle);

        addDisposable(campaignsInteractor.getCampaignsForTransfer(campaignInfo)
                .observeOn(getMainThreadScheduler())
                .subscribe(view::showCampaigns, onError("getCampaignsForTransfer")));
    }

    public void setArguments(@NonNull ShortCampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
    }
}
