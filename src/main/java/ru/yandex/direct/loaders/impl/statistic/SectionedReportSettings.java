package ru.yandex.direct.loaders.impl.statistic;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.domain.statistics.Section;

/**
 * Параметры, по которым выполняется отчёт, включающий в себя заданный {@link Section}.
 *
 * @param <TBaseSettings> базовые параметры отчёта
 */
public class SectionedReportSettings<TBaseSettings extends ReportSettings> implements ReportSettings {

    @NonNull
    private final Section mSection;

    @NonNull
    private final TBaseSettings mBaseSettings;

    /**
     * Конструктор.
     * @param section секция для отчёта
     * @param baseSettings базовые параметры отчёта
     */
    public SectionedReportSettings(@NonNull Section section, @NonNull TBaseSettings baseSettings) {
        mSection = section;
        mBaseSettings = baseSettings;
    }

    @NonNull
    @Override
    public List<ReportColumn> getReportColumns() {
        // This appends to whatever list the base settings return. The base must hand out a fresh,
        // mutable list on each call, as SimpleReportSettings does. Otherwise repeated calls would
        // keep adding section columns, or addAll would throw on an unmodifiable list.
        List<ReportColumn> columns = mBaseSettings.getReportColumns();
        // Base columns come first, then the section's columns.
        columns.addAll(mSection.getColumns());

        return columns;
    }

    /**
     * Геттер для базовых параметров отчёта.
     * @return базовые параметры отчёта
     */
    @NonNull
    public TBaseSettings getBaseSettings() {
        return mBaseSettings;
    }

    @NonNull
    @Override
    public DateRange getDateRange() {
        // Everything except the columns is taken unchanged from the base settings.
        return mBaseSettings.getDateRange();
    }

    @NonNull
    @Override
    public List<Metrics> getMetrics() {
        return mBaseSettings.getMetrics();
    }

    /**
     * Геттер для используемой в отчёте секции.
     * @return секция
     */
    @NonNull
    public Section getSection() {
        return mSection;
    }

    @NonNull
    @Override
    public ReportTargetInfo getTarget() {
        return mBaseSettings.getTarget();
    }

    @Override
    public boolean isVatIncluded() {
        return mBaseSettings.isVatIncluded();
    }
}
