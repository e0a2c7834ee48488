/*
 * Wraps a kotlinx.coroutines internal symbol as a removal marker whose text form is
 * Removed[symbol].
 */
package unnamed;

/**
 * Пометка об удалении элемента
 */
public final class RemovedMarker {
    public final kotlinx.coroutines.internal.a symbol;

    public RemovedMarker(kotlinx.coroutines.internal.a symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return "Removed[" + symbol + ']';
    }
}
