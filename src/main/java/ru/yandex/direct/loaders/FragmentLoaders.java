/*
 * Base for a fragment's set of loaders that reports progress to a LoadingStateCallback. Subclasses
 * say whether a normal or a modal load is in progress, and onResume re-sends both states.
 */
package ru.yandex.direct.loaders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.loader.app.LoaderManager;

import ru.yandex.direct.ui.callback.LoadingStateCallback;

public abstract class FragmentLoaders<T extends LoadingStateCallback> {

    protected Context mContext;
    protected LoaderManager mLoaderManager;
    protected T mCallback;
    protected Handler mHandler;

    public FragmentLoaders(Context context, LoaderManager loaderManager, T callback) {
        mHandler = new Handler(Looper.getMainLooper());
        mContext = context;
        mLoaderManager = loaderManager;
        mCallback = callback;
    }

    public abstract boolean isModalLoading();

    public abstract boolean isLoading();

    /**
     * The states are read when the posted runnable runs on the main looper, not when onResume is
     * called. false is paired with isLoading and true with isModalLoading.
     */
    public void onResume() {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mCallback.indicateLoadingState(false, FragmentLoaders.this.isLoading());
                mCallback.indicateLoadingState(true, FragmentLoaders.this.isModalLoading());
            }
        });
    }

}
