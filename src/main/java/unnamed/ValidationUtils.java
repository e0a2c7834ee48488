/*
 * isValid is true exactly when validateValue returns a non-null result for the parameter, and a
 * null validator throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import ru.yandex.direct.ui.callback.ValueValidator;

public final class ValidationUtils<T> {

    public static boolean isValid(ValueValidator value, @NonNull Object parameter) {
        return value.validateValue(parameter) != null;
    }
}
