/*
 * Feeds a fragment pager from a list of TabPage entries that a subclass fills once during
 * construction. Each page's fragment is created on demand. instantiateItem and destroyItem keep a
 * sparse map of live fragments in step with the pager, so getFragmentAt and getCurrentFragment
 * return null for pages that are not instantiated. setCurrentPosition records the selected tab,
 * sends a tab-switch analytics event when a subclass names a screen, and notifies the listener. If
 * the selected fragment does not exist yet, instantiateItem delivers that notification once it is
 * created.
 */
package ru.yandex.direct.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.ui.view.slidingtab.TabPage;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;

public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    protected final Context mContext;
    @NonNull
    private SparseArray<Fragment> mFragments;
    /**
     * -1 means no tab has been selected yet. It also suppresses the analytics event on the first
     * selection, because there is no previous tab to report as "from".
     */
    private int mCurrentPosition = -1;
    @NonNull
    private List<TabPage> mPages;
    @Nullable
    private OnSelectListener mOnSelectListener;

    public BaseFragmentPagerAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
        super(fragmentManager);

        mContext = context;
        mPages = new ArrayList<>();
        // fillTabs runs inside this constructor, before a subclass's own field initializers have
        // run, so an override cannot rely on its instance fields being set.
        fillTabs(mPages);
        mFragments = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry keeps getFragmentAt from returning a fragment the pager has already
        // torn down.
        mFragments.delete(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.append(position, fragment);

        // Covers a selection made before its fragment existed: the listener hears about it once
        // the fragment is created for the current position.
        if (mCurrentPosition == position && mOnSelectListener != null) {
            mOnSelectListener.onSelect(fragment, mCurrentPosition);
        }
        return fragment;
    }

    public void setCurrentPosition(int position) {
        if (mCurrentPosition != position) {

            String screenForAnalytics = getScreenForAnalytics();
            // Both positions index mPages directly, so position must lie within the tab list or
            // get throws.
            if (mCurrentPosition != -1 && screenForAnalytics != null) {
                String from = AnalyticsEventsUtils.getTabForAnalytics(mPages.get(mCurrentPosition));
                String to = AnalyticsEventsUtils.getTabForAnalytics(mPages.get(position));

                // В мастере сделали прицнициально другую логику для аналитики. Поэтому обрабатываем его отдельно
                if (screenForAnalytics.equals("Bid wizard")) {
                    AnalyticsEvent.makeEvent("Select price master tab")
                            .from(from)
                            .to(to)
                            .send();
                } else {
                    AnalyticsEvent.makeEvent("Select detail screen tab")
                            .from(from)
                            .to(to)
                            .screen(screenForAnalytics)
                            .send();
                }
            }

            // The position is stored before the lookup so the listener gets the new value. If no
            // fragment is stored yet, the null check skips the call and instantiateItem makes it
            // later.
            mCurrentPosition = position;

            Fragment fragment = getFragmentAt(position);
            if (fragment != null && mOnSelectListener != null) {
                mOnSelectListener.onSelect(fragment, mCurrentPosition);
            }
        }
    }

    public abstract void fillTabs(@NonNull List<TabPage> tabs);

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Nullable
    public Fragment getCurrentFragment() {
        // While mCurrentPosition is still -1 nothing is stored under that key, so this returns
        // null.
        return mFragments.get(mCurrentPosition);
    }

    /**
     * Метод возвращает связанный с фрагмент с заданной позицией.
     */
    @Nullable
    public Fragment getFragmentAt(int position) {
        return mFragments.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built from the page each time the base adapter asks for one at this
        // position.
        return mPages.get(position).createFragment();
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTitle(mContext.getResources());
    }

    /**
     * Некоторые вкладки можно использовать в разных местах нашего приложения. В зависимости от этого
     * надо слать разную аналитику. Для этого нужно переопределить данный метод и вернуть название
     * экрана.
     * <p>
     * Если метод вернет null, то событие не будет послано в аналитику.
     *
     * @return название экрана для аналитики или null.
     */
    @Nullable
    public String getScreenForAnalytics() {
        return null;
    }

    public void setOnSelectListener(@Nullable OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * Receives the selected fragment and its position, either on a tab change or when the selected
     * page's fragment is instantiated.
     */
    public interface OnSelectListener {

        void onSelect(@NonNull Fragment fragment, int position);

    }
}
