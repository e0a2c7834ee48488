/*
 * Toolbar helpers: a comparator that orders views by their top edge, and a search for toolbar
 * children that are TextViews showing a given text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Comparator;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ViewUtils2 {

    public static final Comparator<View> TOP_COMPARATOR = new Comparator<View>() {

        @Override
        public final int compare(View first, View second) {
            // Ascending by top edge: the result is negative when the first first sits higher.
            return first.getTop() - second.getTop();
        }
    };

    // Only direct children of the toolbar are checked, not nested views. Matches come back in
    // child order, and an empty list means nothing matched.
    public static ArrayList findTextViews(@NonNull Toolbar toolbar, CharSequence text) {
        ArrayList textViews = new ArrayList();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                // TextUtils.equals counts two nulls as equal, so a null text matches TextViews
                // whose text is null.
                if (TextUtils.equals(textView.getText(), text)) {
                    textViews.add(textView);
                }
            }
        }
        return textViews;
    }
}
