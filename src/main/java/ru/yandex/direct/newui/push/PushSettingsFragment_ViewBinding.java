/*
 * Wires the fragment's views with ButterKnife. The recycler view and search bar are looked up by
 * id and stored in the fragment, and the done button gets a click listener that calls onDoneClick.
 * Unbind clears those fields, detaches the listener, and throws if it is called twice.
 */
package ru.yandex.direct.newui.push;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public class PushSettingsFragment_ViewBinding implements Unbinder {
    private PushSettingsFragment target;

    /**
     * Kept only so that unbind can remove the click listener from the done button.
     */
    private View doneButtonView;

    @UiThread
    public PushSettingsFragment_ViewBinding(final PushSettingsFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_selector_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.default_search_bar, "field 'searchBar'", SearchBar.class);
        view = Utils.findRequiredView(source, R.id.fragment_base_selector_done_button, "method 'onDoneClick'");
        doneButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so a fast double tap does not start
        // two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDoneClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PushSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.searchBar = null;

        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
    }
}
