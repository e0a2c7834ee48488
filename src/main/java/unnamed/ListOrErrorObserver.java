/*
 * A LiveData observer whose behaviour is picked by the kind given at construction. With kind 0,
 * owner is an OpenWithDialogFragment and the emitted list replaces its adapter's items. Any other
 * kind treats owner as an ErrorReportingViewModel and forwards the emitted EventError to its
 * errorEvent. The owner must match the kind, or the cast fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.yandex.passport.internal.ui.EventError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListOrErrorObserver implements Observer {
    public final int kind;
    public final Object owner;

    /**
     * При kind == 0 обновляет список адаптера, иначе передает ошибку во вью-модель.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                OpenWithDialogFragment fragment = (OpenWithDialogFragment) owner;
                List list = (List) value;
                int i = OpenWithDialogFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                OpenWithAdapter adapter = fragment.adapter;
                adapter.getClass();
                ArrayList items = adapter.items;
                // Clearing before addAll makes the adapter hold exactly the new list, and
                // notifyDataSetChanged then redraws every row.
                items.clear();
                items.addAll((Collection) list);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ViewModel2 viewModel = (ErrorReportingViewModel) owner;
                EventError eventError = (EventError) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvent.setValue(eventError);
                return;
            }
        }
    }

    public ListOrErrorObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
