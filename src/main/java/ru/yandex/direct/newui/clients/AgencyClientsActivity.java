/*
 * Hosts the agency client picker: a search bar, a list with sticky section headers,
 * pull-to-refresh, a loading indicator, and labels for errors and empty results. It implements
 * AgencyClientsView, so the presenter taken from the injector reads user input as streams (back
 * clicks, refresh swipes, debounced search text) and drives the screen through the show and set
 * methods. Choosing a client ends the activity with that client in the result intent. onCreate
 * touches the bound views only after super.onCreate, and onActivityResult needs the pin-code
 * helper that onCreate creates.
 */
package ru.yandex.direct.newui.clients;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.concurrent.TimeUnit;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BaseActivity;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.PinCodeInvoker;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.RefreshObservable;
import unnamed.StickyHeaderDecoration;

@BindLayout(R.layout.activity_clients_list)
public class AgencyClientsActivity extends BaseActivity implements AgencyClientsView {

    @BindView(R.id.clients_list_search_bar)
    SearchBar mSearchBar;
    @BindView(R.id.clients_list_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.clients_list_error)
    TextView mError;
    @BindView(R.id.clients_list_nothing_found)
    TextView mNothingFound;
    @BindView(R.id.clients_list_swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.clients_list_loading_indicator)
    CircleProgressIndicatorView mLoadingIndicator;

    private PinCodeInvoker mPinCodeInvoker;

    /**
     * Created with the activity and shared by the recycler, the sticky header decoration and the
     * presenter through getAdapter.
     */
    @NonNull
    private final AgencyClientsAdapter mAdapter = new AgencyClientsAdapter();

    @Override
    @NonNull
    public AgencyClientsPresenter createPresenter() {
        return YandexDirectApp.getInjector().get(AgencyClientsComponent.class).getPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, so the open event is sent only
        // on a fresh start.
        if (savedInstanceState == null) {
            AnalyticsEvents.sendAnalyticsEvent("Open agency clients");
        }

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // The decoration is given the same adapter instance that fills the list.
        mRecycler.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        mSearchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        mSearchBar.setTitle(R.string.accounts_search_title);

        ViewUtils.setupSwipeRefresh(mRefreshLayout);

        mPinCodeInvoker = new PinCodeInvoker(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the pin-code helper, which relies on onCreate having assigned
        // it.
        mPinCodeInvoker.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public Observable<Object> getBackClicks() {
        return mSearchBar.getBackClicks();
    }

    @NonNull
    @Override
    public Observable<Object> getRefreshSwipes() {
        // Each call builds a new observable over the same refresh layout.
        return new RefreshObservable(mRefreshLayout);
    }

    @NonNull
    @Override
    public Observable<String> getSearchQueryChanges() {
        // debounce drops a text change that is followed by another within SEARCH_QUERY_DELAY_MS,
        // so typing a, ab, abc quickly emits only abc, delivered on the main thread.
        return mSearchBar.getTextChanges()
                .debounce(Constants.SEARCH_QUERY_DELAY_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    @NonNull
    @Override
    public BaseAdapter<ClientInfo> getAdapter() {
        return mAdapter;
    }

    @Override
    public void finishWithResult(@NonNull ClientInfo clientInfo) {
        SystemUtils.hideKeyboard(this);
        Intent intent = new Intent();
        // The caller reads the chosen client from this extra, and RESULT_OK marks a pick; back
        // clicks call finish() without setting a result, which Android reports as RESULT_CANCELED.
        intent.putExtra("Constants.EXTRA_CLIENT_INFO", clientInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setSwipeRefreshEnabled(boolean enabled) {
        // Disabling blocks the pull gesture; the presenter keeps it off while the first load runs.
        mRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Visibility and the progress animation change together, so this method never leaves a
        // hidden indicator animating.
        if (show) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
            mLoadingIndicator.showProgress();
        } else {
            mLoadingIndicator.setVisibility(View.GONE);
            mLoadingIndicator.stopProgress();
        }
    }

    @Override
    public void showSwipeRefresh(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showNothingFound(boolean show) {
        mNothingFound.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(@Nullable String message) {
        mError.setText(message);
        // A null or empty message both sets empty text and hides the label, so showError(null)
        // removes an earlier error.
        mError.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
