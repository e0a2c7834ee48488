/*
 * Expression function named formatDateAsUTC. It takes a DATETIME and a STRING pattern and returns
 * the date formatted with that pattern in UTC, using the default locale. The static parameter
 * list, return type and purity flag are what the metadata methods return, and the function reports
 * itself as pure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class FormatDateUtcFunction extends oa3 {
    public static final FormatDateUtcFunction INSTANCE = new FormatDateUtcFunction();
    public static final List<wb3> parameters;
    public static final fs2 returnType;
    public static final boolean isPure;

    static {
        parameters = t16.o(new wb3[]{new wb3(fs2.DATETIME, false), new wb3(fs2.STRING, false)});
        returnType = fs2.STRING;
        isPure = true;
    }

    public FormatDateUtcFunction() {
        super(0);
    }

    @Override
    public final Object a(List list, is2 evaluationContext) {
        zb1 dateTime = (zb1) list.get(0);
        String pattern = (String) list.get(1);
        zv4.i(pattern);
        Date date = zv4.l(dateTime);
        // The zone is forced to UTC so the output ignores the device time zone, while month and
        // day names still follow the default locale. For example, pattern yyyy-MM-dd HH:mm on an
        // instant at 01:30 in UTC+3 gives the previous day at 22:30.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(date)");
        return format;
    }

    @Override
    public final List<wb3> b() {
        return parameters;
    }

    @Override
    public final String c() {
        return "formatDateAsUTC";
    }

    @Override
    public final fs2 d() {
        return returnType;
    }

    @Override
    public final boolean f() {
        return isPure;
    }
}
