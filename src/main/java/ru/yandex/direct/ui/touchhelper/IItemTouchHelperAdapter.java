package ru.yandex.direct.ui.touchhelper;

public interface IItemTouchHelperAdapter {
    /**
     * Move from position to target position
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * Lowest position a row may move to, inclusive. getBottomBound is exclusive.
     */
    int getTopBound();

    int getBottomBound();
}
