/*
 * A report column that requests no fields of its own and only tags each row with a fixed
 * account-level section criteria value.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class AccountSectionColumn extends ReportSectionColumn {
    private static final String SECTION_CRITERIA_ACCOUNT = "SECTION_CRITERIA_ACCOUNT";

    @Override
    public void putValues(@NonNull final ReportRow report, @NonNull final Map<FieldEnum, String> fieldValues) {
        // The field values are ignored, so every row gets the same constant.
        report.setSectionCriteria(SECTION_CRITERIA_ACCOUNT);
    }

    public AccountSectionColumn(FieldEnum field) {
        super(field);
    }

    @NonNull
    @Override
    public FieldEnum[] getFieldsForReport() {
        return new FieldEnum[0];
    }
}
