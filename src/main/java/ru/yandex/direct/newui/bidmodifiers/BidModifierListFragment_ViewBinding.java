/*
 * Binds the views of BidModifierListFragment with Butter Knife. After the base binding sets its
 * own fields, the constructor looks up the search bar, refresh layout, recycler view and set-up
 * button in the inflated layout. It also wires the button's clicks to onSetUpButtonClick. unbind
 * reverses all of this and may be called only once per binding.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.FixedDrawOrderRecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseListFragment_ViewBinding;
import ru.yandex.direct.ui.view.SearchBar;

public class BidModifierListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Cleared by unbind and used to detect a second unbind.
     */
    private BidModifierListFragment target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View setUpButtonView;

    @UiThread
    public BidModifierListFragment_ViewBinding(BidModifierListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.searchBar = Utils.findRequiredViewAsType(source,
                R.id.abstract_list_search_bar, "field 'searchBar'", SearchBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.abstract_list_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.abstract_list_recycler_view, "field 'recyclerView'", FixedDrawOrderRecyclerView.class);
        // Each required lookup throws if the id is missing from the layout, so the layout and
        // these fields must stay in step.
        View setUpButtonView = Utils.findRequiredView(source,
                R.id.bid_modifier_set_up_btn, "field 'setUpButton' and method 'onSetUpButtonClick'");
        target.setUpButton = Utils.castView(setUpButtonView,
                R.id.bid_modifier_set_up_btn, "field 'setUpButton'", TextView.class);

        this.setUpButtonView = setUpButtonView;
        // The debouncing listener ignores rapid repeat clicks.
        setUpButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSetUpButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        BidModifierListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.searchBar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.setUpButton = null;

        setUpButtonView.setOnClickListener(null);
        this.setUpButtonView = null;

        // The base binding is cleared last, after this class's fields.
        super.unbind();
    }
}
