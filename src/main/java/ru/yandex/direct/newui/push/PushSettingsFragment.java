/*
 * Shows the push-settings screen: a list driven by a PushSettingsAdapter inside a selector layout,
 * with a back-arrow title bar and a done button. The presenter passes in the current interval and
 * enabled event types through showData, and the user edits them in the adapter. The done button
 * sends the adapter's state back through beginSave. The presenter also drives the loading and
 * error dialogs and closes the screen through finish, which pops the navigation stack.
 */
package ru.yandex.direct.newui.push;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Set;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.newui.base.BaseFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;

/**
 * Позволяет настраивать:
 * - как часто приложение запрашивает пуши
 * - какие типы событий оповещать через пуши
 */
@BindLayout(R.layout.fragment_base_selector)
public class PushSettingsFragment extends BaseFragment<PushSettingsPresenter> implements PushSettingsView, HasTag {
    @NonNull
    private static final String FRAGMENT_TAG = "PushSettingsFragmentTag";

    @BindView(R.id.fragment_base_selector_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.default_search_bar)
    SearchBar searchBar;

    private PushSettingsAdapter pushSettingsAdapter;

    @NonNull
    public static PushSettingsFragment newInstance() {
        // The open event is logged here, once per call to this factory, rather than when the
        // fragment appears.
        AnalyticsEvents.sendAnalyticsEvent("Open push settings");
        return new PushSettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so the selections held in the adapter
        // survive the view being destroyed and rebuilt.
        pushSettingsAdapter = new PushSettingsAdapter();
    }

    @OnClick(R.id.fragment_base_selector_done_button)
    public void onDoneClick() {
        // Reads the adapter's state at click time. The enabled set passed here is the same object
        // the switches edit.
        getPresenter().beginSave(
                pushSettingsAdapter.getSelectedPushInterval(),
                pushSettingsAdapter.getEnabledEventTypes()
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_menu_button);
        searchBar.setTitle(R.string.push_settings_title);
        searchBar.showSearchBtn(false);
        searchBar.showSearch(false);
        searchBar.setCallback(new SearchBar.SimpleCallback() {
            @Override
            public void onBackClick() {
                getNavigationStack().popBackStack();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(pushSettingsAdapter);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the old RecyclerView release its holders, because the adapter
        // outlives the view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @NonNull
    @Override
    public PushSettingsPresenter createPresenter() {
        // Takes the presenter from the app injector through PushSettingsComponent instead of
        // constructing it here.
        return YandexDirectApp.getInjector().get(PushSettingsComponent.class).getPushSettingsPresenter();
    }

    @Override
    public void finish() {
        getNavigationStack().popBackStack();
    }

    @Override
    @NonNull
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public void showData(@NonNull PushPollingInterval pushInterval, @NonNull Set<EventType> eventTypes) {
        pushSettingsAdapter.setData(pushInterval, eventTypes);
    }

    @Override
    public void showErrorDialog(@NonNull String message) {
        CommonDialogFragment.showErrorDialog(requireFragmentManager(), message);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        ProgressDialogFragment.show(getChildFragmentManager(), show);
    }
}
