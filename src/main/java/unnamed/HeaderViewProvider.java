package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the header view of the group that a list position belongs to.
 */
public interface HeaderViewProvider {
    View getHeaderView(RecyclerView parent, int position);
}
