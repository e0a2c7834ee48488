/*
 * Hands out View ids from one static AtomicInteger through a compare-and-set loop, so concurrent
 * callers get distinct consecutive values until the counter wraps.
 */
package ru.yandex.direct.util;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Генерирует идентификаторы для View в диапазоне 1 - 0x00FFFFFF, после верхней границы счёт начинается заново.
 */
public final class ViewIdGenerator {
    @NonNull
    private static final AtomicInteger NEXT_GENERATED_ID = new AtomicInteger(1);

    @IdRes
    public static int generate() {
        for (; ; ) {
            final int result = NEXT_GENERATED_ID.get();

            int newValue = result + 1;
            if (newValue > 16_777_215) {
                newValue = 1;
            }
            // If another thread changed the counter since get, the set fails and the loop reads
            // again; when 16,777,215 is returned, the counter goes back to 1.
            if (NEXT_GENERATED_ID.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    private ViewIdGenerator() {
    }
}
