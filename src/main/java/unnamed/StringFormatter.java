package unnamed;

import androidx.annotation.NonNull;

/**
 * Joins a message and a number, as a string template does.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    @NonNull
    public static String format(@NonNull String message, int value) {
        return message + value;
    }
}
