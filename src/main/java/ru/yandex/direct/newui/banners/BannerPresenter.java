/*
 * Holds the state of one banner screen and loads whatever it lacks. Given only a banner id, it
 * fetches the banner and then its ad group; given a banner without a group, it fetches just the
 * group. Results are observed on the main thread scheduler and pushed to the attached BannerView
 * through showBanner and showLoading, and resolved errors end in an error dialog. The four @State
 * fields are saved and restored, and setArguments must run before the view attaches, because
 * onViewAttached decides what to load from them. Start and stop actions and moderation events run
 * as further subscriptions, each registered with addDisposable.
 */
package ru.yandex.direct.newui.banners;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.Collections;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.groups.ActionErrorResolution;
import ru.yandex.direct.ui.fragment.banner.BannerAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Scheduler;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public class BannerPresenter extends BasePresenter<BannerView> {

    @NonNull
    private final BannersInteractor bannersInteractor;
    @NonNull
    private final BannerGroupsInteractor bannerGroupsInteractor;
    @NonNull
    private final DirectHandlesInteractor directHandlesInteractor;
    /**
     * Stays null until loaded when the screen was opened without a group.
     */
    @Nullable
    @State
    BannerGroup bannerGroup;
    @Nullable
    @State
    ShortBannerInfo bannerInfo;
    /**
     * Set only by the id-only setArguments; beginLoadBanner requires it.
     */
    @Nullable
    @State
    Long bannerId;
    @State
    ShortCampaignInfo campaignInfo;

    public BannerPresenter(@NonNull Resources resources,
                           @NonNull ErrorResolution errorResolution,
                           @NonNull Scheduler scheduler,
                           @NonNull BannersInteractor bannersInteractor,
                           @NonNull BannerGroupsInteractor bannerGroupsInteractor,
                           @NonNull PassportInteractor passportInteractor,
                           @NonNull DirectHandlesInteractor directHandlesInteractor) {
        // The given error resolution is chained with an ActionErrorResolution built from the
        // resources.
        super(passportInteractor,
                errorResolution.after(new ActionErrorResolution(resources)),
                scheduler);
        this.bannersInteractor = bannersInteractor;
        this.bannerGroupsInteractor = bannerGroupsInteractor;
        this.directHandlesInteractor = directHandlesInteractor;
    }

    public void setArguments(@NonNull ShortCampaignInfo campaignInfo,
                             long bannerId) {
        this.campaignInfo = campaignInfo;
        this.bannerId = bannerId;
    }

    public void setArguments(@NonNull ShortCampaignInfo campaignInfo,
                             @Nullable BannerGroup bannerGroup,
                             @NonNull ShortBannerInfo bannerInfo) {
        this.campaignInfo = campaignInfo;
        this.bannerGroup = bannerGroup;
        this.bannerInfo = bannerInfo;
    }

    @Override
    public void onViewAttached(@NonNull BannerView view) {
        super.onViewAttached(view);
        // No banner yet means the id-only flow, so progress is shown and the banner is fetched by
        // id. Otherwise the banner is shown at once and only a missing group is fetched;
        // reattaching after both have loaded starts no request.
        if (bannerInfo == null) {
            // уходим в ожидание банера
            view.showLoading(true);
            beginLoadBanner();
        } else {
            view.showBanner(campaignInfo, bannerGroup, bannerInfo);
            if (bannerGroup == null) {
                beginLoadGroup();
            }
        }
    }

    /**
     * Forced load by id; the success handler then fetches the group, so the id flow makes two
     * requests in sequence.
     */
    public void beginLoadBanner() {
        addDisposable(
                bannersInteractor.loadBannerForced(Objects.requireNonNull(bannerId))
                        .observeOn(getMainThreadScheduler())
                        .subscribe(this::onSuccessLoadBanner, onError("beginLoadBanner")));
    }

    private void onSuccessLoadBanner(@NonNull ShortBannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
        // View updates are skipped while detached, but the banner is still stored and the group
        // load still starts, so a later attach shows both.
        ifAttached(view -> {
            view.setVisibleDataMode(true);
            view.showBanner(campaignInfo, bannerGroup, bannerInfo);
            view.showLoading(false);
            view.onRefreshed();
        });
        beginLoadGroup();
    }

    private void beginLoadGroup() {
        // Needs bannerInfo to be set; both callers run only after the banner is known.
        addDisposable(bannerGroupsInteractor.loadGroup(Objects.requireNonNull(bannerInfo).adGroupID)
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessLoadGroup, onError("beginLoadGroup")));
    }

    private void onSuccessLoadGroup(@NonNull BannerGroup bannerGroup) {
        this.bannerGroup = bannerGroup;
        // Redraws the header with the group filled in; the banner was shown earlier without it.
        ifAttached(view -> view.showBanner(campaignInfo, this.bannerGroup, Objects.requireNonNull(bannerInfo)));
    }

    /**
     * Static helper that draws the presenter's current data onto the given view; it requires
     * bannerInfo to be non-null.
     */
    public static void showGroupBanner(@NonNull BannerPresenter presenter, @NonNull BannerView view) {
        view.showBanner(presenter.campaignInfo, presenter.bannerGroup, Objects.requireNonNull(presenter.bannerInfo));
    }

    /**
     * Shows progress, runs the start or stop request and reloads the banner on success; a false
     * result only hides the progress.
     */
    public void makeAction(@NonNull BannerAction bannerAction,
                           @NonNull ShortBannerInfo bannerInfo) {
        ifAttached(view -> view.showLoading(true));
        Maybe<Boolean> actionSource = getBannerAction(bannerInfo, bannerAction).observeOn(getMainThreadScheduler());
        Consumer<Throwable> errorConsumer = Objects.requireNonNull(onError("makeAction"), "onError is null");
        // The observer is built explicitly so it can be registered with addDisposable after
        // subscribing; completing without a value does nothing.
        MaybeCallbackObserver<Boolean> observer = new MaybeCallbackObserver<>(this::onSuccessMakeAction, errorConsumer, Functions.EMPTY_ACTION);
        actionSource.subscribe(observer);
        addDisposable(observer);
    }

    public void addBannerEvent(@NonNull ModerationResult moderationResult,
                               long campaignId,
                               long adGroupId) {
        ifAttached(view -> view.showLoading(true));
        // The result is observed on the Android main thread; on error, onEventError hides the
        // progress before onError handles the throwable.
        Completable eventSource = directHandlesInteractor.addBannerEvent(moderationResult, campaignId, adGroupId)
                .observeOn(AndroidSchedulers.mainThread());
        // shows the success toast once the event has been added
        Completable eventWithToast = eventSource.doOnComplete(this::onSuccessAddBannerEvent);
        addDisposable(eventWithToast.doOnError(this::onEventError).subscribe(Functions.EMPTY_ACTION, onError("addBannerEvent")));
    }

    private void onEventError(Throwable throwable) {
        ifAttached(view -> view.showLoading(false));
    }

    /**
     * Uses getView directly, so nothing happens if the view has detached by completion.
     */
    private void onSuccessAddBannerEvent() {
        BannerView view = getView();
        if (view != null) {
            view.showLoading(false);
            view.showToast(view.getResources().getString(R.string.action_create_event_success));
        }
    }

    @Nullable
    public BannerGroup getBannerGroup() {
        return bannerGroup;
    }

    @Nullable
    public ShortBannerInfo getBannerInfo() {
        return bannerInfo;
    }

    @NonNull
    private Maybe<Boolean> getBannerAction(
            @NonNull ShortBannerInfo bannerInfo,
            @NonNull BannerAction bannerAction) {
        // Only START and STOP are handled, each wrapping the single banner in a one-element list;
        // any other action throws IllegalArgumentException before any request is made.
        switch (bannerAction) {
            case START:
                return bannersInteractor.resumeBanners(Collections.singletonList(bannerInfo));
            case STOP:
                return bannersInteractor.suspendBanners(Collections.singletonList(bannerInfo));
            default:
                throw new IllegalArgumentException(bannerAction.name());
        }
    }

    private void onSuccessMakeAction(boolean success) {
        if (success) {
            updateBanner();
        } else {
            ifAttached(view -> view.showLoading(false));
        }
    }

    /**
     * Reloads by the current banner's id so the header shows the new status after a start or stop.
     */
    private void updateBanner() {
        addDisposable(bannersInteractor.loadBannerForced(Objects.requireNonNull(bannerInfo).bannerID)
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessUpdateBanner, onError("updateBanner")));
    }

    private void onSuccessUpdateBanner(@NonNull ShortBannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
        ifAttached(view -> {
            view.showLoading(false);
            this.bannerInfo = bannerInfo;
            view.showBanner(campaignInfo, bannerGroup, bannerInfo);
        });
    }

    /**
     * When attached, each resolved error hides progress and shows its message in a dialog.
     */
    @Override
    public void onErrorResolved(@NonNull ErrorSeverity errorSeverity,
                                @NonNull String message) {
        super.onErrorResolved(errorSeverity, message);
        ifAttached(view -> {
            view.showLoading(false);
            view.showErrorDialog(message);
        });
    }

    /**
     * Non-null once setArguments has run; the fragment's tab filling calls isArchived on it.
     */
    @NonNull
    public ShortCampaignInfo getCampaignInfo() {
        return campaignInfo;
    }
}
