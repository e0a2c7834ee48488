/*
 * Connects a StatisticsFragment to its layout. The constructor finds five required views by id,
 * stores them in the fragment's fields, and routes the floating action button's clicks to
 * onFloatingActionButtonClick through a debouncing listener. unbind reverses this and may run only
 * once.
 */
package ru.yandex.direct.newui.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public class StatisticsFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind. Null means the bindings were already released.
	 */
	private StatisticsFragment target;

	/**
	 * Kept apart from target.fab so unbind can still detach the listener after the fragment's
	 * fields are nulled.
	 */
	private View fabView;

	@UiThread
	public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
		this.target = target;

		target.searchBar = Utils.findRequiredViewAsType(source, R.id.statistics_base_search_bar, "field 'searchBar'", SearchBar.class);
		target.errorTextView = Utils.findRequiredViewAsType(source, R.id.statistics_base_error_view, "field 'errorTextView'", TextView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.statistics_base_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		View view;
		// Fetched as a plain View because it is used twice: cast into the fab field and given the
		// click listener.
		view = Utils.findRequiredView(source, R.id.statistics_base_fab, "field 'fab' and method 'onFloatingActionButtonClick'");
		target.fab = Utils.castView(view, R.id.statistics_base_fab, "field 'fab'", FloatingActionButton.class);
		fabView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onFloatingActionButtonClick();
			}
		});
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.statistics_base_recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StatisticsFragment target = this.target;
		// A second unbind fails here instead of touching views that were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchBar = null;
		target.errorTextView = null;
		target.swipeRefreshLayout = null;
		target.fab = null;
		target.recyclerView = null;

		fabView.setOnClickListener(null);
		fabView = null;
	}
}
