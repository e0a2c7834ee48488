/*
 * Shows bid modifier types as rows. Each row has the type title, up to two formatted modifier
 * values with a "more" marker when there are over two, a colored status dot, and an options
 * button. bind() registers click subscriptions through the adapter and passes them to
 * addDisposable: the options button sends context clicks, and a row tap is wired only when the
 * state is not No. The state comes from BidModifierTypeItem.isEnabled, so an empty modifier list
 * hides the options button.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class BidModifierTypeAdapter extends BaseAdapter<BidModifierTypeItem> {

    @NonNull
    @Override
    public BaseViewHolder<BidModifierTypeItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_bid_modifier_type, parent);
        return new BidModifierTypeViewHolder(view);
    }

    public class BidModifierTypeViewHolder extends BaseViewHolder<BidModifierTypeItem> {

        @BindView(R.id.bidmodifier_type_option)
        ImageView option;
        @BindView(R.id.bidmodifier_type_title)
        TextView title;
        @BindView(R.id.bidmodifier_type_first_value)
        TextView firstValue;
        @BindView(R.id.bidmodifier_type_second_value)
        TextView secondValue;
        @BindView(R.id.bidmodifier_type_value_more)
        TextView valueMore;

        public BidModifierTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Three modifiers: the first and second values show and valueMore is visible. One
         * modifier: secondValue and valueMore are hidden. None: the first value shows the not-set
         * text.
         */
        private void setUpBidModifiersValue(@NonNull Resources res, @NonNull List<BidModifier> bidModifiers) {
            if (bidModifiers.isEmpty()) {
                firstValue.setText(R.string.bid_modifier_not_set);
                secondValue.setVisibility(View.GONE);
                valueMore.setVisibility(View.GONE);
            } else {
                firstValue.setText(TextFormatUtils.getFormattedBidModifier(bidModifiers.get(0), res));
                // Text is set only when a second modifier exists. Otherwise any old text from a
                // recycled row stays, but the view is hidden on the next line.
                if (bidModifiers.size() > 1) {
                    secondValue.setText(TextFormatUtils.getFormattedBidModifier(bidModifiers.get(1), res));
                }
                secondValue.setVisibility(bidModifiers.size() > 1 ? View.VISIBLE : View.GONE);
                valueMore.setVisibility(bidModifiers.size() > 2 ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void bind(@NonNull Resources res, @NonNull BidModifierTypeItem item) {
            title.setText(item.getType().getTitle(res));

            List<BidModifier> modifiers = item.getBidModifiers();
            setUpBidModifiersValue(res, modifiers);

            // The context-click subscription is added before the visibility check, so it exists
            // even when the button is hidden and not clickable.
            addDisposable(BidModifierTypeAdapter.this.subscribeContextClicks(option, item));

            YesNo enabled = item.isEnabled();
            if (enabled != null) {
                option.setVisibility(View.VISIBLE);
                option.setClickable(true);
            } else {
                option.setVisibility(View.GONE);
                option.setClickable(false);
            }

            // Only an explicit No gives the yellow dot; Yes and null (no modifiers) both give
            // green.
            title.setCompoundDrawablesWithIntrinsicBounds(
                    enabled == YesNo.No ? R.drawable.ic_circle_yellow : R.drawable.ic_circle_green, 0, 0, 0);

            // Row clicks are subscribed for Yes and for null; a row whose state is No gets no tap
            // subscription, only the options button.
            if (enabled != YesNo.No) {
                addDisposable(BidModifierTypeAdapter.this.subscribeClicks(itemView, item, getAdapterPosition()));
            }
        }
    }
}
