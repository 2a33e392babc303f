package com.jaychang.srv.behavior;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Stand-in for SimpleRecyclerView (com.jaychang.srv), which no registry serves: the direction a
 * cell may be swiped away in.
 */
public enum SwipeDirection {
    LEFT(ItemTouchHelper.LEFT);

    /**
     * The ItemTouchHelper direction flag.
     */
    public final int flag;

    SwipeDirection(int flag) {
        this.flag = flag;
    }
}
