/*
 * Builds a horizontal bar on a translucent black background: a 32dp-wide column on the left holds
 * a close icon above a save icon, and a left-aligned white text view fills the rest of the row.
 * The two callbacks are kept in public fields, and each icon gets a click listener that is
 * constructed with this banner.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

// Кастомная панель с банером сохранения
@SuppressLint("ViewConstructor")
public final class ActionBanner extends LinearLayout {
    /**
     * Public so that callers can set the banner text; the constructor never sets any text.
     */
    public final AppCompatTextView messageView;
    public final Function0<Unit> onClose;
    public final Function0<Unit> onSave;

    public ActionBanner(Context context, ReloadAction onClose, SaveAction onSave) {
        super(context);
        this.onClose = onClose;
        this.onSave = onSave;

        AppCompatTextView messageView = new AppCompatTextView(context);
        messageView.setTextColor(-1);
        messageView.setGravity(3);
        this.messageView = messageView;

        // Converted once and reused for the outer padding and for the gap on the right side of the
        // icon column.
        int dp8 = DimensionUtil.dpToPx(8, getResources().getDisplayMetrics());
        setPadding(dp8, dp8, dp8, dp8);
        setOrientation(0);
        // Alpha 186 of 255 gives black at about 73% opacity.
        setBackgroundColor(Color.argb(186, 0, 0, 0));
        setElevation(getResources().getDimension(DivDimens.div_shadow_elevation));

        LinearLayout actionsLayout = new LinearLayout(context);
        actionsLayout.setPadding(0, 0, dp8, 0);
        actionsLayout.setOrientation(1);

        ImageView closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(new ActivityClickListener(this, 0));

        ImageView saveButton = new ImageView(context);
        saveButton.setImageResource(android.R.drawable.ic_menu_save);
        saveButton.setOnClickListener(new ClickDispatcher2(this, 0));

        actionsLayout.addView(closeButton, new LayoutParams(-2, -2));
        actionsLayout.addView(saveButton, new LayoutParams(-2, -2));

        int jp32 = DimensionUtil.dpToPx(32, getResources().getDisplayMetrics());
        addView(actionsLayout, new LayoutParams(jp32, -2));
        addView(messageView, new LayoutParams(-2, -2));
    }

}
