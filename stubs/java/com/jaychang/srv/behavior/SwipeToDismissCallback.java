package com.jaychang.srv.behavior;

import android.graphics.Canvas;
import android.view.View;

import com.jaychang.srv.SimpleRecyclerView;

/**
 * Stand-in for SimpleRecyclerView (com.jaychang.srv), which no registry serves: the callbacks of
 * SimpleRecyclerView.enableSwipeToDismiss. item is the swiped cell's item; position its adapter
 * position.
 */
public class SwipeToDismissCallback {

    /**
     * While a cell is being swiped; c is the list's canvas, dX and dY the offsets.
     */
    public void onCellSwiping(SimpleRecyclerView recyclerView, View cell, Object item, int position, Canvas c,
                              float dX, float dY, boolean isCurrentlyActive) {
    }

    /**
     * When true, the cell fades as it moves away.
     */
    public boolean enableDefaultFadeOutEffect() {
        return true;
    }

    /**
     * When a swiped cell went back to its place.
     */
    public void onCellSettled(SimpleRecyclerView recyclerView, View cell, Object item, int position) {
    }

    /**
     * After the cell has been swiped away and removed from the list.
     */
    public void onCellDismissed(SimpleRecyclerView recyclerView, Object item, int position) {
    }
}
