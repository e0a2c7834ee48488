/*
 * Stateless singleton filename filter that accepts names made of analysis_log_, one or more
 * digits, and json. For example, analysis_log_12.json passes. The File argument is never read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class AnalysisLogFilter implements FilenameFilter {
    public static final AnalysisLogFilter INSTANCE;

    static {
        INSTANCE = new AnalysisLogFilter();
    }

    @Override
    public final boolean accept(File file, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // The format call gives ^analysis_log_[0-9]+.json$, and this pattern is compiled anew on
        // every accept call.
        String pattern = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(pattern, "java.lang.String.format(format, *args)");
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        return compile.matcher(name).matches();
    }
}
