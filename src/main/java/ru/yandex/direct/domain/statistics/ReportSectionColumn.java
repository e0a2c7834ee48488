/*
 * Copies the raw text of a section field, and of an optional extra field, into a ReportRow's
 * section criteria. One or two fields are requested from the report, depending on whether an extra
 * field was given.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

public class ReportSectionColumn implements ReportColumn {
    @Nullable
    private final FieldEnum mSection;
    @Nullable
    private final FieldEnum mSectionExtra;

    public ReportSectionColumn(@Nullable FieldEnum section) {
        this(section, null);
    }

    public ReportSectionColumn(@Nullable FieldEnum section, @Nullable FieldEnum sectionExtra) {
        mSection = section;
        mSectionExtra = sectionExtra;
    }

    @NonNull
    @Override
    public FieldEnum[] getFieldsForReport() {
        if (mSectionExtra == null) {
            return new FieldEnum[] { mSection };
        }
        return new FieldEnum[] { mSection, mSectionExtra };
    }

    @Override
    public void putValues(@NonNull ReportRow row, @NonNull Map<FieldEnum, String> valuesByField) {
        // A key missing from the map sets the criteria to null. A "--" text is stored as it is,
        // and ReportRow treats it as no criteria.
        row.setSectionCriteria(valuesByField.get(mSection));
        // Without an extra field, the row's existing extra text is left untouched.
        if (mSectionExtra != null) {
            row.setSectionCriteriaExtra(valuesByField.get(mSectionExtra));
        }
    }
}
