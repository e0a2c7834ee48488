/*
 * A filename filter that accepts names starting with "error_log_", followed by one or more digits
 * and ending with json, such as "error_log_12.json".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class ErrorLogFileFilter implements FilenameFilter {
   public static final ErrorLogFileFilter INSTANCE = new ErrorLogFileFilter();

   @Override
   public final boolean accept(File dir, String name) {
      Intrinsics.checkNotNullExpressionValue(name, "name");
      // The pattern is formatted and compiled again on every accept call. Only the name is
      // matched, never the directory.
      String regex = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
      Intrinsics.checkNotNullExpressionValue(regex, "java.lang.String.format(format, *args)");
      Pattern pattern = Pattern.compile(regex);
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
      return pattern.matcher(name).matches();
   }
}
