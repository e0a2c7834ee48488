/*
 * Base for a list screen that shows loader-supplied items in a RecyclerView with pull-to-refresh,
 * an error label and a "nothing found" label. onCreate builds the adapter, onActivityCreated
 * creates the loaders, and onViewCreated wires the adapter, layout manager and refresh listener.
 * After that, the loader callbacks onLoadedData, onLoadingError and indicateLoadingState update
 * those views. onOpen and onClose, which AbstractPageFragment calls as tabs are selected and
 * unselected, decide when to refresh from the server, while onStart and onResume load from the
 * local database. Layout-manager scroll state is carried from onPause to onResume, and
 * currentPosition and errorMessage survive recreation through the state saver.
 */
package ru.yandex.direct.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evernote.android.state.State;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.auth.PasswordChangeHandler;
import ru.yandex.direct.loaders.FragmentLoaders;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.contract.HasPullToRefresh;
import ru.yandex.direct.ui.callback.ListLoader;
import ru.yandex.direct.ui.callback.LoadingStateCallback;
import ru.yandex.direct.ui.callback.OnBadAuthListener;
import ru.yandex.direct.ui.callback.OnDataLoadedListener;
import ru.yandex.direct.ui.callback.OpenCloseListener;
import ru.yandex.direct.util.BindLayout;

import unnamed.HeaderAdapter;
import unnamed.LoadFromDbIfIdleTask;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import unnamed.RefreshFromServerTask;
import io.reactivex.subjects.PublishSubject;
import unnamed.StickyHeaderDecoration;

