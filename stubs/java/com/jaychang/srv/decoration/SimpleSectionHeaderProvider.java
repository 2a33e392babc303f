package com.jaychang.srv.decoration;

import android.view.View;

/**
 * Stand-in for SimpleRecyclerView (com.jaychang.srv), which no registry serves: supplies the
 * section headers of a SimpleRecyclerView. Only cells whose item is a T take part; a header is
 * drawn above each such cell that starts a section (the previous cell's item is not a T, or not in
 * the same section). position is the cell's adapter position.
 */
public abstract class SimpleSectionHeaderProvider<T> {

    public abstract View getSectionHeaderView(T item, int position);

    public abstract boolean isSameSection(T item, T nextItem);

    /**
     * Space in pixels above the header.
     */
    public abstract int getSectionHeaderMarginTop(T item, int position);
}
