/*
 * Wraps the optional outcome of a changes check: either a Changes value or nothing, read through
 * hasChanges and getChanges.
 */
package ru.yandex.direct.repository.changes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.Changes;
import ru.yandex.direct.util.Optional;

public class ChangesCheckResult {
    @Nullable
    private final Changes changes;

    public ChangesCheckResult(@Nullable Changes changes) {
        this.changes = changes;
    }

    public ChangesCheckResult(@NonNull Optional<Changes> changes) {
        // An empty Optional gives a null field, so the result reports no changes.
        this.changes = changes.getValue();
    }

    public boolean hasChanges() {
        return changes != null;
    }

    @NonNull
    public Changes getChanges() {
        // Callers must check hasChanges first; calling this on an empty result throws instead of
        // returning null.
        if (changes == null) {
            throw new IllegalStateException("This object does not have changes. Check it with `hasChanges()`.");
        }
        return changes;
    }
}
