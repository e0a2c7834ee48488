/*
 * A PopupMenu that, when built from just a context and an anchor, tells its internal popup helper
 * to show item icons, which a plain popup menu leaves out.
 */
package ru.yandex.direct.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class IconicPopupMenu extends android.widget.PopupMenu {
    public IconicPopupMenu(Context context, View anchor) {
        super(context, anchor);

        try {
            // Reads the private mPopup field by reflection and calls setForceShowIcon(true) on it,
            // relying on that field and method existing on the running platform.
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);

            Object menuPopupHelper = field.get(this);
            Class<?> cls = Class.forName(menuPopupHelper.getClass().getName());
            Method method = cls.getMethod("setForceShowIcon", Boolean.TYPE);
            method.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public IconicPopupMenu(Context context, View anchor, int gravity) {
        // The constructors taking gravity skip the reflection, so their menus show no icons.
        super(context, anchor, gravity);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public IconicPopupMenu(Context context, View anchor, int gravity, int popupStyleAttr,
                           int popupStyleRes) {
        super(context, anchor, gravity, popupStyleAttr, popupStyleRes);
    }
}
