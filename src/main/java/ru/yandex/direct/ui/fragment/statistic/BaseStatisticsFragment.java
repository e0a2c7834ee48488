/*
 * Abstract base for statistics screens, giving them a swipe-to-refresh layout, an inline error
 * text, loading indicators and a settings button in the search bar. On the first resume, and on
 * any later resume more than an hour after onClose stamped lastVisitStamp, it posts a task that
 * calls refreshEverythingButStatistics and then the subclass's refreshStatistics with the
 * configured date range. Loader errors arrive through onLoadingError and go to the password-change
 * handler, a throttled dialog, the error view or a toast. errorMessage is saved with the instance
 * state and shown again in onViewCreated.
 */
package ru.yandex.direct.ui.fragment.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evernote.android.state.State;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.auth.PasswordChangeHandler;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.loaders.FragmentLoaders;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.LoadingStateCallback;
import ru.yandex.direct.ui.callback.OnBadAuthListener;
import ru.yandex.direct.ui.callback.OpenCloseListener;
import ru.yandex.direct.ui.fragment.BaseFragmentWithLoaders;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.ThrottleDialogProxy;

public abstract class BaseStatisticsFragment<TLoaders extends FragmentLoaders> extends BaseFragmentWithLoaders<TLoaders>
        implements OpenCloseListener, SwipeRefreshLayout.OnRefreshListener, LoadingStateCallback, CanSetUpSearchBar {

    @Nullable
    private StatisticsInteractor statisticsInteractor;

    @BindView(R.id.statistics_base_swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.statistics_base_error_view)
    TextView errorTextView;

    @State
    @Nullable
    String errorMessage;

    @Nullable
    private ThrottleDialogProxy dialogProxy;

    /**
     * Does the same work as onRefresh; RefreshDispatcher calls it from the handler.
     */
    private void refreshAll() {
        refreshEverythingButStatistics();
        refreshStatistics(Configuration.get().getStatisticsDateRange());
    }

    @Override
    public void indicateLoadingState(boolean showAsDialog, boolean show) {
        // Before the view is bound, refreshLayout is not set, so the request is dropped instead of
        // failing.
        if (isViewBound) {
            if (showAsDialog) {
                ProgressDialogFragment.show(getFragmentManager(), show);
            } else {
                refreshLayout.setRefreshing(show);
            }
        }
    }

    @Override
    public void onClose() {
        // Clears the error both in the field and in the view, so a stale message is not restored
        // when the screen opens again.
        errorMessage = null;
        showErrorMessage(null);
        // This stamp is what onResume compares against its one-hour limit.
        lastVisitStamp = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStatisticsInteractor throws until this has run.
        statisticsInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class).getStatisticsInteractor();
    }

    @Override
    public void onLoadingError(@NonNull ErrorType errorType, @Nullable String errorString, int status) {
        // The host activity must implement OnBadAuthListener or the cast throws; when the handler
        // consumes the status, nothing else is shown.
        if (PasswordChangeHandler.dispatchError(status, (OnBadAuthListener) getActivity())) {
            return;
        }
        // A modal error can only become a dialog once onViewCreated has set dialogProxy.
        if (errorType == ErrorType.MODAL_ERROR) {
            ThrottleDialogProxy dialogProxy = this.dialogProxy;
            if (dialogProxy != null) {
                FragmentActivity activity = getActivity();

                dialogProxy.showErrorDialog(activity.getSupportFragmentManager(), errorString,
                        "Constants.STATISTICS_ERROR_DIALOG_TAG");

                return;
            }
        }

        // ERROR goes to the inline text view; WARNING becomes a short toast only when its text is
        // non-empty; other types show nothing here.
        if (errorType == ErrorType.ERROR) {
            showErrorMessage(errorString);
        } else if (errorType == ErrorType.WARNING && !TextUtils.isEmpty(errorString)) {
            Toast.makeText(getActivity(), errorString, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onRefresh() {
        refreshEverythingButStatistics();
        refreshStatistics(Configuration.get().getStatisticsDateRange());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume always refreshes. Later resumes refresh only after more than 3,600,000
        // ms: closed at 10:00 and resumed at 11:01 refreshes and resets the stamp, while resumed
        // at 10:59 does not.
        if (!isInitialized()) {
            setInitialized();
            postRefreshTask();
        } else if (System.currentTimeMillis() - lastVisitStamp > TimeUnit.HOURS.toMillis(1)) {
            postRefreshTask();
            lastVisitStamp = System.currentTimeMillis();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.app_yellow, null));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(false);

        // Shows an error restored from saved state, since the view was not there when the field
        // was set.
        if (errorMessage != null) {
            showErrorMessage(errorMessage);
        }
        // The dialog proxy is taken here, so modal errors that arrive before the view exists fall
        // through the dialog branch.
        dialogProxy = YandexDirectApp.getInjector().getApplicationComponent().getDialogProxy();
    }

    /**
     * Hook for subclasses; the default refreshes nothing besides statistics.
     */
    public void refreshEverythingButStatistics() {
    }

    public abstract void refreshStatistics(@NonNull DateRange dateRange);

    @NonNull
    public abstract StatisticsSettingsFragment createSettingsFragment();

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        // The settings button opens whatever createSettingsFragment returns, on the global
        // navigation stack with a horizontal transition.
        searchBar.addButton(Constants.SETTINGS_BUTTON_ID, R.drawable.ic_menu_settings,
                searchBar.getResources().getString(R.string.desc_statistics_settings),
                view -> openSettings(view));
    }

    private void openSettings(View view) {
        getGlobalNavigationStack().switchFragment(createSettingsFragment(), true, Switcher.HORIZONTAL);
    }

    /**
     * Posting defers the refresh until the current lifecycle callback has returned.
     */
    private void postRefreshTask() {
        handler.post(new RefreshDispatcher(this));
    }

    /**
     * Stores the message even without a view so onViewCreated and state saving can use it; null
     * and "" both hide and clear the view.
     */
    public void showErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
        if (errorTextView == null) {
            return;
        }

        if (TextUtils.isEmpty(errorMessage)) {
            errorTextView.setVisibility(View.GONE);
            errorTextView.setText("");
        } else {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(this.errorMessage);
        }
    }

    @NonNull
    public StatisticsInteractor getStatisticsInteractor() {
        // Throws NullPointerException if called before onCreate has set the interactor.
        return Objects.requireNonNull(statisticsInteractor);
    }

    /**
     * Holds a strong reference to the fragment until the posted task runs.
     */
    private static class RefreshDispatcher implements Runnable {
        private final BaseStatisticsFragment object;

        private RefreshDispatcher(BaseStatisticsFragment object) {
            this.object = object;
        }

        @Override
        public void run() {
            object.refreshAll();
        }
    }
}
