/*
 * Drives a list screen of bid modifiers for either one campaign or one ad group. It loads them
 * from BidModifiersInteractor, lays the user's unsaved edits, additions and deletions over the
 * server list, and on the set-up button sends those changes to the server and reloads. Local edits
 * live in changedItems and removedItemIds, keyed by id, and new items get ids -2, -3 and so on
 * from lastNewBidModifierId, so the id range alone tells new and saved items apart. setArguments
 * must run before the view attaches, because onViewAttached reads bidModifierType and loading
 * needs a campaign or group.
 */
package ru.yandex.direct.newui.bidmodifiers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.retargetingList.RetargetingListInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.groups.BidModifierErrorResolution;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingType;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

@SuppressWarnings({"unused", "WeakerAccess"})
public class BidModifierListPresenter extends BasePresenter<BidModifierListView> {

    @State
    BidModifierType bidModifierType;

    @Nullable
    @State
    ShortCampaignInfo campaignInfo;

    @Nullable
    @State
    BannerGroup adGroup;

    // Edits not yet sent to the server, keyed by bid modifier id: saved items with an edited copy
    // (id above -1) and newly added items (id below -1); a later edit with the same id replaces
    // the earlier one.
    @State
    @NonNull
    HashMap<Long, BidModifier> changedItems = new HashMap<>();

    // Ids of saved items to delete on the server; removeBidModifier only adds ids above -1, and
    // buildSaveChanges also adds ids of items that must be recreated.
    @State
    @NonNull
    HashSet<Long> removedItemIds = new HashSet<>();

    // Counter for temporary ids of new items; it is pre-decremented before use, so starting from
    // -1 the first new item gets -2.
    @State
    @NonNull
    Long lastNewBidModifierId = -1L;

    @NonNull
    private final BidModifiersInteractor bidModifiersInteractor;

    @NonNull
    private final RetargetingListInteractor retargetingListInteractor;

    public BidModifierListPresenter(@NonNull PassportInteractor passportInteractor,
                                    @NonNull ErrorResolution errorResolution,
                                    @NonNull Scheduler mainThreadScheduler,
                                    @NonNull BidModifiersInteractor bidModifiersInteractor,
                                    @NonNull RetargetingListInteractor retargetingListInteractor) {
        // The injected error resolution is chained with after to a BidModifierErrorResolution
        // before BasePresenter receives it.
        super(passportInteractor, errorResolution.after(new BidModifierErrorResolution()), mainThreadScheduler);
        this.bidModifiersInteractor = bidModifiersInteractor;
        this.retargetingListInteractor = retargetingListInteractor;
    }

    // Only one of campaignInfo and adGroup is meant to be set; neither overload clears the other,
    // and if both are set loading uses the campaign.
    public void setArguments(@NonNull BidModifierType bidModifierType,
                             @NonNull ShortCampaignInfo campaignInfo) {
        this.bidModifierType = bidModifierType;
        this.campaignInfo = campaignInfo;
    }

    public void setArguments(@NonNull BidModifierType bidModifierType,
                             @NonNull BannerGroup adGroup) {
        this.bidModifierType = bidModifierType;
        this.adGroup = adGroup;
    }

    @Override
    public void onViewAttached(@NonNull BidModifierListView view) {
        super.onViewAttached(view);
        BidModifierAdapter adapter = (BidModifierAdapter) view.getAdapter();

        // A changed item from the adapter becomes a pending edit, and while the adapter reports
        // invalidated items the set-up button is disabled.
        addDisposable(adapter.addBtnClicks().subscribe(event -> addBidModifier()));
        addDisposable(adapter.getContextClicks().subscribe(event -> view.showPopup(event.getAnchorView(), event.getItem())));
        addDisposable(adapter.hasInvalidatedBidModifiers().subscribe(invalidated -> view.enableSetUpButton(!invalidated)));
        addDisposable(adapter.getChangedBidModifiers()
                .subscribe(args -> onViewBidModifierChanged(args, view)));

        // bidModifierType must already be set by setArguments, or this call fails with a
        // NullPointerException.
        view.setTitle(bidModifierType.getTitle(view.getResources()));

        // reload is false so edits kept in restored state are laid over the fresh server list; the
        // set-up button reappears only when changedItems is not empty.
        beginLoadBidModifiers(false);
        if (!changedItems.isEmpty()) {
            view.showSetUpButton(true);
        }
    }

