/*
 * Exposes the presenters for the bid modifier list and type list screens; the list fragment takes
 * its presenter from here.
 */
package ru.yandex.direct.newui.bidmodifiers;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;

public interface BidModifierComponent {

    @NonNull BidModifierListPresenter getBidModifierListPresenter();

    @NonNull BidModifierTypeListPresenter getBidModifierTypeListPresenter();

}
