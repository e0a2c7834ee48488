/*
 * Shows the campaign sort criteria as single-choice rows. Tapping a row shows its check mark,
 * hides the previously checked one, and stores that criterion in the shared
 * CampaignFilterDescription. The selected field tracks the holder currently showing its check
 * mark, so a tap can clear the old mark without rebinding the list. Which criteria appear depends
 * on whether the client has a shared account enabled, and titles are formatted in the client's
 * currency.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignsSortCriteria;
import ru.yandex.direct.util.singletones.ContentUtils;

import com.jakewharton.rxbinding2.view.RxView;

public class CampaignsSortAdapter extends BaseAdapter<CampaignsSortCriteria> {
    @NonNull
    private final CampaignFilterDescription filterDescription;

    @Nullable
    private ViewHolder selected;

    @NonNull
    private final Currency currency;

    public CampaignsSortAdapter(@NonNull CampaignFilterDescription filterDescription, @Nullable ClientInfo clientInfo) {
        this.filterDescription = filterDescription;
        // With no client, the currency falls back to Currency.from("YND_FIXED").
        currency = clientInfo == null ? Currency.from("YND_FIXED") : clientInfo.getCurrency();
        // Only sharedAccountEnabled equal to YesNo.Yes counts. A null client counts as not
        // enabled.
        addAll(CampaignsSortCriteria.getAllAvailableCriterias(clientInfo != null
                && clientInfo.sharedAccountEnabled == YesNo.Yes));
    }

    @NonNull
    @Override
    public BaseViewHolder<CampaignsSortCriteria> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_checkable, parent));
    }

    public class ViewHolder extends BaseViewHolder<CampaignsSortCriteria> {

        @BindView(R.id.checkable_item_title)
        TextView title;

        @BindView(R.id.checkable_item_check)
        View checkIndicator;

        @BindView(R.id.checkable_item_divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The old mark is hidden before the new one is shown. The criterion is then read from the
         * adapter at the holder's current position, not from a value captured at bind time.
         */
        private void onClick() {
            if (selected != null) {
                selected.checkIndicator.setVisibility(View.GONE);
            }
            checkIndicator.setVisibility(View.VISIBLE);
            selected = this;
            filterDescription.setSortCriteria(getItem(getAdapterPosition()));
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull CampaignsSortCriteria item) {
            divider.setVisibility(getDividerVisibility());
            title.setText(ContentUtils.getCampaignsSortOrderHint(itemView.getContext(), item, currency));
            // Visibility is derived from the description, not from selected, so a recycled row
            // never keeps a stale check mark.
            checkIndicator.setVisibility(filterDescription.getSortCriteria().equals(item) ?
                    View.VISIBLE : View.GONE);
            // Each tap on the whole row runs onClick. The subscription is handed to addDisposable.
            addDisposable(RxView.clicks(itemView).subscribe(e -> onClick()));
            // For example, a holder bound to the current criterion becomes selected. If that
            // holder is later rebound to another criterion, selected is cleared, so a later tap
            // elsewhere will not hide the mark on this unrelated row.
            if (filterDescription.getSortCriteria().equals(item)) {
                selected = this;
            } else if (selected == this) {
                selected = null;
            }
        }
    }
}