    // Builds the load chain for the campaign, or else the ad group, and throws
    // IllegalArgumentException when neither was set. With reload true the local edits are cleared
    // at once, before the request completes, and the server list is shown as is.
    private void beginLoadBidModifiers(boolean reload) {
        Single<List<BidModifier>> singleLoad;
        if (campaignInfo != null) {
            singleLoad = bidModifiersInteractor.loadBidModifiersOfCampaign(campaignInfo.campaignId, bidModifierType, reload);
        } else if (adGroup != null) {
            singleLoad = bidModifiersInteractor.loadBidModifiersOfGroup(adGroup.getId(), bidModifierType, reload);
        } else {
            throw new IllegalArgumentException("campaignInfo or bannerGroup must be not null");
        }
        // For retargeting adjustments the result also waits for the retargeting list, and fails if
        // either load fails.
        if (bidModifierType == BidModifierType.RETARGETING_ADJUSTMENT) {
            singleLoad = zipWithLoadRetargetingList(singleLoad, reload);
        }
        // Если не перезагружаем список ставок, то применяем сохраненные значения поверх серверных
        if (!reload) {
            singleLoad = singleLoad.map(this::applyChanges);
        } else {
            changedItems.clear();
            removedItemIds.clear();
        }
        // After switching to the main thread, hideLoadingIfNeeded runs first and then the list is
        // shown; errors go to onError tagged with the method name.
        addDisposable(new SingleDoOnSuccess<>(singleLoad.observeOn(getMainThreadScheduler()),
                bidModifiers -> hideLoadingIfNeeded(reload))
                .subscribe(this::onSuccessPrepareBidModifiers, onError("beginLoadBidModifiers")));
    }

    @NonNull
    private Single<List<BidModifier>> zipWithLoadRetargetingList(@NonNull Single<List<BidModifier>> singleLoad,
                                                                 boolean reload) {
        return Single.zip(singleLoad,
                retargetingListInteractor
                        .loadFullRetargetingList(Collections.singletonList(RetargetingType.RETARGETING), reload),
                this::combineRetargetingList);
    }

    // Hands the retargetings to the adapter as a side effect and returns the bid modifiers
    // unchanged.
    private List<BidModifier> combineRetargetingList(List<BidModifier> bidMods, List<RetargetingItem> retargetings) {
        ifAttached(view -> ((BidModifierAdapter) view.getAdapter()).setRetargetingList(retargetings));
        return bidMods;
    }

    /**
     * Применение сохраненных значений к списку ставок, загруженных с сервера
     *
     * @param serverBidModifiers ставки, загруженные с сервера
     * @return список ставок, с применеными сохраненными значениями
     */
    @NonNull
    private List<BidModifier> applyChanges(@NonNull List<BidModifier> serverBidModifiers) {
        // Example: server ids 1, 2, 3 with removedItemIds {2} and changedItems holding an edited 3
        // and a new -2 give 1, the edited 3, then -2. Server order is kept, and pending new items
        // go last in HashMap iteration order.
        List<BidModifier> bidModifiers = new ArrayList<>();
        for (BidModifier bidModifier : serverBidModifiers) {
            if (removedItemIds.contains(bidModifier.id)) {
                continue;
            }

            if (changedItems.containsKey(bidModifier.id)) {
                bidModifier = changedItems.get(bidModifier.id);
            }

            bidModifiers.add(bidModifier);
        }
        // Добавляем несохраненные BidModifier'ы, которые ждут создания на сервере
        bidModifiers.addAll(CollectionUtils.filter(changedItems.values(),
                BidModifierListPresenter::isPendingNewBidModifier));

        return bidModifiers;
    }

