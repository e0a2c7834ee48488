/*
 * Holds one HelperRegistry, annotated as never null.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ValueHolder4 {
    @NonNull
    public final HelperRegistry value;

    public ValueHolder4(@NonNull HelperRegistry helperRegistry) {
        this.value = helperRegistry;
    }
}