@BindLayout(R.layout.fragment_abstract_list)
public abstract class AbstractListFragment<D, A extends BaseAdapter, L extends FragmentLoaders & ListLoader>
        extends BaseFragmentWithLoaders<L> implements OpenCloseListener, HasPullToRefresh, SwipeRefreshLayout.OnRefreshListener, LoadingStateCallback, OnDataLoadedListener<List<D>> {

    @NonNull
    private Subject<Object> refreshSwipes = PublishSubject.create();

    @BindView(R.id.abstract_list_recycler_view)
    public RecyclerView listView;
    @BindView(R.id.abstract_list_refresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.abstract_list_error)
    public TextView errorText;
    @BindView(R.id.abstract_list_nothing_found)
    public TextView nothingFoundLabel;

    protected A adapter;

    @State
    public int currentPosition = 0;

    @State
    public String errorMessage;

    /**
     * Scroll state captured in onPause and applied once in onResume, then set back to null.
     */
    protected Parcelable managerSavedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVariables runs before createAdapter, so the adapter can depend on values read from
        // the arguments or saved state.
        initVariables(getArguments(), savedInstanceState);
        adapter = createAdapter();
    }

    public abstract void initVariables(@Nullable Bundle args, @Nullable Bundle savedInstanceState);

    public abstract L createLoaders(Context context, LoaderManager supportLoaderManager);

    @StringRes
    public abstract int emptyError();

    @Override
    public void onLoadedData(@Nullable List<D> data) {
        // Results that arrive while no view is bound are dropped, because the labels and
        // adapter-backed list would not be attached.
        if (!isViewBound) {
            return;
        }
        adapter.clearAll();
        setDataToAdapter(adapter, data);
        // The empty label stays hidden while a load is still running. For example, an empty
        // database result delivered during a server refresh shows no label. A null or empty list
        // with no load running shows the emptyError text and resets currentPosition.
        if ((data != null && !data.isEmpty()) || getLoaders().isLoading()) {
            nothingFoundLabel.setVisibility(View.GONE);
        } else {
            nothingFoundLabel.setText(emptyError());
            nothingFoundLabel.setVisibility(View.VISIBLE);
            currentPosition = 0;
        }
    }

    @Override
    public void onLoadingError(@NonNull LoadingStateCallback.ErrorType type,  @Nullable String message, int code) {
        // When dispatchError returns true, nothing more is done here. The cast requires the host
        // activity to implement OnBadAuthListener.
        if (!PasswordChangeHandler.dispatchError(code, (OnBadAuthListener) getActivity())) {
            // MODAL_ERROR opens a dialog, ERROR sets the persistent label, and WARNING shows a
            // toast only for a non-empty message; any other type is ignored.
            if (type == LoadingStateCallback.ErrorType.MODAL_ERROR) {
                CommonDialogFragment.showErrorDialog(requireFragmentManager(), message);
            } else if (type == LoadingStateCallback.ErrorType.ERROR) {
                errorMessage = message;
                setErrorMessage(errorMessage);
            } else if (type == LoadingStateCallback.ErrorType.WARNING) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void setErrorMessage(@Nullable String message) {
        // errorText is null before binding and after unbind, so calls made then do nothing. A null
        // message hides the label.
        if (errorText == null) {
            return;
        }
        if (message == null) {
            errorText.setVisibility(View.GONE);
        } else {
            errorText.setText(message);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void indicateLoadingState(boolean dialog, boolean showLoading) {
        // Requests made while the fragment is not resumed are ignored, not queued, so a spinner
        // change sent during pause is lost.
        if (!isResumed()) return;
        if (dialog) {
            ProgressDialogFragment.show(getFragmentManager(), showLoading);
        } else {
            refreshLayout.setRefreshing(showLoading);
        }
    }

    /**
     * @return - a data adapter for the list
     */
    public abstract A createAdapter();

    /**
     * Updates an observed information for the adapter
     */
    public abstract void setDataToAdapter(@NonNull A adapter, @Nullable List<D> info);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getLoaders() is used by every later refresh and database load, so those depend on this
        // assignment.
        setLoaders(createLoaders(getActivity(), getLoaderManager()));
    }

    @Override
    public void onOpen() {
        // The first open marks the fragment initialized and posts a server refresh. Later opens
        // refresh only if more than an hour has passed since lastVisitStamp, which onClose sets.
        // For example, a page closed at 10:00 and reopened at 11:30 refreshes and restamps, while
        // one reopened at 10:30 does not.
        if (!isInitialized()) {
            setInitialized();
            handler.post(new RefreshFromServerTask(this, 3));
        } else if (System.currentTimeMillis() - lastVisitStamp > ONE_HOUR_MILLIS) {
            // data older than one hour is refreshed from the server
            handler.post(() -> getLoaders().updateFromServer());
            lastVisitStamp = System.currentTimeMillis();
        }
    }

    private void refreshFromServer() {
        getLoaders().updateFromServer();
    }

    /**
     * Static entry point that reaches the private refresh for callers outside the class.
     */
    public static void runRefreshFromServer(AbstractListFragment fragment) {
        fragment.refreshFromServer();
    }

    @Override
    public void onClose() {
        // Hides any shown error and records when the page was left; onOpen compares against this
        // stamp.
        errorMessage = null;
        setErrorMessage(null);
        lastVisitStamp = System.currentTimeMillis();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Sticky headers are added only when the adapter implements HeaderAdapter.
        if (adapter instanceof HeaderAdapter) {
            final HeaderAdapter headerAdapter = (HeaderAdapter) adapter;
            StickyHeaderDecoration decoration = new StickyHeaderDecoration(headerAdapter);
            listView.addItemDecoration(decoration);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.app_yellow, null));
        // Re-shows an error message restored from saved state, or hides the label when there is
        // none.
        setErrorMessage(errorMessage);
    }

    @Override
    public void onResume() {
        // The saved scroll state is applied before super.onResume, and only once, since the field
        // is cleared right after.
        if (managerSavedState != null) {
            listView.getLayoutManager().onRestoreInstanceState(managerSavedState);
            managerSavedState = null;
        }
        // Posts a database load; runLoadFromDbIfIdle skips it when a load is already running.
        handler.post(new LoadFromDbIfIdleTask(this, 3));
        super.onResume();
    }

    @Override
    public void onPause() {
        managerSavedState = listView.getLayoutManager().onSaveInstanceState();
        super.onPause();
    }


    @Override
    public void onRefresh() {
        // Starts from the top, asks the loaders for server data, and notifies refreshSwipes
        // subscribers.
        currentPosition = 0;
        getLoaders().updateFromServer();
        refreshSwipes.onNext(this);
    }

    @NonNull
    @Override
    public Observable<Object> getRefreshSwipes() {
        return refreshSwipes;
    }

    private void loadFromDbIfIdle() {
        if (!getLoaders().isLoading()) {
            getLoaders().loadFromDb();
        }
    }

    /**
     * Static entry point that reaches the private idle-only database load for callers outside the
     * class.
     */
    public static void runLoadFromDbIfIdle(AbstractListFragment fragment) {
        fragment.loadFromDbIfIdle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Before the first onOpen the fragment is not initialized, so nothing is loaded from the
        // database here.
        if (isInitialized()) {
            getLoaders().loadFromDb();
        }
    }
}
