/*
 * Draws three dots whose sizes pulse in turn, and runs the animator only while the view is
 * attached and shown. Unlike the AVLoadingIndicatorView library, it ignores the AttributeSet, so
 * indicatorName and indicatorColor in a layout have no effect. It always draws these gray dots
 * unless setIndicatorColor is called.
 */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: three dots that
 * pulse in turn while the view is shown. hide and smoothToHide leave it GONE.
 */
public class AVLoadingIndicatorView extends View {

    private static final long FADE_DURATION = 300;
    private static final int DOT_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final int defaultSize;
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        defaultSize = Math.round(48 * getResources().getDisplayMetrics().density);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        animate().cancel();
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    public void hide() {
        animate().cancel();
        setVisibility(GONE);
    }

    /**
     * Fades in from where it is.
     */
    public void smoothToShow() {
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            setAlpha(0f);
            setVisibility(VISIBLE);
        }
        animate().alpha(1f).setDuration(FADE_DURATION);
    }

    /**
     * Fades out, then becomes GONE.
     */
    public void smoothToHide() {
        animate().cancel();
        animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> setVisibility(GONE));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /**
     * Runs the pulse only while the view can be seen.
     */
    private void updateAnimation() {
        if (animator == null) {
            // Called from View's constructor, before this class's fields are set.
            return;
        }
        if (isAttachedToWindow() && isShown()) {
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = width / DOT_COUNT;
        float maxRadius = Math.min(slot, height) / 2f * 0.8f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // Each dot peaks a third of a cycle after the one before it.
            float t = (phase - i / (float) DOT_COUNT + 1f) % 1f;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * t));
            canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), cy, maxRadius * scale, paint);
        }
    }
}
