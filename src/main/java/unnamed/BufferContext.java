/*
 * Holds a buffer recycler, a value and a recyclable flag, and hands out one char buffer per
 * instance. The buffer comes from the recycler's pooled slot 1 when that buffer is long enough,
 * and is a fresh array otherwise.
 */
package unnamed;

public final class BufferContext {
    public final BufferRecycler bufferRecycler;
    public byte[] byteBuffer;
    public char[] charBuffer;
    public final boolean recyclable;
    public final Object value;

    public BufferContext(BufferRecycler bufferRecycler, Object value, boolean recyclable) {
        this.bufferRecycler = bufferRecycler;
        this.value = value;
        this.recyclable = recyclable;
    }

    public final char[] allocCharBuffer() {
        char[] current = this.charBuffer;
        if (current != null) {
            // Each context may take its char buffer only once, so a second call fails instead of
            // handing out another array.
            throw new IllegalStateException("Trying to call same allocXxx() method second time");
        }
        BufferRecycler bufferRecycler = this.bufferRecycler;
        int size = BufferRecycler.sizes[1];
        // A non-positive configured size is clamped to zero, so a new array is never created with
        // a negative length.
        if (size <= 0) {
            size = 0;
        }
        // take the pooled buffer when it is large enough, otherwise allocate a new one
        char[][] charBuffers = bufferRecycler.charBuffers;
        char[] buf = charBuffers[1];
        if (buf != null && buf.length >= size) {
            // Nulling the slot hands the pooled array to this context, so a later call finds the
            // slot empty rather than sharing the same array.
            charBuffers[1] = null;
        } else {
            buf = new char[size];
        }
        this.charBuffer = buf;
        return buf;
    }
}
