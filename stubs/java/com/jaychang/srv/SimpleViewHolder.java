package com.jaychang.srv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for SimpleRecyclerView (com.jaychang.srv), which no registry serves: the holder that a
 * SimpleCell creates for its inflated layout.
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
