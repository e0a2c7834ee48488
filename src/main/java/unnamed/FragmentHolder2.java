/*
 * Holds a fragment together with a tag string and a value string, both set after construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

@Deprecated
public final class FragmentHolder2 {
    public final Fragment fragment;
    public String tag;
    public String value;

    public FragmentHolder2(Fragment fragment) {
        this.fragment = fragment;
    }
}
