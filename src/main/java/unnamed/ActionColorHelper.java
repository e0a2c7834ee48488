package unnamed;

import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.events.BottomActionFragment;

/**
 * The colour of an action in the bottom action sheet unless the action picks its own (as DELETE
 * does): the main text colour.
 */
public final class ActionColorHelper {
    private ActionColorHelper() {
    }

    @ColorInt
    public static int getColor(@NonNull BottomActionFragment.Action action, @NonNull Resources resources) {
        return ResourcesCompat.getColor(resources, R.color.main_text_color, null);
    }

    @ColorInt
    public static int colorOf(@NonNull BottomActionFragment.Action action, @NonNull Resources resources) {
        return getColor(action, resources);
    }

    @ColorInt
    public static int resolveColor(@NonNull BottomActionFragment.Action action, @NonNull Resources resources) {
        return getColor(action, resources);
    }
}
