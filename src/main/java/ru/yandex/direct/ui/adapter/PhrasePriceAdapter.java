/*
 * Shows a campaign's keyword phrases with their search or ad-network bids, grouped under sticky
 * group headers, with one empty trailing row added after the data. addAll sorts phrases by group
 * ID and then by case-insensitive text, falls back to text only, and adds them unsorted if both
 * sorts fail. Each content row shows either the bid the user already changed, found by phrase ID
 * in the caller's changedItems list, or the phrase's own bid. Edits made in a row's price field go
 * to a weakly held OnChangeListener. The PhrasesSelector fixed at construction decides which price
 * field each row shows.
 */
package ru.yandex.direct.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.newui.base.BaseHeaderViewHolder;
import ru.yandex.direct.newui.base.BaseStickyHeaderAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.callback.ValueValidator;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceByPhrasesItem;
import ru.yandex.direct.ui.view.PhrasePricesView;
import ru.yandex.direct.ui.view.PriceAmountFieldView;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.DefaultPriceValueValidator;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.DomainUtils;
import ru.yandex.direct.util.singletones.Utils;

public class PhrasePriceAdapter extends BaseStickyHeaderAdapter<ShortBannerPhraseInfo> {

    /**
     * View type of the trailing empty row; it must differ from every type the base adapter
     * returns, or content rows would be created as blank spaces.
     */
    private static final int FOOTER_TYPE = 43254;

    @NonNull
    private final PhrasesSelector phrasesSelector;
    @NonNull
    private final ShortCampaignInfo campaignInfo;
    @NonNull
    private final ValueValidator<String> priceValidator;
    /**
     * The caller's list is kept by reference and only read here, so changes the caller makes to it
     * show up the next time a row is bound.
     */
    @NonNull
    private final ArrayList<PriceByPhrasesItem> changedItems;
    /**
     * A null phrase is compared as the empty string, so it sorts before any non-empty phrase;
     * lowercasing makes "Apple" and "apple" compare equal.
     */
    @NonNull
    private final Comparator<ShortBannerPhraseInfo> phrasesComparator = Utils.comparing(
            (ShortBannerPhraseInfo info) -> info.phrase == null ? "" : info.phrase.toLowerCase());
    /**
     * Held weakly so the adapter does not keep the listener alive; its current referent is read
     * once for each content holder when that holder is created.
     */
    @NonNull
    private WeakReference<OnChangeListener> listener;
    @NonNull
    private final Comparator<ShortBannerPhraseInfo> phraseInfoComparator = (o1, o2) -> {
        int cmp = Long.compare(o1.groupID, o2.groupID);
        if (cmp == 0) {
            cmp = phrasesComparator.compare(o1, o2);
        }
        return cmp;
    };
    /**
     * When false, getSectionCriteria gives every item the same criterion, so group IDs are not
     * used to split sections.
     */
    private boolean showHeaders;

    public PhrasePriceAdapter(@NonNull Context context,
                              @NonNull PhrasesSelector phrasesSelector,
                              @NonNull ShortCampaignInfo campaignInfo,
                              @NonNull ArrayList<PriceByPhrasesItem> changedItems,
                              @Nullable OnChangeListener listener,
                              boolean showHeaders) {
        this.phrasesSelector = phrasesSelector;
        this.campaignInfo = campaignInfo;
        this.changedItems = changedItems;
        this.listener = new WeakReference<>(listener);

        // The campaign's currency decides how the shared validator checks typed prices in every
        // row.
        Currency currency = Currency.from(campaignInfo.campaignCurrency);
        priceValidator = new DefaultPriceValueValidator(context.getResources(), currency);
        this.showHeaders = showHeaders;
    }

    @Override
    public void addAll(@NonNull List<ShortBannerPhraseInfo> items) {
        // Sorting a copy leaves the caller's list in its original order.
        List<ShortBannerPhraseInfo> tmpItems = new ArrayList<>(items);
        // Collections.sort may throw IllegalArgumentException when it detects a comparator that
        // breaks its contract, so each failure drops to a simpler ordering.
        try {
            // можно сравнивать по группам
            Collections.sort(tmpItems, phraseInfoComparator);
        } catch (IllegalArgumentException ignored) {
            // нельзя сравнивать по группам
            try {
                Collections.sort(tmpItems, phrasesComparator);
            } catch (IllegalArgumentException e) {
                // If even the text-only sort fails, the error is reported and the items are added
                // in the order they were given.
                AnalyticsEvents.sendError("e:phrasePriceSortingError", e);
                super.addAll(items);
                return;
            }
        }
        super.addAll(tmpItems);
    }

    @Override
    public long getSectionCriteria(@NonNull ShortBannerPhraseInfo item) {
        // Items without a group title, and every item when headers are off, share the criterion -1
        // instead of their group ID.
        if (!showHeaders) {
            return -1;
        }
        return (item.groupTitle != null) ? item.groupID : -1;
    }

