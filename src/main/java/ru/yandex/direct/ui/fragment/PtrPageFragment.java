package ru.yandex.direct.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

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

    /**
     * Called for every pull-to-refresh swipe on one of the pages.
     */
    public abstract void onChildPullToRefresh();

    public void addDisposable(@NonNull Disposable disposable) {
        viewDisposables.add(disposable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new PageSwipes(), false);
    }

    @Override
    public void onDestroyView() {
        viewDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Swipe handler; the value (the page that was swiped) is not read.
     */
    public static void onPageSwiped(PtrPageFragment fragment, Object swipe) {
        fragment.onChildPullToRefresh();
    }

    /**
     * Pages are child fragments of the pager; each one that has pull to refresh is listened to
     * while its view lives, since its swipes come from its view.
     */
    private final class PageSwipes extends FragmentManager.FragmentLifecycleCallbacks {
        private final Map<Fragment, Disposable> swipes = new HashMap<>();

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment page, @NonNull View v,
                                          @Nullable Bundle savedInstanceState) {
            if (page instanceof HasPullToRefresh) {
                swipes.put(page, ((HasPullToRefresh) page).getRefreshSwipes()
                        .subscribe(swipe -> onPageSwiped(PtrPageFragment.this, swipe)));
            }
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment page) {
            Disposable disposable = swipes.remove(page);
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
