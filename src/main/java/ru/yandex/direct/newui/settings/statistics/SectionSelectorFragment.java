/*
 * Lets the user pick the report section for one report target; both the preselected section and
 * the target come in as serializable arguments from newInstance. onCreate builds the adapter once
 * with the selected section, this fragment as click listener and every section for that target,
 * and onViewCreated attaches it to the list. A tap sends an analytics event, writes the section
 * into that target's settings in Configuration and pops back. It reuses the date-range selector's
 * layout and recycler view id.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.domain.statistics.StatisticsLocalSettings;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.ui.adapter.SectionSelectorAdapter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;

/**
 * Фрагмент настройки текущего вида отчета
 */
@BindLayout(R.layout.fragment_range_selector)
public class SectionSelectorFragment
        extends BaseFragmentWithSearchBar
        implements HasTag, BaseAdapter.OnClickListener<Section>
{
    /**
     * Assigned only in onCreate, so the same adapter is reused whenever the view is created again.
     */
    @Nullable
    private SectionSelectorAdapter adapter;

    private static final String FRAGMENT_TAG = "SectionSelectorFragment";

    private static final String ARG_SELECTED_SECTION = "ARG_SELECTED_SECTION";
    private static final String ARG_REPORT_TARGET = "ARG_REPORT_TARGET";

    @BindView(R.id.range_selector_recycler_view) RecyclerView recyclerView;

    @StringRes
    @Override
    public int getFragmentTitle() {
        return R.string.setting_section;
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @NonNull
    public static SectionSelectorFragment newInstance(
            @NonNull Section selectedSection,
            @NonNull ReportTarget reportTarget
    ) {
        SectionSelectorFragment fragment = new SectionSelectorFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SELECTED_SECTION, selectedSection);
        args.putSerializable(ARG_REPORT_TARGET, reportTarget);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is called without a null check; a missing section fails here with a
        // NullPointerException whose message is the key.
        Section selectedSection =
                (Section) getArguments().getSerializable(ARG_SELECTED_SECTION);
        if (selectedSection == null) {
            throw new NullPointerException(ARG_SELECTED_SECTION);
        }

        adapter = new SectionSelectorAdapter(
                selectedSection,
                this,
                Section.getAllSections(getReportTarget())
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvent.makeEvent("s:sectionSettings").send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onClick(@NonNull View view, @NonNull Section item) {
        // The event is sent before the settings change, with the target and section mapped to
        // analytics names.
        AnalyticsEvent.makeEvent("Statistics settings changed")
                .param("configuration",
                        AnalyticsEventsUtils.getScreenForReportTarget(getReportTarget()))
                .param("section",
                        AnalyticsEventsUtils.getSectionName(item))
                .send();
        ReportTarget reportTarget = getReportTarget();
        // Read, change, write back: the target's settings are fetched, the section set, and the
        // object stored again through setStatisticsSettings.
        StatisticsLocalSettings statisticsSettings =
                Configuration.get().getStatisticsSettings(reportTarget);
        statisticsSettings.setSection(item);
        Configuration.get().setStatisticsSettings(reportTarget, statisticsSettings);
        getNavigationStack().popBackStack();
    }

    @NonNull
    private ReportTarget getReportTarget() {
        return Objects.requireNonNull((ReportTarget) getArguments()
                .getSerializable(ARG_REPORT_TARGET)
        );
    }
}
