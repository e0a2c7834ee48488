package ru.yandex.direct.repository.statistics;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.web.report.request.FieldEnum;
import ru.yandex.direct.web.report.response.Report;

/**
 * Индекс {@code field -> колонка} для удобства табулирования отчёта
 */
public class ReportColumnsIndex implements Iterable<FieldEnum> {
    /**
     * Fields in column order; a field's position here equals its index in mFieldsIndices.
     */
    @NonNull
    private final List<FieldEnum> mReportFields = new ArrayList<>();
    @NonNull
    private final Map<FieldEnum, Integer> mFieldsIndices = new HashMap<>();

    /**
     * Формирует индекс, исходя из полей в {@link ReportColumn}
     */
    public ReportColumnsIndex(@NonNull List<ReportColumn> reportColumns) {
        for (ReportColumn column : reportColumns) {
            putFieldsFor(column);
        }
    }

    /**
     * A field shared by several columns keeps its first index, so indices stay dense. Example:
     * fields [A, B] then [B, C] give A=0, B=1, C=2.
     */
    private void putFieldsFor(@NonNull ReportColumn column) {
        for (FieldEnum fieldEnum : column.getFieldsForReport()) {
            if (!mFieldsIndices.containsKey(fieldEnum)) {
                mFieldsIndices.put(fieldEnum, mReportFields.size());
                mReportFields.add(fieldEnum);
            }
        }
    }

    /**
     * Формирует индекс, исходя из фактических колонок в отчёте
     */
    public ReportColumnsIndex(@NonNull Report report) {
        // Indices here match the report's own column positions.
        for (int i = 0; i < report.columns(); i++) {
            mReportFields.add(report.column(i));
            mFieldsIndices.put(report.column(i), i);
        }
    }

    /**
     * По полю получает соответствующий ему номер колонки
     *
     * @throws NullPointerException когда данное поле не встречается в отчёте
     */
    public int indexOf(@NonNull FieldEnum field) {
        return mFieldsIndices.get(field);
    }

    @NonNull
    @Override
    public Iterator<FieldEnum> iterator() {
        return mReportFields.iterator();
    }
}
