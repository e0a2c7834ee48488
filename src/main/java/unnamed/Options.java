/*
 * Map from options to values that acts as a cache key. equals and hashCode delegate to the map.
 * get falls back to the option's default value. updateDigest feeds each option's UTF-8 key bytes
 * and its value through that option's updater.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final hi0 values = new hi0<>();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // Entries are fed in the map's index order, so the digest depends on that order.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key bytes are encoded once and cached on the Option itself, then reused by every
            // later digest.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.UTF8_CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        // containsKey is used instead of a null check, so an explicitly stored null is returned as
        // null rather than replaced by the default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options options = (Options) obj;
            return values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + '}';
    }
}