    // True for ids below -1, the range lastNewBidModifierId hands out.
    private static boolean isPendingNewBidModifier(BidModifier bidModifier) {
        return bidModifier.id < -1;
    }

    // On reload this hides the set-up button, since the local edits were just cleared; on a plain
    // load it does nothing.
    private void hideLoadingIfNeeded(boolean reload) {
        ifAttached(view -> {
            if (reload) {
                view.showSetUpButton(false);
            }
        });
    }

    /**
     * Принимает подготовленный список ставок и отсылает показывать.
     *
     * @param bidModifierList - подготовленный список ставок
     */
    private void onSuccessPrepareBidModifiers(@NonNull List<BidModifier> bidModifierList) {
        ifAttached(view -> {
            showPreparedContent(bidModifierList, view);
        });
    }

    /**
     * Показываем список ставок и первоначальные настройки экрана
     *
     * @param bidModifiers ставки для отображения
     * @param view         вью
     */
    private static void showPreparedContent(List<BidModifier> bidModifiers,
                                            BidModifierListView view) {
        view.showLoading(false);
        view.showContent(bidModifiers);
        ((BidModifierAdapter) view.getAdapter()).allowShowAddBtn(true);
    }

    // Stores the edited item under its id, replacing any earlier edit; a new item keeps its
    // negative id, so it stays pending creation.
    private void onViewBidModifierChanged(BidModifier bidModifier,
                                          BidModifierListView view) {
        changedItems.put(bidModifier.id, bidModifier);
        view.showSetUpButton(true);
    }

    private void reloadBidModifiers() {
        beginLoadBidModifiers(true);
    }

    private void addBidModifier() {
        final BidModifier bidModifier = BidModifier.createDefault(bidModifierType);

        if (campaignInfo != null) {
            bidModifier.campaignId = campaignInfo.campaignId;
        }

        // When an ad group is set its campaign id overrides the one from campaignInfo, and the
        // group id is filled as well.
        if (adGroup != null) {
            bidModifier.campaignId = adGroup.getCampaignId();
            bidModifier.adGroupId = adGroup.getId();
        }

        // Trace: counter -1 becomes -2 and the item gets id -2; the next addition gets -3. Putting
        // it in changedItems keeps it through state saving and lets applyChanges re-add it after a
        // plain load.
        bidModifier.id = --lastNewBidModifierId;
        changedItems.put(bidModifier.id, bidModifier);

        ifAttached(view -> addBidModifierToView(bidModifier, view));
    }

    private static void addBidModifierToView(BidModifier bidModifier, BidModifierListView view) {
        view.getAdapter().add(bidModifier);
        view.showSetUpButton(true);
        view.scrollToEnd();
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String message) {
        // отобразить ошибку
        BidModifierListView view = getView();
        if (view == null) {
            return;
        }
        // MODAL_ERROR, ERROR, WARNING and any severity passed to super fall through to a full
        // reload that drops unsaved edits; NETWORK_ERROR instead reloads keeping edits and returns
        // early.
        switch (severity) {
            case MODAL_ERROR:
                view.showErrorDialog(message);
                break;
            case ERROR:
                view.showError(message);
                break;
            case NETWORK_ERROR:
                beginLoadBidModifiers(false);
                view.showError(message);
                return;
            case WARNING:
                view.showToast(message);
                break;
            default:
                super.onErrorResolved(severity, message);
        }

        beginLoadBidModifiers(true);
    }

