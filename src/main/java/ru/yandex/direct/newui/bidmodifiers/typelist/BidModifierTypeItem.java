/*
 * Holds one bid modifier type with its modifiers for the list, and takes the type's on/off state
 * from the first modifier.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.YesNo;

public class BidModifierTypeItem {

    @NonNull
    private final BidModifierType type;
    @NonNull
    private final List<BidModifier> bidModifiers;

    public BidModifierTypeItem(@NonNull BidModifierType type,
                               @NonNull List<BidModifier> bidModifiers) {
        this.type = type;
        this.bidModifiers = bidModifiers;
    }

    @NonNull
    public List<BidModifier> getBidModifiers() {
        return bidModifiers;
    }

    @NonNull
    public BidModifierType getType() {
        return type;
    }

    @Nullable
    public YesNo isEnabled() {
        // Only the first modifier is read, so its state stands for the whole list. An empty list
        // gives null, which hides the options button and yields no actions.
        return bidModifiers.isEmpty() ? null : bidModifiers.get(0).enabled;
    }
}
