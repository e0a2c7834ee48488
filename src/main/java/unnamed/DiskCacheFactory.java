/*
 * Lazily builds the single disk cache shared through DiskCacheSingleton and returns it on each
 * invoke. The first call creates the app's cache dir, resolves the cache folder inside it and
 * builds the cache there; later calls reuse the stored handle.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class DiskCacheFactory extends Lambda implements Function0 {
    public final ImageLoaderSetup.Config config;

    public DiskCacheFactory(ImageLoaderSetup.Config config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        DiskCacheHandle diskCache;
        DiskCacheSingleton holder = DiskCacheSingleton.INSTANCE;
        Context context = this.config.context;
        // Locking on the holder stops concurrent first calls from building two caches, so the null
        // check and the store must stay inside the block.
        synchronized (holder) {
            diskCache = DiskCacheSingleton.cache;
            if (diskCache == null) {
                DiskCacheConfig.Builder builder = new DiskCacheConfig.Builder();
                Bitmap.Config[] knownConfigs = BitmapConfigs.ALLOWED_CONFIGS;
                File cacheDir = context.getCacheDir();
                // Creates the cache dir if it is absent, before the folder is resolved within it.
                cacheDir.mkdirs();
                File cacheFolder = CacheDirs.resolve(cacheDir);
                String separator = FilePath.SEPARATOR;
                builder.directory = ((FilePath.Factory) null).fromFile(cacheFolder);
                diskCache = builder.build();
                DiskCacheSingleton.cache = diskCache;
            }
        }
        return diskCache;
    }
}
