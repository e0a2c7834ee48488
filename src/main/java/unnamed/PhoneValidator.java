/*
 * Checks that a text input is a phone number, returning null when it passes and
 * CheckResult2.INVALID when it does not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PhoneValidator extends Checker {
    @Override // unnamed.Checker
    public final CheckResult2 validate(CheckInput input) {
        String str = ((TextValue) input).text;
        Intrinsics.checkNotNullParameter(str, "phone");
        Locale locale = Locale.US;
        String lowerCase = StringHelpers.lowerCaseChecked(locale, "US", str, locale, "this as java.lang.String).toLowerCase(locale)");
        // Requires one or more of +7, 7 or 8 followed by exactly ten digits. For example,
        // +79991234567 and 89991234567 pass, while 9991234567 fails for lack of a prefix.
        Pattern compile = Pattern.compile("^((\\+7|7|8)+([0-9]){10})$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        return compile.matcher(lowerCase).matches() ? null : CheckResult2.INVALID;
    }
}
