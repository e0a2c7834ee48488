/*
 * Starts one loader per subclass-chosen id through a LoaderManager and relays its LoaderResult to
 * an OnLoadFinishedCallback. load() discards any loader with that id and starts a new one with the
 * given args. When loading finishes, the result is posted to the main looper, dispatched as
 * onError or onSuccess, then onDone, and the loader is destroyed. The constructor reattaches to a
 * loader that already exists under the id, so its result reaches this new callback.
 */
package ru.yandex.direct.loaders;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.direct.util.singletones.CollectionUtils;

public abstract class AbstractStarter<T> implements LoaderManager.LoaderCallbacks<LoaderResult<T>> {

    /**
     * Shared counter starting at Integer.MIN_VALUE, available to subclasses for ids.
     */
    protected static final AtomicInteger ID_GENERATOR =
            new AtomicInteger(Integer.MIN_VALUE);

    @NonNull
    protected Context mContext;
    @NonNull
    protected LoaderManager mLoaderManager;
    @NonNull
    protected OnLoadFinishedCallback<T> mCallback;
    @NonNull
    private Handler mHandler;

    public AbstractStarter(@NonNull Context context, @NonNull LoaderManager loaderManager,
            @NonNull OnLoadFinishedCallback<T> callback) {
        mContext = context;
        mLoaderManager = loaderManager;
        mCallback = callback;
        mHandler = new Handler(Looper.getMainLooper());
        // initLoader on an existing id reuses that loader and swaps in these callbacks; with no
        // loader, nothing is started here.
        if (mLoaderManager.<LoaderResult<T>>getLoader(getLoaderId()) != null) {
            mLoaderManager.initLoader(getLoaderId(), new Bundle(), this);
        }
    }

    /**
     * Maps each starter to its id; true if any of those loaders exists and is started.
     */
    public static boolean isAnyRunning(@NonNull LoaderManager loaderManager, @NonNull AbstractStarter... starters) {
        return isAnyRunning(loaderManager,
                CollectionUtils.map(Arrays.asList(starters), starter -> starter.getLoaderId()));
    }

    private static boolean isAnyRunning(@NonNull LoaderManager loaderManager, @NonNull Collection<Integer> ids) {
        return CollectionUtils.hasAny(ids, id -> {
            Loader<?> loader = loaderManager.getLoader(id);
            return loader != null && loader.isStarted();
        });
    }

    /**
     * The callback gets the error or the data, then onDone, and only then is the loader destroyed,
     * so the same result cannot be delivered again.
     */
    private void deliverLoadResult(LoaderResult<T> data) {
        if (data.hasError()) {
            mCallback.onError(data.getErrorCode(), data.getErrorMessage());
        } else {
            mCallback.onSuccess(data.getData());
        }

        mCallback.onDone();

        mLoaderManager.destroyLoader(getLoaderId());
    }

    public boolean isRunningOn(@NonNull LoaderManager loaderManager) {
        return isAnyRunning(loaderManager, this);
    }

    /**
     * The old loader is reset and destroyed first because initLoader would otherwise reuse it with
     * its old args. forceLoad covers the case where initLoader did not start the loader.
     */
    public void load(@NonNull Bundle args) {

        final int loaderId = getLoaderId();

        Loader<LoaderResult<T>> loader = mLoaderManager.getLoader(loaderId);
        if (loader != null) {
            loader.reset();
            mLoaderManager.destroyLoader(loaderId);
        }

        loader = mLoaderManager.initLoader(loaderId, args, this);
        if (!loader.isStarted()) {
            loader.forceLoad();
        }
    }

    /**
     * @return the same loader's id depending on its owner
     */
    public abstract int getLoaderId();

    @NonNull
    public abstract Loader<LoaderResult<T>> createLoader(@NonNull Bundle args);

    @Override
    public Loader<LoaderResult<T>> onCreateLoader(int id, @Nullable Bundle args) {
        if (getLoaderId() == id) {
            // Args must be non-null; load and the constructor always pass a Bundle.
            return createLoader(Objects.requireNonNull(args));
        }
        // Any other id means the callbacks were registered for a different loader.
        throw new IllegalStateException("Id of Loader should not be changed.");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<T>> loader,
            @NonNull LoaderResult<T> data) {
        // Posting defers delivery until after onLoadFinished returns, so destroyLoader in
        // deliverLoadResult does not run inside this callback.
        mHandler.post(() -> deliverLoadResult(data));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<T>> loader) {
    }
}
