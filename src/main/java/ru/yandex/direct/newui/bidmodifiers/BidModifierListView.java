/*
 * Adds what the bid modifier presenter calls on its screen: scrolling to the end, a title, and a
 * set-up button shown or enabled separately.
 */
package ru.yandex.direct.newui.bidmodifiers;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.newui.base.BaseListView;

public interface BidModifierListView extends BaseListView<BidModifier> {

    void scrollToEnd();

    void setTitle(@NonNull String title);

    void showSetUpButton(boolean show);

    void enableSetUpButton(boolean enabled);
}
