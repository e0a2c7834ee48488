/*
 * Decides whether a non-null value and file pass validation under the given Options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileValidator<T> {
    boolean validate(@NonNull T value, @NonNull File file, @NonNull Options options);
}
