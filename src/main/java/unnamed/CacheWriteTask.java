/*
 * Captures a writer, a key and an entry so that a later run, on whatever thread executes it, calls
 * writer.write with the key and the entry's e field.
 */
package unnamed;

public final class CacheWriteTask implements Runnable {
    public final CacheWriter writer;
    public final qd2 entry;
    public final ur1 key;

    public CacheWriteTask(CacheWriter writer, qd2 entry, ur1 key) {
        this.writer = writer;
        this.entry = entry;
        this.key = key;
    }

    @Override
    public final void run() {
        // e is read when run executes, not when the task is built.
        this.writer.write(this.key, this.entry.e);
    }
}
