/*
 * Adapts a bid modifier view holder to ValueValidator: validateValue hands string input to the
 * holder's validateInputOf, and hasError delegates to ValidationUtils.isValid with this validator.
 */
package unnamed;

import ru.yandex.direct.newui.bidmodifiers.BidModifierAdapter;
import ru.yandex.direct.ui.callback.ValueValidator;

public final class BidModifierValueValidator implements ValueValidator {
    public final BidModifierAdapter.BaseBidModifierViewHolder holder;

    public BidModifierValueValidator(BidModifierAdapter.BaseBidModifierViewHolder baseBidModifierViewHolder) {
        this.holder = baseBidModifierViewHolder;
    }

    @Override // ru.yandex.direct.ui.callback.ValueValidator
    public final boolean hasError(Object obj) {
        return ValidationUtils.isValid(this, obj);
    }

    @Override // ru.yandex.direct.ui.callback.ValueValidator
    public final String validateValue(Object obj) {
        // The input is cast to String, so any other type throws ClassCastException; the holder
        // captured at construction supplies the result.
        return BidModifierAdapter.BaseBidModifierViewHolder.validateInputOf(this.holder, (String) obj);
    }
}
