/*
 * Applies a DisplayMode to a text view's strike-through by editing paint flag bit 16, the value
 * Android's Paint uses for strike-through text.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;

public final class StrikeThroughSetter extends Lambda implements Function1 {
    public final TextStyleBinder owner;
    public final DivLineHeightTextView textView;

    public StrikeThroughSetter(TextStyleBinder owner, DivLineHeightTextView textView) {
        super(1);
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj) {

        DisplayMode strike = (DisplayMode) obj;
        Intrinsics.checkNotNullParameter(strike, "strike");

        // Throws NullPointerException when owner is null, before any flag changes.
        owner.getClass();
        int iOrdinal = strike.ordinal();
        TextView divLineHeightTextView = textView;
        // Ordinal 0 clears the bit (-17 has every bit set except 16), ordinal 1 sets it, and any
        // other ordinal leaves the flags alone; the other paint flags are kept either way.
        if (iOrdinal == 0) {
            divLineHeightTextView.setPaintFlags(divLineHeightTextView.getPaintFlags() & -17);
        } else if (iOrdinal == 1) {
            divLineHeightTextView.setPaintFlags(divLineHeightTextView.getPaintFlags() | 16);
        }
        return Unit.INSTANCE;
    }
}
