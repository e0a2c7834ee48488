package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the scroll axis and direction of a list's layout, for the sticky headers.
 */
public interface OrientationResolver {
    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView recyclerView);
}
