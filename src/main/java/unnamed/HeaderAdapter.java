package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are grouped under headers, for {@link StickyHeaderDecoration}. Rows with
 * the same header id share one header; a negative id means no header.
 */
public interface HeaderAdapter {
    long getHeaderId(int position);

    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    int getItemCount();
}
