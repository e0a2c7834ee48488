/*
 * Gates allocations on image size and on how many entries a shared directory holds. isSizeAllowed
 * passes only when both width and height exceed 100 pixels. Any non-pixel dimension counts as
 * Integer.MAX_VALUE, so it passes too. isAllowed returns a capacity flag kept in
 * FileDescriptorCounter and refreshes it from a directory listing while holding that class's lock.
 */
package unnamed;

import android.os.SystemClock;

public final class FileCountGuard extends AllocationPolicy {
    @Override
    public final boolean isSizeAllowed(Size size) {
        Dimension width = size.width;
        // Example: a 200 by 50 pixel size fails on its height, while a 200 pixel width with a
        // non-pixel height passes.
        if ((width instanceof Dimension.Pixels ? ((Dimension.Pixels) width).px : Integer.MAX_VALUE) > 100) {
            Dimension height = size.height;
            if ((height instanceof Dimension.Pixels ? ((Dimension.Pixels) height).px : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isAllowed() {
        boolean z;
        synchronized (FileDescriptorCounter.lock) {
            boolean z2 = false;
            // Because of the post-increment, after a refresh the next 30 calls use the cached flag
            // and the 31st lists the directory again, unless 30 seconds pass first.
            int i = FileDescriptorCounter.checkCount++;
            // Re-count the open files only every 30 calls or after 30 seconds.
            if (i >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000) {
                z2 = true;
            }
            if (z2) {
                FileDescriptorCounter.checkCount = 0;
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = FileDescriptorCounter.directory.list();
                // A null listing counts as zero entries, which reports capacity; 800 or more
                // entries reports none.
                FileDescriptorCounter.hasCapacity = (files == null ? new String[0] : files).length < 800;
            }
            z = FileDescriptorCounter.hasCapacity;
        }
        return z;
    }
}
