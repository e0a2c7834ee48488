/*
 * Lets the user reorder statistics metrics and switch them on or off, working on a local list that
 * is written to Configuration only when the done button is pressed. onCreate builds that list from
 * the configured metrics plus any missing from the full catalogue, unless state restoration
 * already filled it. onViewCreated hands the list to the adapter and attaches an ItemTouchHelper;
 * the adapter gets this fragment as drag-start listener, and onStartDrag forwards to that helper.
 * On done, the list is stored, the screen popped, and an analytics event sent with each metric's
 * enabled flag and the screen of the fragment that opened this one.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.MetricsInfo;
import ru.yandex.direct.ui.adapter.MetricsAdapter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar;
import ru.yandex.direct.ui.touchhelper.IOnStartDragListener;
import ru.yandex.direct.ui.touchhelper.TouchHelperCallback;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;
import ru.yandex.direct.util.singletones.ViewUtils;

@BindLayout(R.layout.fragment_base_selector)
public class MetricsSelectorFragment
        extends BaseFragmentWithSearchBar
        implements HasTag, IOnStartDragListener
{

    private static final String FRAGMENT_TAG = "MetricsSelectorFragment";
    private static final String ARG_TAG_INIT_FRAGMENT = "ARG_TAG_INIT_FRAGMENT";

    @BindView(R.id.fragment_base_selector_recycler_view) RecyclerView recyclerView;

    /**
     * Null until onCreate fills it when there was no saved state; saved and restored across
     * recreation by the state saver.
     */
    @State ArrayList<MetricsInfo> metrics;

    /**
     * Tag of the screen that opened this one; stays null without the argument and is used only to
     * pick the analytics screen name.
     */
    private String tagInitFragment;
    /**
     * Created in onViewCreated; onStartDrag relies on it already being set.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public int getFragmentTitle() {
        return R.string.setting_metrics;
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @NonNull
    private static ArrayList<MetricsInfo> addMissingMetrics(List<MetricsInfo> initialMetrics) {
        HashSet<Object> initialMetricsSet = new HashSet<>(initialMetrics.size());
        for (MetricsInfo info : initialMetrics) {
            initialMetricsSet.add(info.getMetric());
        }
        // A new list, so appending missing metrics does not change the list passed in.
        ArrayList<MetricsInfo> allMetrics = new ArrayList<>(initialMetrics);
        for (MetricsInfo metric : MetricsInfo.getAllMetrics()) {
            if (!initialMetricsSet.contains(metric.getMetric())) {
                allMetrics.add(metric);
            }
        }
        return allMetrics;
    }

    @NonNull
    public static MetricsSelectorFragment newInstance(@NonNull String tagCurrentFragment) {
        MetricsSelectorFragment fragment = new MetricsSelectorFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TAG_INIT_FRAGMENT, tagCurrentFragment);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when the state saver restored the list, so unsaved edits survive recreation.
        if (metrics == null) {
            metrics = addMissingMetrics(Configuration.get().getMetrics());
        }

        Bundle args = getArguments();
        // The tag is optional; without it tagInitFragment stays null.
        if (args != null && args.containsKey(ARG_TAG_INIT_FRAGMENT)) {
            tagInitFragment = args.getString(ARG_TAG_INIT_FRAGMENT);
        }
    }

    @OnClick(R.id.fragment_base_selector_done_button)
    public void onDonePressed() {
        // The list is stored before the screen is popped; analytics is sent afterwards.
        Configuration.get().setEnabledMetrics(metrics);
        getNavigationStack().popBackStack();

        // Keyed by analytics metric name; if two metrics map to the same name, the later one's
        // flag wins.
        Map<String, Boolean> metricsMap = new ArrayMap<>();
        for (MetricsInfo metricsInfo : metrics) {
            metricsMap.put(AnalyticsEventsUtils.getMetricsName(metricsInfo.getMetric()), metricsInfo.isEnabled());
        }

        AnalyticsEvent.makeEvent("Global settings changed")
                .screen(AnalyticsEventsUtils.getScreenForTagFragment(tagInitFragment))
                .param("metric", metricsMap)
                .send();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("s:metricsSettings");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets the working list and the current client from Configuration.
        MetricsAdapter adapter = new MetricsAdapter(
                requireContext(),
                metrics,
                Configuration.get().getCurrentClient());
        adapter.setOnStartDragListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ViewUtils.setDividerDrawable(
                requireContext(),
                recyclerView,
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_72_16
        );

        // The callback is built on the adapter, and the helper attached to the list carries out
        // moves that onStartDrag starts.
        TouchHelperCallback touchHelperCallback = new TouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }
}
