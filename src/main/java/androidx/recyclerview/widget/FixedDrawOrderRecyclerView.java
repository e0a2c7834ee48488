package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * A RecyclerView that draws its rows in the order of their positions in the list, whatever the
 * order of its child views: a row that opens a popup or grows while animating is never drawn under
 * the row below it.
 */
public class FixedDrawOrderRecyclerView extends RecyclerView {
    @NonNull
    private Integer[] drawOrder = new Integer[0];

    public FixedDrawOrderRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FixedDrawOrderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedDrawOrderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        if (drawingPosition == 0) {
            // Computed once per drawing pass, on its first call.
            drawOrder = new Integer[childCount];
            for (int i = 0; i < childCount; i++) {
                drawOrder[i] = i;
            }
            Arrays.sort(drawOrder, (first, second) ->
                    Integer.compare(layoutPositionOf(getChildAt(first)), layoutPositionOf(getChildAt(second))));
        }
        return drawingPosition < drawOrder.length ? drawOrder[drawingPosition] : drawingPosition;
    }

    private int layoutPositionOf(@Nullable View child) {
        return child == null ? NO_POSITION : getChildLayoutPosition(child);
    }
}
