/*
 * Defines the bottom-sheet actions offered for a bid modifier, each carrying a title and an icon
 * resource that the action sheet resolves through Resources. getPossibleActions supplies the list
 * that the menu helper shows. Only DELETE exists, and it has its own colour.
 */
package ru.yandex.direct.newui.bidmodifiers;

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
import ru.yandex.direct.newui.events.BottomActionFragment;

import unnamed.ActionColorHelper;

public enum BidModifierAction implements BottomActionFragment.Action {
    /**
     * DELETE overrides getColor to use the error background colour, resolved with a null theme.
     */
    DELETE(R.string.campaign_action_delete, R.drawable.ic_action_delete) {
        @Override
        public int getColor(@NonNull Resources resources) {
            return ResourcesCompat.getColor(resources, R.color.error_background, null);
        }
    };

    @StringRes
    private final int titleRes;

    @DrawableRes
    private final int drawableRes;

    BidModifierAction(@StringRes int titleRes, @DrawableRes int drawableRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    /**
     * Returns an immutable one-element list, so callers cannot add to it.
     */
    @NonNull
    public static List<BidModifierAction> getPossibleActions() {
        return Collections.singletonList(DELETE);
    }

    @Override
    public int getColor(Resources resources) {
        return ActionColorHelper.getColor(this, resources);
    }

    @Nullable
    @Override
    public Drawable getDrawable(@NonNull Resources resources) {
        return ResourcesCompat.getDrawable(resources, drawableRes, null);
    }

    @NonNull
    @Override
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(titleRes);
    }
}
