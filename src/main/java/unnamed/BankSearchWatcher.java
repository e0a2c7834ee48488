/*
 * Watches the bank search field: after each edit it filters the banks adapter by the new text and
 * builds an analytics event carrying the text under "input". The event is sent only when the field
 * has focus. A missing adapter raises Kotlin's uninitialized-property error instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.LinkedHashMap;

public final class BankSearchWatcher implements TextWatcher {

    public final com.yandex.payment.sdk.ui.payment.sbp.a fragment;

    public final EditText searchField;

    public BankSearchWatcher(com.yandex.payment.sdk.ui.payment.sbp.a fragment2, EditText searchField2) {
        this.fragment = fragment2;
        this.searchField = searchField2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        com.yandex.payment.sdk.ui.payment.sbp.a fragment2 = this.fragment;
        ItemAdapter itemAdapter = fragment2.banksAdapter;
        EventusEvent event = null;

        if (itemAdapter != null) {
            // Filtering runs before event handling, so the list updates whether or not the event
            // is reported.
            itemAdapter.autoCompleteFilter.filter(s);
            String input = String.valueOf(s);
            LinkedHashMap map = new LinkedHashMap<>();
            EventParams eventParams = EnumMappings.eventParams(input, map, "input", map);
            EventusConfig eventusConfig = EventusRegistry.config;
            // The shared event id is advanced on every edit, including edits whose event is then
            // dropped for lack of focus.
            eventusConfig.eventId = IntMath.add(1, eventusConfig.eventId);
            EventusEvent builtEvent = EventBuilder.build(eventusConfig.source.getSession(), eventusConfig.eventId, eventParams,
                    "eventus_id", "sbp_other_bank_list-bank_search-input",
                    "sbp_other_bank_list-bank_search-input", eventParams);
            // the event is only reported while the search field is focused
            if (TransitionUtilsKt.unboxOrFalse(this.searchField.hasFocus())) {
                event = builtEvent;
            }
            if (event != null) {
                ((RequestDecorator) fragment2.f.getValue()).release(event);
            }
        } else {
            // Throws for the uninitialized banksAdapter; the following throw only ends the branch
            // for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("banksAdapter");
            throw null;
        }
    }
}
