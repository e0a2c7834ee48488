package unnamed;

import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import ru.yandex.direct.R;

/**
 * The default colour of an action of the bottom action sheet (BottomActionFragment.Action.getColor)
 * unless the action picks its own, as DELETE does: the main text colour.
 */
public final class ActionColorHelper {
    private ActionColorHelper() {
    }

    @ColorInt
    public static int getColor(@NonNull Object action, @NonNull Resources resources) {
        return ResourcesCompat.getColor(resources, R.color.main_text_color, null);
    }

    @ColorInt
    public static int colorOf(@NonNull Object action, @NonNull Resources resources) {
        return getColor(action, resources);
    }

    @ColorInt
    public static int resolveColor(@NonNull Object action, @NonNull Resources resources) {
        return getColor(action, resources);
    }
}
