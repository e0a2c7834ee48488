/*
 * Callbacks a view host provides: access to its view and its expression resolver, plus notices for
 * page state changes, messages and checked-value changes, all with non-null arguments.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewCallbacks {

    @NonNull
    View getView();

    @NonNull
    CheckboxUi getExpressionResolver();

    void onStateChanged(@NonNull TabsPageHolder page, boolean animated);

    void onMessage(@NonNull String eventPayload);

    void onValueChanged(@NonNull String value, boolean isChecked);

}