    /**
     * Обработчик нажатия на кнопку "Настроить"
     */
    public void onSetUpButtonClick() {
        ifAttached(view -> view.showLoading(true));

        // Saved ids among the pending edits (above -1) go to loadBidModifiersFromDb; its list
        // feeds buildSaveChanges, and on success reloadBidModifiers clears local edits and shows
        // the server state.
        List<Long> ignoreIds = CollectionUtils.filter(changedItems.keySet(), BidModifierListPresenter::isSavedId);

        Completable saveRequest = new SingleFlatMapCompletable<>(
                bidModifiersInteractor.loadBidModifiersFromDb(ignoreIds), this::buildSaveChanges)
                .observeOn(getMainThreadScheduler());

        addDisposable(saveRequest.subscribe(this::reloadBidModifiers, onError("onSetUpButtonClick")));
    }

    // Chains the server calls in a fixed order: value updates, then deletions, then additions;
    // andThen starts each step only after the previous one completes, so a failure stops the rest.
    private CompletableSource buildSaveChanges(List<BidModifier> oldBidModifiers) {
        Completable saveChanges = CompletableEmpty.INSTANCE;

        List<BidModifier> addedBidModifiers = CollectionUtils.filter(changedItems.values(),
                BidModifierListPresenter::isNewBidModifier);

        // Собираем только те ставки, которые существуют в базе, но их изменил пользователь.
        List<BidModifier> editedBidModifiers = new ArrayList<>();
        // Example: old items 5 and 7, where the edit of 5 changed only its value and the edit of 7
        // changed something else: 5 goes to the value update, while 7's id is queued for deletion
        // and its edited copy for addition.
        for (BidModifier oldBidModifier : oldBidModifiers) {
            if (!changedItems.containsKey(oldBidModifier.id)) {
                continue;
            }

            BidModifier newBidModifier = changedItems.get(oldBidModifier.id);
            if (oldBidModifier.equalWithoutValue(newBidModifier)) {
                editedBidModifiers.add(newBidModifier);
            } else {
                // Если что-то изменилось, помимо value, то удаляем и добавляем заново
                removedItemIds.add(oldBidModifier.id);
                addedBidModifiers.add(newBidModifier);
            }
        }

        if (!editedBidModifiers.isEmpty()) {
            saveChanges = saveChanges.andThen(bidModifiersInteractor.setValueOnServer(editedBidModifiers));
        }

        if (!removedItemIds.isEmpty()) {
            saveChanges = saveChanges.andThen(bidModifiersInteractor.deleteOnServer(new ArrayList<>(removedItemIds)));
        }

        if (!addedBidModifiers.isEmpty()) {
            saveChanges = saveChanges.andThen(bidModifiersInteractor.addOnServer(addedBidModifiers));
        }

        return saveChanges;
    }

    private static boolean isNewBidModifier(BidModifier bidModifier) {
        return bidModifier.id < -1;
    }

    // Ids above -1 belong to items already on the server; -1 counts as neither saved nor new.
    private static boolean isSavedId(Long bidModId) {
        return bidModId > -1;
    }

    /**
     * Удаляет ставку с view и, если она уже сохранена на сервере, добавляет ее в список удаляемых
     *
     * @param bidModifier ставка, которую будем убирать
     */
    public void removeBidModifier(@NonNull BidModifier bidModifier) {
        // A new item is simply dropped from changedItems; only a saved one is queued for deletion
        // on the server.
        changedItems.remove(bidModifier.id);
        if (isSavedId(bidModifier.id)) {
            removedItemIds.add(bidModifier.id);
        }

        ifAttached(view -> removeBidModifierFromView(bidModifier, view));
    }

    private void removeBidModifierFromView(BidModifier bidModifier, BidModifierListView view) {
        // With no edits left the set-up button shows only if deletions are pending; while edits
        // remain its state is left alone.
        if (changedItems.isEmpty()) {
            view.showSetUpButton(!removedItemIds.isEmpty());
        }

        BidModifierAdapter adapter = (BidModifierAdapter) view.getAdapter();
        // After the row is removed, items from that position onward are rebound, since their
        // positions shifted.
        int position = adapter.findPosition(bidModifier);
        adapter.removeAt(position);
        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
    }
}
