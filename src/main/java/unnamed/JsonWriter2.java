/*
 * Base for a writer that tracks JSON nesting in three parallel arrays. stack holds a token per
 * open scope, pathNames and pathIndices hold matching path data, and stackSize counts the open
 * scopes. push grows all three together and refuses depth 256. getPath renders the current
 * location through f04.k, and fail throws an exception that carries that path. Options pairs names
 * with a structure that rp5.a.b builds from byte strings made from each name.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

import javax.annotation.CheckReturnValue;

public abstract class JsonWriter2 implements Closeable {
    /**
     * Starts at 32 entries, and slots 0 to stackSize-1 are in use.
     */
    public int[] stack = new int[32];
    public int stackSize;
    public String[] pathNames = new String[32];
    public int[] pathIndices = new int[32];

    public static final class Options {
        public final String[] names;
        public final rp5 trie;

        public Options(String[] names, rp5 trie) {
            this.names = names;
            this.trie = trie;
        }

        @CheckReturnValue
        public static Options of(String... options) {
            try {
                // This branch is never taken and only lets the IOException catch compile.
                if (false) {
                    throw (IOException) null;
                }
                uh0[] byteStringOptions = new uh0[options.length];
                dg0 buffer = new dg0();
                for (int i = 0; i < options.length; i++) {
                    // Each name is written into the shared buffer, one byte is read off, and the
                    // remainder becomes that name's byte string.
                    b94.v(buffer, options[i]);
                    buffer.readByte();
                    byteStringOptions[i] = buffer.p0();
                }
                // names is cloned, so later changes to the caller's array do not reach Options.
                return new Options(options.clone(), rp5.a.b(byteStringOptions));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    public final void push(int newToken) {
        int i;
        int size = this.stackSize;
        final int[] currentStack = this.stack;
        // All three arrays grow together so their lengths stay equal, but only stack's length is
        // checked.
        if (size == currentStack.length) {
            // Sizes double from 32 to 64, 128 and 256, and a push at 256 throws d64 with the path
            // instead of growing.
            if (size != 256) {
                this.stack = Arrays.copyOf(currentStack, currentStack.length * 2);
                String[] copy = this.pathNames;
                this.pathNames = Arrays.copyOf(copy, copy.length * 2);
                int[] copy1 = this.pathIndices;
                this.pathIndices = Arrays.copyOf(copy1, copy1.length * 2);
            } else {
                StringBuilder message = new StringBuilder("Nesting too deep at ");
                message.append(this.getPath());
                throw new d64(message.toString());
            }
        }

        // Post-increment stores at the old size, so a size of 3 fills slot 3 and leaves stackSize
        // at 4.
        i = this.stackSize++;
        this.stack[i] = newToken;
    }

    public final void fail(String message) {
        try {
            // v64 is thrown and caught only to be rethrown through sneakyThrow, so fail never
            // returns normally.
            throw new v64(ParamChecker.startBuilder(message, " at path ").append(this.getPath()).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @CheckReturnValue
    public final String getPath() {
        return f04.k(this.stackSize, this.stack, this.pathNames, this.pathIndices);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
