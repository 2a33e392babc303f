package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for ExpansionPanel (com.github.florent37.expansionpanel), which no registry serves: a
 * container for a header row. A tap on it expands or collapses, with animation, the
 * ExpansionLayout that comes right after it in the same parent.
 */
public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> toggle());
    }

    private void toggle() {
        ViewGroup parent = (ViewGroup) getParent();
        View next = parent == null ? null : parent.getChildAt(parent.indexOfChild(this) + 1);
        if (next instanceof ExpansionLayout) {
            ExpansionLayout expansionLayout = (ExpansionLayout) next;
            if (expansionLayout.isExpanded()) {
                expansionLayout.collapse(true);
            } else {
                expansionLayout.expand(true);
            }
        }
    }
}
