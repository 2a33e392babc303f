/*
 * Draws five stars, fills each one in part by the rating, and sets whole-star ratings from taps
 * and drags. Unlike the SimpleRatingBar library, it reads no srb_ attributes from the
 * AttributeSet. So the star count, starting rating, step size and star drawables cannot be set:
 * there are always five drawn stars, the rating starts at 0 and touches give whole steps.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for SimpleRatingBar (com.willy.ratingbar), which no registry serves: five stars, set by
 * tapping or dragging across them in whole stars. Fractions set in code are drawn partly filled.
 */
public class BaseRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float gap;
    private float rating;
    private boolean isIndicator;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starSize = 36 * density;
        gap = 6 * density;
        filledPaint.setColor(Color.parseColor("#FFC107"));
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        // A five-pointed star in a starSize square, pointing up.
        float c = starSize / 2f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? c : c * 0.45f;
            float x = c + (float) (r * Math.cos(angle));
            float y = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public float getRating() {
        return rating;
    }

    /**
     * Kept between 0 and 5. A change is reported to the listener.
     */
    public void setRating(float rating) {
        float value = Math.max(0f, Math.min(STAR_COUNT, rating));
        if (value != this.rating) {
            this.rating = value;
            invalidate();
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(this, value);
            }
        }
    }

    /**
     * An indicator shows the rating and ignores touches.
     */
    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // The star under the finger and all before it.
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / (starSize + gap)));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(STAR_COUNT * starSize + (STAR_COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + gap), getPaddingTop());
            canvas.drawPath(star, emptyPaint);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                canvas.clipRect(0f, 0f, starSize * filled, starSize);
                canvas.drawPath(star, filledPaint);
            }
            canvas.restore();
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }
}
