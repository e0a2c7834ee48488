/*
 * When called, runs one of two lookups chosen by kind. Kind 0 reads a bitmap from a loader
 * factory's cache by string key; any other kind loads the latest list report for a report key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.statistics.ReportKey;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;

public final class TaskCallable2 implements Callable {
    public final int kind;

    public final Object key;

    public final Object source;

    /**
     * Source must match kind: a BitmapLoaderFactory for 0 and a StatisticsInteractor otherwise.
     * Note that the constructor takes source before key.
     */
    public TaskCallable2(int kind, Object source, Object key) {
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object key = this.key;
        Object source = this.source;
        switch (kind) {
            case 0:
                return (Bitmap) ((BitmapLoaderFactory) source).bitmapCache.get((String) key);
            default:
                return StatisticsInteractor.loadLatestListReport((StatisticsInteractor) source, (ReportKey) key);
        }
    }
}
