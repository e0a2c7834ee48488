/*
 * Fragment base that keeps its selection listeners in a set, so they stay in insertion order and
 * hold no duplicates.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.g$c;

import java.util.LinkedHashSet;

public abstract class SelectorFragment<S> extends Fragment {
    public final LinkedHashSet<SelectionListener<S>> selectors = new LinkedHashSet<>();

    /**
     * Returns false, and changes nothing, when an equal listener is already registered.
     */
    public boolean addSelectionListener(g$c selectionListener) {
        return this.selectors.add(selectionListener);
    }
}
