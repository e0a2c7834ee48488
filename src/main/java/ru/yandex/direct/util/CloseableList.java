/*
 * A List whose backing resource can be closed and asked whether it is closed.
 */
package ru.yandex.direct.util;

import java.io.Closeable;
import java.util.List;

public interface CloseableList<T> extends List<T>, Closeable {
    boolean isClosed();
}
