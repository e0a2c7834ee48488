/*
 * Appends each string key and value it receives to the shared builder as key=value, with commas
 * between pairs. The pairs (a, 1) and (b, 2) give "a=1,b=2".
 */
package unnamed;

import java.util.function.BiConsumer;

public final class JoinPairsConsumer implements BiConsumer {

    public final StringBuilder builder;

    public JoinPairsConsumer(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object a, Object b) {
        StringBuilder sb = this.builder;
        String key = (String) a;
        String value = (String) b;
        // The comma depends on the builder's length, so text already in the builder also gets a
        // comma before the first pair.
        if (sb.length() != 0) {
            sb.append(',');
        }

        sb.append(key).append('=').append(value);
    }
}
