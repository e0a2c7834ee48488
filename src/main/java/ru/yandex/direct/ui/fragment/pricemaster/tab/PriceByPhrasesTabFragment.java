/*
 * Lists a campaign's phrases with editable search and network bids, records each edit as a
 * PriceByPhrasesItem in changedItems, and sends all edits as one SetBidsEvent when the action is
 * performed. Edits flow from the adapter through onPriceChanged and onContextPriceChanged into
 * changedItems, and after each change updateActionAvailability pushes a new value to the
 * isActionAvailable subject that outside code observes. When data loads, setDataToAdapter copies
 * pending edits back onto the loaded phrases, so they are not lost on reload. changedItems must
 * exist before createAdapter hands it over; initVariables creates it on a fresh start, and saved
 * state supplies it otherwise.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.domain.enums.Strategy;
import ru.yandex.direct.eventbus.event.SetBidsEvent;
import ru.yandex.direct.ui.adapter.PhrasePriceAdapter;
import ru.yandex.direct.ui.callback.HasAction;
import ru.yandex.direct.ui.callback.LoadingStateCallback;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.SearchableAbstractListFragment;
import ru.yandex.direct.ui.fragment.phrase.list.PhraseListLoaders;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.api5.request.BidsSet;

import io.reactivex.subjects.BehaviorSubject;
import unnamed.ItemValidator;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class PriceByPhrasesTabFragment extends SearchableAbstractListFragment<ShortBannerPhraseInfo, PhrasePriceAdapter, PhraseListLoaders<PriceByPhrasesTabFragment>> implements
        PhrasePriceAdapter.OnChangeListener, HasAction {
    private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    private static final String ARG_PHRASES_SELECTOR = "ARG_PHRASES_SELECTOR";

    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    private static final String ARG_PHRASES = "ARG_PHRASES";
    private ShortCampaignInfo campaign;
    private ArrayList<Long> phrases;
    private PhrasesSelector phrasesSelector;
    @Nullable
    private BannerGroup group;
    /**
     * True until the first data delivery; while it is true, an empty or null result triggers a
     * server update.
     */
    boolean isNothingToShow = true;

    @State
    ArrayList<PriceByPhrasesItem> changedItems;

    /**
     * The AND of hasBids over the most recently loaded phrases; false blocks the action and shows
     * a data-unavailable error.
     */
    @State
    boolean areBidsAvailable = true;

    @NonNull
    private final Subject<Boolean> isActionAvailable;

    {
        // Starts out available, with true as the default value
        final Boolean defaultValue = Boolean.TRUE;
        if (defaultValue == null) {
            throw new NullPointerException("defaultValue is null");
        }
        // A BehaviorSubject replays its latest value to each new subscriber, so an observer that
        // attaches late still receives the current availability.
        final BehaviorSubject<Boolean> behaviorValue = BehaviorSubject.createDefault(defaultValue);
        isActionAvailable = behaviorValue;
    }

    private boolean arePricesCorrected() {
        // A single item with a rejected price fails the whole set; an empty list passes.
        for (PriceByPhrasesItem item : changedItems) {
            if (!item.isCorrect()) {
                return false;
            }
        }
        return true;
    }

    private BidsSet collectItemsToUpdate() {
        final BidsSet items = new BidsSet();
        for (PriceByPhrasesItem item : changedItems) {
            // Adds one bid per changed phrase under this campaign, with the second argument always
            // null; a side the user never edited is passed as null.
            items.addBid(Long.valueOf(campaign.campaignId), null, item.getPhraseId(), item.getPrice(),
                    item.getContextPrice());
        }
        return items;
    }

    @NonNull
    private PriceByPhrasesItem getChangedItem(long phraseId) {
        // Returns the existing item for the phrase or appends a new empty one, so repeated edits
        // of one phrase update a single entry instead of adding duplicates.
        PriceByPhrasesItem result = null;
        for (PriceByPhrasesItem changedItem : changedItems) {
            if (changedItem.getPhraseId().equals(phraseId)) {
                result = changedItem;
                break;
            }
        }
        if (result == null) {
            result = new PriceByPhrasesItem(Long.valueOf(phraseId));
            changedItems.add(result);
        }
        return result;
    }

    public static Fragment newInstance(Long campaignId, Long groupId, PhrasesSelector phrasesSelector) {
        final Fragment fragment = new PriceByPhrasesTabFragment();
        final Bundle args = new Bundle();

        // campaignId is unboxed here, so it must not be null; groupId is stored only when present,
        // and initVariables checks for it by key.
        args.putLong(ARG_CAMPAIGN_ID, campaignId);
        if (groupId != null) {
            args.putLong(ARG_GROUP_ID, groupId);
        }
        args.putSerializable(ARG_PHRASES_SELECTOR, phrasesSelector);

        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment newInstance(@NonNull ShortCampaignInfo campaign, ArrayList<Long> phrases) {
        final Fragment fragment = new PriceByPhrasesTabFragment();
        final Bundle args = new Bundle();

        // This form selects the explicit-phrase mode in initVariables, which chooses the mode by
        // whether the campaign key is present.
        args.putParcelable(ARG_CAMPAIGN, campaign);
        args.putSerializable(ARG_PHRASES, phrases);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initVariables(Bundle arguments, Bundle state) {
        // With a campaign parcel, the phrase list comes from the arguments and the selector is
        // fixed to Search. Otherwise the campaign and the optional group are loaded from the
        // database by id, and the selector comes from the arguments.
        if (arguments.containsKey(ARG_CAMPAIGN)) {
            campaign = arguments.getParcelable(ARG_CAMPAIGN);
            phrases = (ArrayList<Long>) arguments.getSerializable(ARG_PHRASES);
            phrasesSelector = PhrasesSelector.Search;
        } else {
            campaign = DbHelper.get().getCampaignDao().getById(arguments.getLong(ARG_CAMPAIGN_ID));
            if (arguments.containsKey(ARG_GROUP_ID)) {
                group = DbHelper.get().getGroupDao().getById(arguments.getLong(ARG_GROUP_ID));
            }
            phrasesSelector = (PhrasesSelector) arguments.getSerializable(ARG_PHRASES_SELECTOR);
        }

        isNothingToShow = true;
        // On recreation, changedItems is left for the saved state to supply, so pending edits are
        // not wiped.
        if (state == null) {
            changedItems = new ArrayList<>();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Pans the window instead of resizing it while the keyboard is open; onDetach puts back a
        // hidden, resizing mode.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onContextPriceChanged(long phraseId, @NonNull FundsAmount price, boolean isAvailable) {
        final PriceByPhrasesItem item = getChangedItem(phraseId);
        item.setContextPrice(price, isAvailable);
        updateActionAvailability();
    }

    @Override
    public void onDetach() {
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        super.onDetach();
    }

    @Override
    public int emptyError() {
        return R.string.no_phrases;
    }

    @Override
    public void onLoadingError(@NonNull LoadingStateCallback.ErrorType errorType, @Nullable String message,
                               int statusCode) {
        super.onLoadingError(errorType, message, statusCode);
        // Shows the empty-list text only when nothing was loaded and the label view exists.
        if (adapter.getItemCount() == 0 && nothingFoundLabel != null) {
            nothingFoundLabel.setVisibility(View.VISIBLE);
            nothingFoundLabel.setText(emptyError());
        }
    }

    @Override
    public void onPriceChanged(long phraseId, @NonNull FundsAmount price, boolean isAvailable) {
        final PriceByPhrasesItem item = getChangedItem(phraseId);
        item.setPrice(price, isAvailable);
        boolean needUpdateActionAvailability = true;
        // When bids go to both search and network and the campaign's network strategy is not
        // default, off or unknown, the search price is copied to the network price too. In that
        // case one search edit sets both prices of the item.
        if (phrasesSelector == PhrasesSelector.SearchAndAdNetwork) {
            final Strategy networkStrategy = campaign.networkStrategy;
            if (networkStrategy != Strategy.NETWORK_DEFAULT && networkStrategy != Strategy.SERVING_OFF &&
                    networkStrategy != Strategy.UNKNOWN) {
                onContextPriceChanged(phraseId, price, isAvailable);
                // onContextPriceChanged has already refreshed availability, so the refresh is not
                // done twice.
                needUpdateActionAvailability = false;
            }
        }
        if (needUpdateActionAvailability) {
            updateActionAvailability();
        }
    }

    @Override
    public void performAction() {
        // Checks run in order: first whether anything changed, then whether any value was
        // rejected. Either failure shows an error dialog and sends nothing.
        if (changedItems.isEmpty()) {
            CommonDialogFragment.showErrorDialog(requireFragmentManager(),
                    getString(R.string.price_master_price_nothing_changed));
            return;
        }

        if (!arePricesCorrected()) {
            CommonDialogFragment.showErrorDialog(requireFragmentManager(),
                    getString(R.string.price_master_price_wrong_value_error));
            return;
        }

        final BidsSet bidsSet = collectItemsToUpdate();

        // Redraws the list before the bids are published on the app's bus.
        adapter.notifyDataSetChanged();
        YandexDirectApp.getInjector().getApplicationComponent().getRxBus().publish(new SetBidsEvent(bidsSet));
    }

    @Override
    public PhrasePriceAdapter createAdapter() {
        // The adapter receives the same changedItems list reference, with group == null as its
        // last flag.
        return new PhrasePriceAdapter(requireContext(), phrasesSelector, campaign, changedItems, this, group == null);
    }

    @Override
    public PhraseListLoaders<PriceByPhrasesTabFragment> createLoaders(Context context, LoaderManager loaderManager) {
        // In id mode phrases is null, and the group id is passed when a group was loaded; in
        // phrase-list mode group is always null.
        return new PhraseListLoaders<PriceByPhrasesTabFragment>(campaign.campaignId,
                group == null ? null : group.getId(), phrases, campaign.campaignCurrency,
                getActivity(), getLoaderManager(), this);
    }

    @Override
    public void setDataToAdapter(@NonNull PhrasePriceAdapter adapter, @Nullable List<ShortBannerPhraseInfo> data) {
        // On the first delivery, an empty or null result asks the loaders to fetch from the
        // server.
        if ((data == null || data.isEmpty()) && isNothingToShow) {
            getLoaders().updateFromServer();
        }
        // Null data ends the first-load phase but adds nothing to the adapter.
        if (data == null) {
            isNothingToShow = false;
            return;
        }

        areBidsAvailable = true;
        // For each loaded phrase, a pending edit, if any, overrides its search and network bids
        // separately. For example, an item with only a search price replaces searchBid and keeps
        // networkBid as loaded.
        for (ShortBannerPhraseInfo itemToUpdate : data) {
            PriceByPhrasesItem changedItem = null;
            for (PriceByPhrasesItem item : changedItems) {
                if (item.getPhraseId().equals(itemToUpdate.phraseID)) {
                    changedItem = item;
                    break;
                }
            }
            if (changedItem != null) {
                if (changedItem.getPrice() != null) {
                    itemToUpdate.searchBid = changedItem.getPrice();
                }
                if (changedItem.getContextPrice() != null) {
                    itemToUpdate.networkBid = changedItem.getContextPrice();
                }
            }

            // A single phrase without bids makes the whole flag false; an empty list keeps it
            // true.
            areBidsAvailable &= itemToUpdate.hasBids();
        }
        adapter.addAll(data);
        isNothingToShow = false;
        // onLoadingError is called either way: with a message when bids are missing and with null
        // otherwise. The override shows the empty label if the adapter has no items.
        if (!areBidsAvailable) {
            onLoadingError(LoadingStateCallback.ErrorType.ERROR, getString(R.string.error_data_not_available), 1);
        } else {
            onLoadingError(LoadingStateCallback.ErrorType.ERROR, null, 1);
        }
        updateActionAvailability();
    }

    private boolean isAllBidsEnteredCorrectly() {
        return CollectionUtils.hasAll(changedItems, new ItemValidator(26));
    }

    private void updateActionAvailability() {
        // Both conditions must hold, so a single phrase without bids in the loaded data disables
        // the action however the edits are checked.
        isActionAvailable.onNext(isAllBidsEnteredCorrectly() && areBidsAvailable);
    }

    @Override
    @NonNull
    public Observable<Boolean> isActionAvailable() {
        return isActionAvailable;
    }
}
