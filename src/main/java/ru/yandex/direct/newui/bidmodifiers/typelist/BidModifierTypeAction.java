/*
 * Defines the two toggle actions for a bid modifier type. Each one pairs a title string resource
 * with an icon resource and implements the bottom action sheet's Action contract, so its title,
 * color and icon are resolved from Resources when asked for. getPossibleActions picks the one
 * action that applies to the current enabled state.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.newui.events.BottomActionFragment;

import unnamed.ActionColorHelper;

public enum BidModifierTypeAction implements BottomActionFragment.Action {
    ON(R.string.bid_modifier_action_on, R.drawable.ic_action_start),
    OFF(R.string.bid_modifier_action_off, R.drawable.ic_action_pause);

    @StringRes
    private final int titleRes;
    @DrawableRes
    private final int drawableRes;

    BidModifierTypeAction(@StringRes int titleRes, @DrawableRes int drawableRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    @NonNull
    public static List<BidModifierTypeAction> getPossibleActions(@NonNull BidModifierType type,
                                                                 @Nullable YesNo enabled) {
        // A type that cannot be toggled gets no actions, and so does an item with no enabled state
        // (an empty modifier list gives null). With an empty list the menu helper shows a toast
        // instead of a sheet.
        if (!type.isCanToggle() || enabled == null) {
            return Collections.emptyList();
        }
        // The offered action is the reverse of the current state: Yes gives OFF and any other
        // value gives ON, so this list always holds exactly one entry.
        return Collections.singletonList(enabled.equals(YesNo.Yes) ? OFF : ON);
    }

    @NonNull
    @Override
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(titleRes);
    }

    @Override
    public final int getColor(Resources res) {
        // The color is chosen by ActionColorHelper from this constant and the resources.
        return ActionColorHelper.resolveColor(this, res);
    }

    @Override
    @Nullable
    public Drawable getDrawable(@NonNull Resources resources) {
        return ResourcesCompat.getDrawable(resources, drawableRes, null);
    }
}
