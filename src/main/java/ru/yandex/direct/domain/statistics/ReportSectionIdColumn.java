/*
 * Parses a section field's text into the row's numeric section id, mapping "--" to
 * ReportRow.SECTION_ID_EMPTY.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.report.request.FieldEnum;

public class ReportSectionIdColumn extends SingleFieldColumn {
    @NonNull
    private FieldEnum mSection;

    public ReportSectionIdColumn(@NonNull FieldEnum section) {
        mSection = section;
    }

    @Override
    public FieldEnum toFieldEnum() {
        return mSection;
    }

    @Override
    public void putValue(ReportRow row, String value) {
        // Any text other than "--" that is not a valid long, null included, makes Long.parseLong
        // throw a NumberFormatException.
        row.setSectionCriteriaId("--".equals(value) ? ReportRow.SECTION_ID_EMPTY : Long.parseLong(value));
    }
}
