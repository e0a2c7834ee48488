/*
 * Drives a list screen whose adapter is created once in onCreate and reattached to each new
 * RecyclerView in onViewCreated, so items outlive view recreation. The RecyclerView uses a linear
 * layout, and gets a sticky header decoration when the adapter implements HeaderAdapter. The first
 * load shows the optional circle indicator. After that, loading is shown by the swipe-refresh
 * spinner. Each pull-to-refresh pushes the fragment into refreshSwipes, which presenters read
 * through getRefreshSwipes. showContent replaces the adapter's whole contents.
 */
package ru.yandex.direct.newui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.HeaderAdapter;
import unnamed.StickyHeaderDecoration;
import io.reactivex.subjects.Subject;

/**
 * Базовый класс для фрагментов, содержащих список элементов.
 * Содержет {@link RecyclerView}, который можно обновлять при помощи swipe-to-refresh.
 */
@BindLayout(R.layout.fragment_abstract_list)
public abstract class BaseListFragment<TPresenter extends Presenter,
        TItem,
        TAdapter extends BaseAdapter<TItem>>
        extends BaseFragment<TPresenter>
        implements BaseListView<TItem> {

    @BindView(R.id.abstract_list_error)
    TextView error;

    @BindView(R.id.abstract_list_nothing_found)
    TextView nothingFound;

    @BindView(R.id.abstract_list_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.abstract_list_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.abstract_list_progress)
    @Nullable
    CircleProgressIndicatorView progressIndicatorView;

    /**
     * Created in onCreate, not with the view, so onDestroyView only detaches it and the same items
     * appear again when the view is rebuilt.
     */
    private TAdapter adapter;

    /**
     * A PublishSubject, so a subscriber sees only swipes made after it subscribes; the value
     * emitted is a signal, not data.
     */
    @NonNull
    private Subject<Object> refreshSwipes = PublishSubject.create();

    @NonNull
    public abstract TAdapter createAdapter();

    @NonNull
    @Override
    public TAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public abstract String getNothingFoundMessage();

    @NonNull
    @Override
    public Observable<Object> getRefreshSwipes() {
        return refreshSwipes;
    }

    @NonNull
    public RecyclerView requireRecyclerView() {
        // Throws NullPointerException while the view fields are not bound, for example after
        // unbind.
        return Objects.requireNonNull(recyclerView);
    }

    /**
     * Nulling the field makes the first-load indicator one-shot for this view: later showLoading,
     * showContent and the delayed check all skip it.
     */
    private void hideProgressIndicatorView() {
        if (progressIndicatorView != null) {
            progressIndicatorView.stopProgress();
            progressIndicatorView = null;
        }
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = createAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nothingFound.setText(getNothingFoundMessage());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter instanceof HeaderAdapter) {
            recyclerView.addItemDecoration(new StickyHeaderDecoration((HeaderAdapter) adapter));
        }
        ViewUtils.setupSwipeRefresh(swipeRefreshLayout);

        // The 200 ms delay means a load that fills the adapter within that time never shows the
        // indicator at all.
        if (progressIndicatorView != null) {
            progressIndicatorView.postDelayed(this::showProgressIfEmptyNow, 200L);
        }
        // If the reused adapter already holds items, the indicator is dropped at once; otherwise
        // pull-to-refresh stays disabled until the first content or hide arrives.
        if (adapter.getItemCount() > 0) {
            hideProgressIndicatorView();
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
        swipeRefreshLayout.setOnRefreshListener(this::emitRefreshNow);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter releases the RecyclerView's observer on it, so the retained
        // adapter does not hold the destroyed view.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    public void showError(@Nullable String message) {
        // A null message both clears and hides the error label.
        error.setVisibility(message == null ? View.GONE : View.VISIBLE);
        error.setText(message);
    }

    @Override
    public void showLoading(boolean show) {
        // While the first-load indicator is still active, a request to show loading is ignored,
        // because the indicator already covers it; a request to hide also removes the indicator
        // before stopping the spinner.
        if (show && progressIndicatorView != null) {
            return;
        }
        if (!show && progressIndicatorView != null) {
            hideProgressIndicatorView();
        }
        swipeRefreshLayout.setRefreshing(show);
    }

    /**
     * Runs 200 ms after view creation, and shows the indicator only if it is still pending and the
     * list is still empty.
     */
    private void showProgressIfEmptyNow() {
        if (progressIndicatorView != null && adapter.getItemCount() == 0) {
            progressIndicatorView.showProgress();
        }
    }

    private void emitRefreshNow() {
        refreshSwipes.onNext(this);
    }

    @Override
    public void showErrorDialog(@NonNull String message) {
        // requireFragmentManager throws IllegalStateException if the fragment is not attached.
        CommonDialogFragment.showErrorDialog(requireFragmentManager(), message);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        ProgressDialogFragment.show(getChildFragmentManager(), show);
    }

    @Override
    public void showToast(@NonNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContent(@NonNull List<TItem> items) {
        if (progressIndicatorView != null) {
            hideProgressIndicatorView();
            swipeRefreshLayout.setRefreshing(true);
        }
        // An empty list shows the nothing-found label instead of leaving a blank screen.
        nothingFound.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        // Clearing before adding makes each call a full replacement, not an append.
        adapter.clearAll();
        adapter.addAll(items);
    }
}