    @Override
    public BaseViewHolder<ShortBannerPhraseInfo> onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_default_list_header, parent, false);
        return new PhrasePriceHeaderViewHolder(view);
    }

    @Override
    public BaseViewHolder<ShortBannerPhraseInfo> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The footer is a blank View one third of the parent's current height, e.g. 300 px for a
        // 900 px list; it is 0 px if the parent has not been measured yet.
        if (viewType == FOOTER_TYPE) {
            View space = new View(parent.getContext());
            space.setLayoutParams(new RecyclerView.LayoutParams(0, parent.getHeight() / 3));
            return new SpaceViewHolder(space);
        }
        View view = inflater.inflate(R.layout.item_phrase_price_master, parent, false);
        // The listener is resolved now, so a holder created after the listener is collected gets
        // null. The converter returns the first changed item whose phrase ID equals the given one,
        // or null.
        return new PhrasePriceContentViewHolder(view, priceValidator, phrasesSelector, listener.get(),
                campaignInfo.campaignCurrency, DomainUtils.isAllowEditCampaign(campaignInfo),
                (Converter<Long, PriceByPhrasesItem>) phraseId -> CollectionUtils.firstOrNull(changedItems, it -> it.getPhraseId().equals(phraseId)));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ShortBannerPhraseInfo> holder, int position) {
        // пустая последняя строка
        if (position < super.getItemCount()) {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * количество - количество записей + пустая последняя строка
     */
    @Override
    public int getItemCount() {
        int originCount = super.getItemCount();
        // An empty list shows no rows at all, not even the footer; e.g. 5 phrases give 6 rows,
        // with the footer at position 5.
        if (originCount == 0) {
            return 0;
        }
        return originCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // пустая последняя строка
        if (position == super.getItemCount()) {
            return FOOTER_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getHeaderId(int position) {
        // The footer gets header ID -1 instead of asking the base adapter, which has no item at
        // that position.
        if (position == super.getItemCount()) {
            return -1;
        }
        return super.getHeaderId(position);
    }

    /**
     * isTyped is passed through unchanged from PriceAmountFieldView for both kinds of price.
     */
    public interface OnChangeListener {
        void onPriceChanged(long phraseID, @NonNull FundsAmount newPrice, boolean isTyped);

        void onContextPriceChanged(long phraseID, @NonNull FundsAmount newContextPrice, boolean isTyped);
    }

    public static class PhrasePriceHeaderViewHolder extends BaseHeaderViewHolder<ShortBannerPhraseInfo> {

        public PhrasePriceHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @NonNull
        @Override
        public String getTitle(@NonNull Resources res, @NonNull ShortBannerPhraseInfo item) {
            // Header text is the phrase's group title; only items with a non-null title get their
            // group ID as section criterion.
            return item.groupTitle;
        }
    }

    public static class PhrasePriceContentViewHolder extends BaseViewHolder<ShortBannerPhraseInfo> implements PriceAmountFieldView.OnChangeListener {

        /**
         * Set from DomainUtils.isAllowEditCampaign; it enables a price field only when that field
         * has a bid to show.
         */
        private final boolean isPriceEditingAllowed;
        @BindView(R.id.phrase_price_title)
        TextView title;
        @BindView(R.id.phrase_price_on_search_prices)
        PhrasePricesView searchPricesView;
        @BindView(R.id.phrase_price_on_search_hint)
        TextView searchPricesHint;
        @BindView(R.id.phrase_price_on_search_amount)
        PriceAmountFieldView searchPrice;
        @BindView(R.id.phrase_price_on_network_prices)
        PhrasePricesView adNetworkPricesView;
        @BindView(R.id.phrase_price_on_network_hint)
        TextView adNetworkPricesHint;
        @BindView(R.id.phrase_price_on_network_field)
        PriceAmountFieldView adNetworkPrice;
        @BindView(R.id.phrase_price_bottom_space)
        Space bottomSpace;
        @BindView(R.id.phrase_price_bottom_divider)
        View bottomDivider;

        @Nullable
        private final String currency;
        @NonNull
        private final WeakReference<OnChangeListener> listener;
        @NonNull
        private final PhrasesSelector selector;
        /**
         * Updated on every bind, so onChange reports the phrase this recycled holder currently
         * shows.
         */
        private long phraseId;
        @NonNull
        private Converter<Long, PriceByPhrasesItem> changedItemsProvider;

        public PhrasePriceContentViewHolder(@NonNull View itemView,
                                            @NonNull ValueValidator<String> validator,
                                            @NonNull PhrasesSelector selector,
                                            @Nullable OnChangeListener listener,
                                            @Nullable String currency,
                                            boolean isPriceEditingAllowed,
                                            @NonNull Converter<Long, PriceByPhrasesItem> changedItemsProvider) {
            super(itemView);
            this.isPriceEditingAllowed = isPriceEditingAllowed;
            this.changedItemsProvider = changedItemsProvider;
            this.listener = new WeakReference<>(listener);
            this.selector = selector;
            this.currency = currency;

            // The search field is shown for Search and SearchAndAdNetwork. The ad-network field is
            // shown only for AdNetwork. A listener is attached only to a shown field.
            if (selector == PhrasesSelector.Search || selector == PhrasesSelector.SearchAndAdNetwork) {
                searchPrice.setValueValidator(validator);
                searchPrice.setOnChangeListener(this);
                searchPrice.setVisibility(View.VISIBLE);
                searchPricesView.setVisibility(View.VISIBLE);
            } else {
                searchPrice.setVisibility(View.GONE);
                searchPricesView.setVisibility(View.GONE);
            }

            if (selector == PhrasesSelector.AdNetwork) {
                adNetworkPrice.setValueValidator(validator);
                adNetworkPrice.setOnChangeListener(this);
                adNetworkPrice.setVisibility(View.VISIBLE);
                adNetworkPricesView.setVisibility(View.VISIBLE);
            } else {
                adNetworkPrice.setVisibility(View.GONE);
                adNetworkPricesView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onChange(@NonNull PriceAmountFieldView sender, @NonNull FundsAmount price, boolean isTyped) {
            // If the listener has been collected, the edit is dropped.
            OnChangeListener listener = this.listener.get();
            if (listener == null) {
                return;
            }

            // The sender is identified by its view ID; an ID other than the two price fields is
            // ignored.
            switch (sender.getId()) {
                case R.id.phrase_price_on_search_amount:
                    listener.onPriceChanged(phraseId, price, isTyped);
                    break;
                case R.id.phrase_price_on_network_field:
                    listener.onContextPriceChanged(phraseId, price, isTyped);
                    break;
            }
        }

        @Override
        public void bind(@NonNull Resources res, @NonNull ShortBannerPhraseInfo phraseInfo) {
            phraseId = phraseInfo.phraseID;
            // The provider's result can be null, and so can each of its prices; a null falls back
            // to the phrase's own bid.
            PriceByPhrasesItem changedPrices = changedItemsProvider.convert(phraseId);

            title.setText(phraseInfo.phrase);

            if (selector == PhrasesSelector.Search ||
                    selector == PhrasesSelector.SearchAndAdNetwork) {

                // A changed price wins over the phrase's searchBid, e.g. an edited 15 is shown
                // instead of a stored bid of 10.
                final FundsAmount searchPriceAmount =
                        (changedPrices != null && changedPrices.getPrice() != null)
                                ? changedPrices.getPrice()
                                : phraseInfo.searchBid;
                // With no bid at all the field shows zero and stays disabled, even when the
                // campaign can be edited.
                if (searchPriceAmount != null) {
                    searchPrice.setEnabled(isPriceEditingAllowed);
                    searchPrice.setPrice(searchPriceAmount, currency);
                } else {
                    searchPrice.setEnabled(false);
                    searchPrice.setPrice(FundsAmount.zero(), currency);
                }

                // For a rarely served phrase a hint replaces the auction price table; both
                // visibilities are set on each bind because holders are reused.
                if (phraseInfo.isRarelyServed) {
                    searchPricesView.setVisibility(View.GONE);
                    searchPricesHint.setVisibility(View.VISIBLE);
                    searchPricesHint.setText(R.string.phrase_hint_rarely_served);
                } else {
                    searchPricesHint.setVisibility(View.GONE);
                    searchPricesView.setVisibility(View.VISIBLE);
                    searchPricesView.showOnSearchPrices(phraseInfo.auctionBids, currency);
                }
            }

            // Same rules as for search, using the changed context price, networkBid and
            // contextCoverage.
            if (selector == PhrasesSelector.AdNetwork) {
                final FundsAmount contextPriceAmount =
                        (changedPrices != null && changedPrices.getContextPrice() != null)
                                ? changedPrices.getContextPrice()
                                : phraseInfo.networkBid;
                if (contextPriceAmount != null) {
                    adNetworkPrice.setEnabled(isPriceEditingAllowed);
                    adNetworkPrice.setPrice(contextPriceAmount, currency);
                } else {
                    adNetworkPrice.setEnabled(false);
                    adNetworkPrice.setPrice(FundsAmount.zero(), currency);
                }

                if (phraseInfo.isRarelyServed) {
                    adNetworkPricesView.setVisibility(View.GONE);
                    adNetworkPricesHint.setVisibility(View.VISIBLE);
                    adNetworkPricesHint.setText(R.string.phrase_hint_rarely_served);
                } else {
                    adNetworkPricesHint.setVisibility(View.GONE);
                    adNetworkPricesView.setVisibility(View.VISIBLE);
                    adNetworkPricesView.showOnNetworkPrices(phraseInfo.contextCoverage, currency);
                }
            }

            bottomDivider.setVisibility(getDividerVisibility());
            // The bottom space is shown exactly when the divider is hidden.
            bottomSpace.setVisibility(isDividerVisible() ? View.GONE : View.VISIBLE);
        }
    }

    public static class SpaceViewHolder extends BaseViewHolder<ShortBannerPhraseInfo> {
        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The footer row has no content, so binding it does nothing.
         */
        @Override
        public void bind(@NonNull Resources res, @NonNull ShortBannerPhraseInfo phrase) {
        }
    }
}
