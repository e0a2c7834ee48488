package ru.yandex.direct.ui.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.yandex.direct.newui.contract.HasPullToRefresh;

/**
 * Pager screen whose pages can be pulled to refresh: a swipe on any page that has pull to refresh
 * is handed to onChildPullToRefresh, so the screen reloads what it shows above the pages too.
 */
public abstract class PtrPageFragment extends AbstractPageFragment {

    /**
     * Called for every pull-to-refresh swipe on one of the pages.
     */
    public abstract void onChildPullToRefresh();

    @Override
    @SuppressWarnings("deprecation")
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Pages are child fragments of the pager; each one that has pull to refresh is listened to
        // while this screen lives.
        if (childFragment instanceof HasPullToRefresh) {
            addDisposable(((HasPullToRefresh) childFragment).getRefreshSwipes()
                    .subscribe(swipe -> l(this, swipe)));
        }
    }

    /**
     * Swipe handler; the value (the page that was swiped) is not read.
     */
    public static void l(PtrPageFragment fragment, Object swipe) {
        fragment.onChildPullToRefresh();
    }
}
