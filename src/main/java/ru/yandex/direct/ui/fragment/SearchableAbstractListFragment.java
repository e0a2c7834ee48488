package ru.yandex.direct.ui.fragment;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;

import ru.yandex.direct.loaders.FragmentLoaders;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.ui.callback.GetSearchQueryCallback;
import ru.yandex.direct.ui.callback.ListLoader;
import ru.yandex.direct.ui.callback.TextSearchableFragment;

/**
 * List screen that filters its rows by the text typed into the page's search bar: the query is kept
 * in state, handed to the loaders through getSearchQuery, and every new query reloads from the
 * database.
 */
public abstract class SearchableAbstractListFragment<D, A extends BaseAdapter, L extends FragmentLoaders & ListLoader>
        extends AbstractListFragment<D, A, L> implements TextSearchableFragment, GetSearchQueryCallback {
    @State
    public String searchQuery;

    @Override
    public void searchBy(@NonNull String text) {
        searchQuery = text;
        // Loaders exist only from onActivityCreated on; a query that comes earlier is used by the
        // first load.
        if (getLoaders() != null) {
            getLoaders().loadFromDb();
        }
    }

    @Override
    public String getSearchQuery() {
        return searchQuery;
    }
}
