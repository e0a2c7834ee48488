/*
 * Base fragment whose layout holds a search bar used as a plain toolbar. The bar gets a back arrow
 * that pops the navigation stack and a title from getFragmentTitle, and its search field and
 * search button are hidden.
 */
package ru.yandex.direct.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public abstract class BaseFragmentWithSearchBar extends BaseFragment {
    @BindView(R.id.default_search_bar)
    SearchBar searchBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        // Subclasses override getFragmentTitle to set the title; by default it is the app name.
        searchBar.setTitle(getString(getFragmentTitle()));

        searchBar.setCallback(new SearchBar.SimpleCallback() {
            @Override
            public void onBackClick() {
                // Back pops this fragment's navigation stack instead of finishing the activity.
                getNavigationStack().popBackStack();
            }
        });

        // Отключим поле поиска и кнопку поиска.
        searchBar.showSearch(false);
        searchBar.showSearchBtn(false);
    }

    @StringRes
    public int getFragmentTitle() {
        return R.string.app_name;
    }

    public SearchBar getSearchBar() {
        return searchBar;
    }
}
