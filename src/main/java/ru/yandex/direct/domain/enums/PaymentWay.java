/*
 * Describes each payment method by its icon, title and subtitle resource ids, plus two flags taken
 * from the constant itself: whether the user must authorize and whether a card must be attached.
 */
package ru.yandex.direct.domain.enums;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.yandex.direct.R;
import ru.yandex.direct.util.singletones.Utils;

public enum PaymentWay {
    YANDEX_MONEY(R.drawable.ic_pm_yamoney, R.string.payment_fragment_yandex_money_way, R.string.payment_need_to_authorize),
    TERMINAL(R.drawable.ic_pm_atm, R.string.payment_fragment_terminal_text, R.string.payment_by_code),
    CARD(R.drawable.ic_pm_card, R.string.payment_fragment_bank_card_text, R.string.payment_need_to_assign_card),
    TRANSFER(R.drawable.ic_pm_transfer, R.string.payment_fragment_from_other_campaign_text, R.string.payment_need_to_authorize),
    OVERDRAFT(R.drawable.ic_pm_overdraft, R.string.payment_fragment_overdraft, R.string.payment_need_to_authorize);

    /**
     * Drawable resource id; all three ids are fixed at construction and only read through the
     * getters.
     */
    private final int iconRes;
    private final int titleRes;
    private final int subTitleRes;

    PaymentWay(@DrawableRes final int iconRes, @StringRes final int titleRes, @StringRes final int subTitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
    }

    public boolean isNeedAuthorize() {
        // True for YANDEX_MONEY, TRANSFER and OVERDRAFT, the same three constants whose subtitle
        // is payment_need_to_authorize; keep this list and the subtitles in step when adding a
        // method.
        return Utils.in(this, new PaymentWay[]{YANDEX_MONEY, TRANSFER, OVERDRAFT});
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSubTitleRes() {
        return subTitleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public boolean isNeedToAssignCard() {
        // Only CARD needs a card assigned; TERMINAL needs neither authorization nor a card.
        return this == CARD;
    }
}
