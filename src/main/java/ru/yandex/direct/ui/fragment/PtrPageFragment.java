package ru.yandex.direct.ui.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.yandex.direct.newui.contract.HasPullToRefresh;

/**
 * Pager screen whose pages can be pulled to refresh: a swipe on any page that has pull to refresh
 * is handed to onChildPullToRefresh, so the screen reloads what it shows above the pages too.
 * Subscriptions added through addDisposable live as long as the view.
 */
public abstract class PtrPageFragment extends AbstractPageFragment {
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    private final CompositeDisposable pageDisposables = new CompositeDisposable();

    /**
     * Called for every pull-to-refresh swipe on one of the pages.
     */
    public abstract void onChildPullToRefresh();

    public void addDisposable(@NonNull Disposable disposable) {
        viewDisposables.add(disposable);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Pages are child fragments of the pager; each one that has pull to refresh is listened to
        // while this screen lives.
        if (childFragment instanceof HasPullToRefresh) {
            pageDisposables.add(((HasPullToRefresh) childFragment).getRefreshSwipes()
                    .subscribe(swipe -> l(this, swipe)));
        }
    }

    @Override
    public void onDestroyView() {
        viewDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        pageDisposables.clear();
        super.onDestroy();
    }

    /**
     * Swipe handler; the value (the page that was swiped) is not read.
     */
    public static void l(PtrPageFragment fragment, Object swipe) {
        fragment.onChildPullToRefresh();
    }
}
