package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

/**
 * Промежуточный класс для колонок, которые имеют одно поле.
 */
abstract class SingleFieldColumn implements ReportColumn {

    public SingleFieldColumn() {}

    @Override
    @NonNull
    public FieldEnum[] getFieldsForReport() {
        return new FieldEnum[]{toFieldEnum()};
    }

    /**
     * @return Возвращает поле, соответствующее колонке.
     */
    public abstract FieldEnum toFieldEnum();

    /**
     * A missing key throws. A key that is present but mapped to null still reaches putValue with
     * null.
     */
    @Override
    public void putValues(@NonNull ReportRow reportRow, @NonNull Map<FieldEnum, String> column2value) {
        FieldEnum key = toFieldEnum();
        if (!column2value.containsKey(key)) throw new IllegalArgumentException();
        putValue(reportRow, column2value.get(key));
    }

    /**
     * Добавляет значение колонки к строке отчета.
     */
    public abstract void putValue(ReportRow reportRow, String value);
}
