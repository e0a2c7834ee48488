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
        public final int compare(View view, View view2) {
            // Ascending by top edge: the result is negative when the first view sits higher.
            return view.getTop() - view2.getTop();
        }
    };

    // Checks only direct toolbar children. Results keep child order and the list is empty when
    // nothing matches.
    public static ArrayList findTextViews(@NonNull Toolbar toolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // TextUtils.equals treats two nulls as equal, so a null query matches views whose
                // text is null.
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }
}
