/*
 * Parses one zip extra field per call, as a two-argument callback given the header id and data
 * size, and stores any modification, access and creation values it finds in the shared ValueRef
 * holders. Fields with other header ids are ignored and consume nothing from source. Reads from
 * source happen in flag-bit order, so the holders are filled in the order modified, accessed,
 * created.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.io.IOException;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
    public final BufferedSource source;
    public final ValueRef<Long> modifiedAtMillis;
    public final ValueRef<Long> accessedAtMillis;
    public final ValueRef<Long> createdAtMillis;

    public ExtendedTimestampParser(BufferedSourceImpl source, ValueRef modifiedAtMillis, ValueRef accessedAtMillis, ValueRef createdAtMillis) {
        super(2);
        this.source = source;
        this.modifiedAtMillis = modifiedAtMillis;
        this.accessedAtMillis = accessedAtMillis;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final Object invoke(Object rawId, Object rawSize) {
        try {
            int headerId = ((Number) rawId).intValue();
            long dataSize = ((Number) rawSize).longValue();
            // 0x5455: extended timestamp extra field
            if (headerId == 21589) {
                // At least the flag byte must be present before it is read.
                if (dataSize < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                int flags = this.source.readByte() & 255;
                boolean hasModified = (flags & 1) == 1;
                boolean hasAccessed = (flags & 2) == 2;
                boolean hasCreated = (flags & 4) == 4;
                // Required size is one flag byte plus four bytes per flagged value. For flags 5,
                // bits 1 and 4, that is 1 + 4 + 4 = 9, so a data size of 8 throws.
                long requiredSize = hasModified ? 5 : 1;
                if (hasAccessed) {
                    requiredSize += 4;
                }
                if (hasCreated) {
                    requiredSize += 4;
                }
                if (dataSize >= requiredSize) {
                    if (hasModified) {
                        ValueRef<Long> modified = this.modifiedAtMillis;
                        // Each value read with v0 is multiplied by 1000 before storing; bytes past
                        // the required size are not read here.
                        Long modifiedValue = Long.valueOf(this.source.v0() * ((long) 1000));
                        modified.value = modifiedValue;
                    }
                    if (hasAccessed) {
                        ValueRef<Long> accessed = this.accessedAtMillis;
                        Long accessedValue = Long.valueOf(this.source.v0() * ((long) 1000));
                        accessed.value = accessedValue;
                    }
                    if (hasCreated) {
                        ValueRef<Long> created = this.createdAtMillis;
                        Long createdValue = Long.valueOf(this.source.v0() * ((long) 1000));
                        created.value = createdValue;
                    }
                } else {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Passes the original exception, IOException included, on without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
