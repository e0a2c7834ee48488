/*
 * Base fragment carrying a loaders object that is notified each time the fragment resumes.
 */
package ru.yandex.direct.ui.fragment;

import ru.yandex.direct.loaders.FragmentLoaders;

public class BaseFragmentWithLoaders<T extends FragmentLoaders> extends BaseFragment {
    private T mLoaders;

    @Override
    public void onResume() {
        super.onResume();
        // setLoaders must be called before the first resume; a null value fails here.
        mLoaders.onResume();
    }

    public T getLoaders() {
        return mLoaders;
    }

    public void setLoaders(T loaders) {
        mLoaders = loaders;
    }
}
