/*
 * Presents the bid modifier types for one campaign or one banner group, and the campaign wins when
 * both are set. On attach it subscribes to refresh swipes, item clicks and throttled context
 * clicks, then loads modifiers through BidModifiersInteractor. It groups the loaded modifiers by
 * type and shows one item per type allowed for the context. makeAction switches a type on or off
 * and reloads when that finishes. Failures come back through onErrorResolved, which hides the
 * loading indicators before reporting.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.singletones.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class BidModifierTypeListPresenter extends BasePresenter<BidModifierTypeListView> {
    @NonNull
    private final BidModifiersInteractor bidModifiersInteractor;

    @Nullable
    @State
    ShortCampaignInfo campaignInfo;

    @Nullable
    @State
    BannerGroup bannerGroup;

    public BidModifierTypeListPresenter(@NonNull PassportInteractor passportInteractor,
                                        @NonNull ErrorResolution errorResolution,
                                        @NonNull Scheduler mainThreadScheduler,
                                        @NonNull BidModifiersInteractor bidModifiersInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
        this.bidModifiersInteractor = bidModifiersInteractor;
    }

    @Override
    public void onViewAttached(@NonNull BidModifierTypeListView view) {
        super.onViewAttached(view);

        // Pull-to-refresh reloads with the full loading view, like the initial load below.
        addDisposable(view.getRefreshSwipes().subscribe(this::onRefresh));

        addDisposable(
                view.getAdapter().getClicks().subscribe(this::onItemClickEvent)
        );

        // throttleFirst lets through only the first context click in each
        // DEFAULT_CLICK_THROTTLE_MS window, so rapid taps open one popup rather than several.
        addDisposable(
                view.getAdapter().getContextClicks()
                        .throttleFirst(Constants.DEFAULT_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                        .subscribe(event -> view.showPopup(event.getAnchorView(),
                                event.getItem()))
        );

        // This runs on every attach, so setCampaign or setBannerGroup must have been called first
        // or the load throws.
        beginLoadBidModifiers(true);
    }

    private void onRefresh(Object ignored) {
        beginLoadBidModifiers(true);
    }

    private void onItemClickEvent(@NonNull ItemClickEvent event) {
        // The cast assumes the adapter emits only BidModifierTypeItem items.
        onBidModifierTypeClick((BidModifierTypeItem) event.getItem());
    }

    private void onBidModifierTypeClick(@NonNull BidModifierTypeItem bidModifierTypeItem) {
        // Navigation carries the same context that was used to load the list; with neither set,
        // the click does nothing.
        ifAttached(view -> {
            if (campaignInfo != null) {
                view.navigateToBidModifierListFragment(bidModifierTypeItem.getType(), campaignInfo);
            } else if (bannerGroup != null) {
                view.navigateToBidModifierListFragment(bidModifierTypeItem.getType(), bannerGroup);
            }
        });
    }

    /**
     * Each type allowed for the context yields one item, in the order of the allowed-types list,
     * holding its modifiers or an empty list, and modifiers of types not allowed are dropped. For
     * example, with allowed types [A, B] and modifiers of types A, A, C, the result is A with two
     * modifiers and B with none.
     */
    private void onSuccessPrepareBidModifiers(@NonNull List<BidModifier> bidModifiers) {
        // The list stays empty when neither context is set, which shows an empty list.
        List<BidModifierType> bidModifierTypes = new ArrayList<>();
        if (campaignInfo != null) {
            bidModifierTypes = BidModifierType.getPossibleTypesForCampaign(campaignInfo);
        } else if (bannerGroup != null) {
            bidModifierTypes = BidModifierType.getPossibleTypesForBannerGroup(bannerGroup);
        }

        List<BidModifierTypeItem> preparedBidModifierTypes = new ArrayList<>();
        Map<BidModifierType, List<BidModifier>> bidModifierMap = CollectionUtils.groupBy(bidModifiers, BidModifierTypeListPresenter::getModifierType);
        for (BidModifierType bidModifierType : bidModifierTypes) {
            if (bidModifierMap.containsKey(bidModifierType)) {
                List<BidModifier> currentBidModifiers = bidModifierMap.get(bidModifierType);
                Objects.requireNonNull(currentBidModifiers);
                preparedBidModifierTypes.add(new BidModifierTypeItem(bidModifierType, currentBidModifiers));
            } else {
                preparedBidModifierTypes.add(new BidModifierTypeItem(bidModifierType, new ArrayList<>()));
            }
        }

        ifAttached(view -> showPreparedContent(view, preparedBidModifierTypes));
    }

    private static BidModifierType getModifierType(BidModifier bidModifier) {
        return bidModifier.type;
    }

    /**
     * Both the action dialog and the full loading view are hidden before the data is shown, so
     * this also closes the dialog opened by makeAction.
     */
    private static void showPreparedContent(BidModifierTypeListView view,
                                            List<BidModifierTypeItem> preparedBidModifierTypes) {
        view.showLoadingDialog(false);
        view.showLoading(false);
        view.showContent(preparedBidModifierTypes);
    }

    /**
     * showLoadingView goes to the interactor and also decides whether a shown error is cleared on
     * success. The first load and pull-to-refresh pass true, and the reload after a toggle passes
     * false.
     */
    private void beginLoadBidModifiers(boolean showLoadingView) {
        if (campaignInfo != null) {
            // SingleDoOnSuccess runs the error clearing on the main thread before
            // onSuccessPrepareBidModifiers builds the items.
            addDisposable(new SingleDoOnSuccess<>(
                    bidModifiersInteractor.loadBidModifiersOfCampaign(campaignInfo.campaignId, null, showLoadingView)
                            .observeOn(getMainThreadScheduler()),
                    bidModifiers -> {
                        if (showLoadingView) {
                            ifAttached(BidModifierTypeListPresenter::clearCampaignError);
                        }
                    })
                    .subscribe(this::onSuccessPrepareBidModifiers, onError("loadBidModifiersOfCampaign"))
            );
        } else if (bannerGroup != null) {
            addDisposable(new SingleDoOnSuccess<>(
                    bidModifiersInteractor.loadBidModifiersOfGroup(bannerGroup.getId(), null, showLoadingView)
                            .observeOn(getMainThreadScheduler()),
                    bidModifiers -> {
                        if (showLoadingView) {
                            ifAttached(BidModifierTypeListPresenter::clearGroupError);
                        }
                    })
                    .subscribe(this::onSuccessPrepareBidModifiers, onError("loadBidModifiersOfGroup"))
            );
        } else {
            throw new IllegalArgumentException("campaignInfo or bannerGroup must be not null");
        }
    }

    private static void clearCampaignError(BidModifierTypeListView view) {
        view.showError(null);
    }

    private static void clearGroupError(BidModifierTypeListView view) {
        view.showError(null);
    }

    private void reloadBidModifiers() {
        beginLoadBidModifiers(false);
    }

    /**
     * Any action other than ON turns the type off. The request starts on subscribe and the loading
     * dialog is shown right after it. On success the list reloads without the full loading view,
     * and a failure goes to onError tagged makeAction.
     */
    public void makeAction(@NonNull BidModifierTypeAction action, @NonNull BidModifierType bidModifierType) {
        Completable currentRequest;

        if (campaignInfo != null) {
            currentRequest = bidModifiersInteractor.toggleForCampaign(campaignInfo.campaignId, bidModifierType, action == BidModifierTypeAction.ON);
        } else if (bannerGroup != null) {
            currentRequest = bidModifiersInteractor.toggleForAdGroup(bannerGroup.getId(), bidModifierType, action == BidModifierTypeAction.ON);
        } else {
            throw new IllegalArgumentException("campaignInfo or bannerGroup must be not null");
        }

        addDisposable(currentRequest
                .observeOn(getMainThreadScheduler())
                .subscribe(this::reloadBidModifiers, onError("makeAction"))
        );
        ifAttached(BidModifierTypeListPresenter::showActionLoading);
    }

    private static void showActionLoading(BidModifierTypeListView view) {
        view.showLoadingDialog(true);
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity type, @NonNull String id) {
        // With no view attached, the error is dropped without any handling.
        BidModifierTypeListView view = getView();
        if (view == null) {
            return;
        }

        // Both indicators are hidden first, so a failed load or toggle does not leave a spinner or
        // dialog on screen.
        view.showLoading(false);
        view.showLoadingDialog(false);
        switch (type) {
            case WARNING:
                view.showToast(id);
                break;
            case NETWORK_ERROR:
                reloadBidModifiers();
            case ERROR:
                view.showError(id);
                break;
            case MODAL_ERROR:
                view.showErrorDialog(id);
                break;
            default:
                // Severities not handled here go to the base presenter.
                super.onErrorResolved(type, id);
        }
    }

    /**
     * The setters only assign and do not load. Because every branch checks the campaign first,
     * setting a campaign takes priority over a banner group that is already set.
     */
    public void setCampaign(@NonNull ShortCampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    public void setBannerGroup(@NonNull BannerGroup bannerGroup) {
        this.bannerGroup = bannerGroup;
    }
}
