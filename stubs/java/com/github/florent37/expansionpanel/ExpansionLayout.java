package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExpansionPanel (com.github.florent37.expansionpanel), which no registry serves: a
 * container that shows its content fully when expanded and takes no height when collapsed. It
 * starts collapsed. An ExpansionHeader placed right before it toggles it on tap.
 */
public class ExpansionLayout extends FrameLayout {

    private static final long DURATION = 300;

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;
    /**
     * The share of the content's height shown: 0 collapsed, 1 expanded.
     */
    private float shown;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Does nothing when already expanded; otherwise tells the listeners.
     */
    public void expand(boolean animated) {
        if (!expanded) {
            expanded = true;
            moveTo(1f, animated);
            notifyListeners();
        }
    }

    /**
     * Does nothing when already collapsed; otherwise tells the listeners.
     */
    public void collapse(boolean animated) {
        if (expanded) {
            expanded = false;
            moveTo(0f, animated);
            notifyListeners();
        }
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        // A copy, since listeners may remove or add themselves while being told.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, expanded);
        }
    }

    private void moveTo(float target, boolean animated) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animated) {
            animator = ValueAnimator.ofFloat(shown, target);
            animator.setDuration(DURATION);
            animator.addUpdateListener(animation -> {
                shown = (float) animation.getAnimatedValue();
                requestLayout();
            });
            animator.start();
        } else {
            shown = target;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is measured at its full height; this view then takes the shown share of it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * shown));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }
}
