/*
 * Looks in the disk cache for a resource that was already transformed and, on a hit, starts
 * loading it from the cached file. startNext walks each pair of source key and registered resource
 * class and builds a ResourceCacheKey from the pair plus size, signature, transformation and
 * options. It then asks the disk cache for a file, and on a hit tries that file's model loaders
 * until one can be decoded, starting its fetcher with this object as callback. The indices and
 * loader list live in fields, so a later startNext call resumes where the last one stopped.
 * Results come back through onDataReady or onLoadFailed and are passed to the listener as resource
 * disk cache data.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ResourceCacheGenerator
implements DataFetcherGenerator,
DataFetcher.DataCallback<Object> {
    public File cacheFile;
    public ResourceCacheKey cacheKey;
    public CacheKey currentKey;
    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.FetcherReadyCallback listener;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * volatile makes the load data last written by startNext visible to cancel on any thread.
     */
    public volatile ModelLoader.LoadData<?> newModelLoader;
    /**
     * Starts at -1 so that the first increment in startNext selects class 0 of source key 0.
     */
    public int resourceClassIndex = -1;
    public int sourceIdIndex;

    public ResourceCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.helper = helper;
        this.listener = callback;
    }

    @Override
    public final boolean startNext() {
        try {
            ArrayList sourceIds = this.helper.getCacheKeys();
            // With no source keys there is nothing to look up, so the call reports that nothing
            // was started.
            if (sourceIds.isEmpty()) {
                return false;
            }
            List resourceClasses = this.helper.getRegisteredResourceClasses();
            if (resourceClasses.isEmpty()) {
                // With no resource classes, a request for a File is just a miss, while any other
                // target class has no load path and throws.
                if (!File.class.equals(this.helper.transcodeClass)) {
                    throw new IllegalStateException("Failed to find any load path from "
                            + String.valueOf(this.helper.model.getClass()) + " to " + this.helper.transcodeClass);
                }
                return false;
            }
            while (true) {
                List loaders = this.modelLoaders;
                // A loader list from an earlier cache hit that still has untried loaders is used
                // before moving to the next key pair.
                if (loaders != null && this.modelLoaderIndex < loaders.size()) {
                    this.newModelLoader = null;
                    boolean started = false;
                    while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                        ModelLoader loader = this.modelLoaders.get(this.modelLoaderIndex++);
                        File file = this.cacheFile;
                        DecodeHelper<?> decodeHelper = this.helper;
                        this.newModelLoader = loader.buildLoadData(file, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                        // A loader is accepted only if it produced load data and the helper has a
                        // load path for that data's class; otherwise the next loader is tried.
                        if (this.newModelLoader != null && (LoadPath)this.helper.getLoadPath(this.newModelLoader.fetcher.getDataClass()) != null) {
                            this.newModelLoader.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                    // False here means every loader for this file failed; the index now sits past
                    // the list, so the next call moves on to the next key pair.
                    return started;
                }
                // The resource class advances first and wraps to the next source key; with 2
                // source keys and 3 classes the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2),
                // and then false.
                if (++this.resourceClassIndex >= resourceClasses.size()) {
                    if (++this.sourceIdIndex >= sourceIds.size()) {
                        return false;
                    }
                    this.resourceClassIndex = 0;
                }
                CacheKey sourceId = (CacheKey)sourceIds.get(this.sourceIdIndex);
                Class resourceClass = (Class)resourceClasses.get(this.resourceClassIndex);
                Transformation transformation = this.helper.getTransformation(resourceClass);
                DecodeHelper decodeHelper = this.helper;
                this.cacheKey = new ResourceCacheKey(decodeHelper.glideContext.arrayPool, sourceId, decodeHelper.signature, decodeHelper.width, decodeHelper.height, transformation, resourceClass, decodeHelper.options);
                File file = ((CacheEngine.DiskCacheProvider)decodeHelper.diskCacheProvider).getDiskCache().get(this.cacheKey);
                this.cacheFile = file;
                // On a miss the loop tries the next pair. On a hit, the source key is kept for
                // onDataReady and the file's loaders replace the old list.
                if (file != null) {
                    this.currentKey = sourceId;
                    this.modelLoaders = this.helper.glideContext.getRegistry().getModelLoaders(file);
                    this.modelLoaderIndex = 0;
                }
            }
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final void cancel() {
        ModelLoader.LoadData<?> loadData = this.newModelLoader;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exception) {
        // Failures are reported with the resource cache key. onDataReady instead reports the
        // source key and passes the cache key as an extra argument.
        this.listener.onDataFetcherFailed(this.cacheKey, exception, this.newModelLoader.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void onDataReady(Object object) {
        this.listener.onDataFetcherReady(this.currentKey, object, this.newModelLoader.fetcher, DataSource.RESOURCE_DISK_CACHE, this.cacheKey);
    }
}
