/*
 * Drives the screen for one banner group. setArguments supplies the campaign and group, and it
 * must run before a view attaches, because onViewAttached requires both to be non-null. On attach,
 * the stored group is shown at once, any saved bid modifier types are shown again, and a fresh
 * load of the group's enabled bid modifier types starts. A confirmed stop or start runs the
 * matching interactor call, then reloads the group with a forced request and pushes the result to
 * the view. Every result is observed on the main-thread scheduler and registered through
 * addDisposable.
 */
package ru.yandex.direct.newui.groups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.ui.fragment.group.GroupAction;

import io.reactivex.Completable;
import unnamed.BannerGroupSuccessConsumer;
import io.reactivex.Scheduler;
import unnamed.ViewAction;

public class GroupPresenter extends BasePresenter<GroupView> {
    @NonNull
    private final BannerGroupsInteractor bannerGroupsInteractor;
    @NonNull
    private final BidModifiersInteractor bidModifiersInteractor;

    /**
     * Persisted across recreation by GroupPresenter$$StateSaver; null means no list has been
     * loaded or restored yet.
     */
    @State
    @Nullable
    ArrayList<BidModifierType> bidModifierTypes;

    /**
     * Starts as the group passed to setArguments and is replaced by each successfully reloaded
     * group.
     */
    @Nullable
    private BannerGroup bannerGroup;
    @Nullable
    private ShortCampaignInfo campaignInfo;

    public GroupPresenter(@NonNull PassportInteractor passportInteractor, @NonNull ErrorResolution errorResolution,
                          @NonNull Scheduler mainThreadScheduler, @NonNull BannerGroupsInteractor bannerGroupsInteractor,
                          @NonNull BidModifiersInteractor bidModifiersInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
        this.bannerGroupsInteractor = bannerGroupsInteractor;
        this.bidModifiersInteractor = bidModifiersInteractor;
    }

    private void beginLoadBannerGroup() {
        // Throws if setArguments was never called.
        Objects.requireNonNull(bannerGroup);
        // The forced load bypasses any cached copy; failures are reported through onError tagged
        // with this method's name.
        addDisposable(bannerGroupsInteractor.loadGroupForced(bannerGroup.getId()).observeOn(getMainThreadScheduler())
                .subscribe(new BannerGroupSuccessConsumer(this, 2),
                        onError("beginLoadBannerGroup")));
    }

    private static void hideLoadingAndShowError(String error, GroupView view) {
        view.showLoadingDialog(false);
        view.showError(error);
    }

    /**
     * Hides the loading dialog before showing, so a successful reload always clears the dialog
     * opened for the action.
     */
    private void showBannerGroupLoaded(BannerGroup group, GroupView view) {
        view.showLoadingDialog(false);
        Objects.requireNonNull(campaignInfo);
        view.showBannerGroup(campaignInfo, group);
    }

    private void applyBidModifierTypes(GroupView view, List list) {
        // Keeps its own copy for state saving, while the view receives the list as loaded.
        bidModifierTypes = new ArrayList<>(list);
        view.showBidModifierTypes(list);
    }

    @NonNull
    private Completable makeAction(@NonNull GroupAction action, @NonNull BannerGroup group) {
        // Only STOP and START map to requests; any other action throws here, before any request is
        // made.
        switch (action) {
            case STOP:
                return bannerGroupsInteractor.suspendGroup(group);
            case START:
                return bannerGroupsInteractor.resumeGroup(group);
            default:
                throw new IllegalStateException("Group action not supported: " + action);
        }
    }

    private void onSuccessLoadBannerGroup(@NonNull BannerGroup bannerGroup) {
        this.bannerGroup = bannerGroup;
        // The view may have detached while the request ran; ifAttached skips the UI update then,
        // but the new group is still stored.
        ifAttached(view -> showGroup(this, bannerGroup, view));
    }

    public void onConfirmGroupAction(@NonNull GroupAction action, @NonNull BannerGroup group) {
        ifAttached(new ViewAction(3));

        // Once the suspend or resume completes, the dispatcher below reloads the group so the view
        // shows its new status.
        Completable groupAction = makeAction(action, group)
                .observeOn(getMainThreadScheduler());
        io.reactivex.functions.Action dispatcher = () -> beginLoad(this);
        addDisposable(groupAction.subscribe(dispatcher, onError("onConfirmGroupAction")));
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String message) {
        // Only auth and critical failures go to the base handling; every other error just hides
        // the loading dialog and shows the message.
        if (ErrorSeverity.BAD_AUTH.equals(severity) || ErrorSeverity.CRITICAL_ERROR.equals(severity)) {
            super.onErrorResolved(severity, message);
        } else {
            ifAttached(view -> showLoadError(message, view));
        }
    }

    public void setArguments(@NonNull ShortCampaignInfo campaignInfo, @NonNull BannerGroup bannerGroup) {
        this.campaignInfo = campaignInfo;
        this.bannerGroup = bannerGroup;
    }

    @Override
    public void onViewAttached(@NonNull GroupView view) {
        super.onViewAttached(view);
        Objects.requireNonNull(campaignInfo);
        Objects.requireNonNull(bannerGroup);

        view.showBannerGroup(campaignInfo, bannerGroup);

        // Shows the cached list before the network load, so a restored screen does not sit empty
        // while the fresh list arrives.
        if (bidModifierTypes != null) {
            view.showBidModifierTypes(bidModifierTypes);
        }

        // Each attach starts a new load; its result replaces both the cached list and what the
        // view shows.
        addDisposable(bidModifiersInteractor.loadEnabledBidModifierTypesOfGroup(bannerGroup.getId()).observeOn(getMainThreadScheduler())
                .subscribe(list -> onGroupsLoaded(this, view, list),
                        onError("loadBidModifiersOfGroup")));
    }

    /**
     * These static methods forward to the private instance methods so that lambdas and callback
     * objects can call them with the presenter passed explicitly.
     */
    public static void showLoading(GroupView view) {
        startLoading(view);
    }

    public static void beginLoad(GroupPresenter presenter) {
        presenter.beginLoadBannerGroup();
    }

    public static void onGroupsLoaded(GroupPresenter presenter, GroupView view, List list) {
        presenter.applyBidModifierTypes(view, list);
    }

    public static void onGroupLoaded(GroupPresenter presenter, BannerGroup group) {
        presenter.onSuccessLoadBannerGroup(group);
    }

    public static void showLoadError(String message, GroupView view) {
        hideLoadingAndShowError(message, view);
    }

    public static void showGroup(GroupPresenter presenter, BannerGroup group, GroupView view) {
        presenter.showBannerGroupLoaded(group, view);
    }

    private static void startLoading(GroupView view) {
        view.showLoadingDialog(true);
    }

    @NonNull
    public BannerGroup requireBannerGroup() {
        return Objects.requireNonNull(bannerGroup);
    }

    @NonNull
    public ShortCampaignInfo requireCampaignInfo() {
        return Objects.requireNonNull(campaignInfo);
    }
}
