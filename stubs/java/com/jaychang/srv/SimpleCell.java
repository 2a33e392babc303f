package com.jaychang.srv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SimpleRecyclerView (com.jaychang.srv), which no registry serves: one row of a
 * SimpleRecyclerView. It holds the item, names its layout, creates its holder from the inflated
 * layout and binds the item into it. Click and long-click listeners get the item.
 */
public abstract class SimpleCell<T, VH extends SimpleViewHolder> {

    private final T item;
    private OnCellClickListener<T> onCellClickListener;
    private OnCellLongClickListener<T> onCellLongClickListener;

    public SimpleCell(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    /**
     * The layout that SimpleRecyclerView inflates for this cell.
     */
    protected abstract int getLayoutRes();

    /**
     * cellView is the layout from getLayoutRes, inflated into parent without attaching it.
     */
    protected abstract VH onCreateViewHolder(ViewGroup parent, View cellView);

    /**
     * payload is always null here: the list binds whole cells only.
     */
    protected abstract void onBindViewHolder(VH holder, int position, Context context, Object payload);

    /**
     * A tap on the cell's view calls the listener with the item. Read when the cell is bound.
     */
    public void setOnCellClickListener(OnCellClickListener<T> onCellClickListener) {
        this.onCellClickListener = onCellClickListener;
    }

    public void setOnCellLongClickListener(OnCellLongClickListener<T> onCellLongClickListener) {
        this.onCellLongClickListener = onCellLongClickListener;
    }

    OnCellClickListener<T> getOnCellClickListener() {
        return onCellClickListener;
    }

    OnCellLongClickListener<T> getOnCellLongClickListener() {
        return onCellLongClickListener;
    }

    public interface OnCellClickListener<T> {
        void onCellClicked(T item);
    }

    public interface OnCellLongClickListener<T> {
        void onCellLongClicked(T item);
    }
}
