/*
 * Checks a price typed as text against the bid limits of a currency, returning a localised error
 * message, or null when the value is acceptable. The checks run in order: blank text first, then
 * parsing with FundsAmount.parse, then the currency's minimum and maximum bid.
 */
package ru.yandex.direct.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.ui.callback.ValueValidator;


public class DefaultPriceValueValidator implements ValueValidator {

    private final Resources mRes;
    private final Currency mCurrency;

    public DefaultPriceValueValidator(Resources res, Currency currency) {
        mRes = res;
        mCurrency = currency;
    }

    @Override
    public String validateValue(@NonNull Object value) {
        // Casts to String, so any other Object type fails with ClassCastException before
        // validation starts.
        return validateValue((String) value);
    }

    public String validateValue(@NonNull String text) {
        if (text.trim().isEmpty()) {
            return mRes.getString(R.string.error_empty_field);
        }
        FundsAmount amount;
        try {
            amount = FundsAmount.parse(text);
        } catch (NumberFormatException e) {
            return mRes.getString(R.string.error_price_should_be_number);
        }
        if (amount.isOutsideAcceptableRange(mCurrency.getMinBid(), mCurrency.getMaxBid())) {
            // The limits are passed as doubles to fill the format arguments of the message.
            return mRes.getString(R.string.error_price_should_be_between,
                    mCurrency.getMinBid().doubleValue(),
                    mCurrency.getMaxBid().doubleValue());
        }
        return null;
    }

    @Override
    public final boolean hasError(Object value) {
        return ValueValidator.super.hasError(value);
    }
}
