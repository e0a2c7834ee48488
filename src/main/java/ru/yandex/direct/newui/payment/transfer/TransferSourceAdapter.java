/*
 * Shows the campaigns that can serve as a transfer source as a list of clickable rows. Each row
 * shows the campaign-type icon, the campaign name, and a subtitle built from the sum available for
 * transfer, formatted in the campaign's currency. Clicks reach the base adapter's click stream
 * through subscribeClicks, tagged with the row's item and position, and each subscription is kept
 * in the holder's disposables.
 */
package ru.yandex.direct.newui.payment.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class TransferSourceAdapter extends BaseAdapter<ShortCampaignInfo> {

    /**
     * Used for price formatting inside the holder, which reaches it through the enclosing adapter
     * instance.
     */
    @NonNull
    private final Context context;

    public TransferSourceAdapter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder<ShortCampaignInfo> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_transfer_source, parent);
        return new PaymentWayViewHolder(view);
    }

    /**
     * An inner, non-static class so bind can use the adapter's context.
     */
    public class PaymentWayViewHolder extends BaseViewHolder<ShortCampaignInfo> {

        public PaymentWayViewHolder(@NonNull View itemView) {
            super(itemView);
            // Makes the whole row respond to touches, which the click subscription set up in bind
            // relies on.
            itemView.setClickable(true);
        }

        @BindView(R.id.transfer_source_icon)
        ImageView icon;

        @BindView(R.id.transfer_source_title)
        TextView title;

        @BindView(R.id.transfer_source_subtitle)
        TextView subTitle;

        @Override
        public void bind(@NonNull Resources resources, @NonNull ShortCampaignInfo info) {
            // This local variable shadows the field, which is why the field is reached below as
            // this.icon.
            Drawable icon = ContentUtils.getCampaignTypeIcon(resources, info.campaignType);

            this.icon.setImageDrawable(icon);

            title.setText(info.name);

            String recipientWallet = resources.getString(R.string.transfer_source_campaign_subtitle,
                    TextFormatUtils.formatPriceWithZeros(context, info.sumAvailableForTransfer, info.campaignCurrency));
            subTitle.setText(recipientWallet);

            // The position is captured at bind time, so a click event carries the position the row
            // had when it was last bound.
            addDisposable(subscribeClicks(itemView, info, getAdapterPosition()));
        }
    }
}
