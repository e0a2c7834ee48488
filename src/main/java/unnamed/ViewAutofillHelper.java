/*
 * Static wrapper that passes an autofill importance flag to the given View's
 * setImportantForAutofill.
 */
package unnamed;

import android.view.View;

public final class ViewAutofillHelper {

    public static void setImportantForAutofill(int autofillImportance, View view) {
        view.setImportantForAutofill(autofillImportance);
    }
}
