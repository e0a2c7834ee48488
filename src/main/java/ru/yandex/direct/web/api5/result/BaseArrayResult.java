/*
 * Wraps a list of items, or a single item as a one-element list, in a CollectionGetItem and passes
 * it to BaseResult as the result; the no-argument form leaves the result null.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.NonNull;

import java.util.List;

public class BaseArrayResult<T> extends BaseResult<CollectionGetItem<T>> {
    public BaseArrayResult() {
        super();
    }

    public BaseArrayResult(@NonNull List<T> items) {
        super(new CollectionGetItem<T>(items));
    }

    public BaseArrayResult(@NonNull T item) {
        super(new CollectionGetItem<T>(item));
    }
}
