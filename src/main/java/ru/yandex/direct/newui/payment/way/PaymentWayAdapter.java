/*
 * Lists the available payment ways as clickable rows with an icon, a title and a subtitle. setData
 * stores an optional login and card value and redraws every row. Each holder picks its subtitle
 * from those two values and the row's PaymentWay, and reports clicks through the base adapter's
 * click stream.
 */
package ru.yandex.direct.newui.payment.way;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;

public class PaymentWayAdapter extends BaseAdapter<PaymentWay> {

    @Nullable
    private String ymLogin;

    @Nullable
    private String cardNumber;

    /**
     * Either value may be null; a null simply makes the rows fall back to the way's default
     * subtitle.
     */
    public void setData(@Nullable String ymLogin, @Nullable String cardNumber) {
        this.ymLogin = ymLogin;
        this.cardNumber = cardNumber;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<PaymentWay> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflate(R.layout.item_payment_way, parent);
        return new PaymentWayViewHolder(view);
    }

    public class PaymentWayViewHolder extends BaseViewHolder<PaymentWay> {

        @BindView(R.id.payment_icon)
        ImageView icon;
        @BindView(R.id.payment_title)
        TextView title;
        @BindView(R.id.payment_subtitle)
        TextView subTitle;

        public PaymentWayViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setClickable(true);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull PaymentWay way) {
            icon.setImageDrawable(resources.getDrawable(way.getIconRes()));
            title.setText(resources.getText(way.getTitleRes()));

            // Precedence: an authorization-needing way with a known login goes first, then a
            // card-needing way with a known card, then the default. Example: with login set and
            // card set, a way needing both gets the login text, never the card.
            if (ymLogin != null && way.isNeedAuthorize()) {
                // For TRANSFER the login is not shown; the user is told to pick a campaign
                // instead.
                if (way == PaymentWay.TRANSFER) {
                    subTitle.setText(R.string.payment_need_to_select_campaign);
                } else {
                    subTitle.setText(resources.getString(R.string.payment_authorize_as, ymLogin));
                }
            } else if (cardNumber != null && way.isNeedToAssignCard()) {
                subTitle.setText(cardNumber);
            } else {
                subTitle.setText(resources.getText(way.getSubTitleRes()));
            }

            // The position is captured at bind time and stored in the click event; the
            // subscription is kept through addDisposable so it can be released.
            addDisposable((subscribeClicks(itemView, way, getAdapterPosition())));
        }
    }
}
