package done.webee.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off. Pages still change through setCurrentItem, so the
 * owner (bottom tabs, a timed slider) decides when to move.
 */
public class NoSwipePager extends ViewPager {

    private boolean enabled = true;

    public NoSwipePager(Context context) {
        super(context);
    }

    public NoSwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With false, touches go to the pages and never drag the pager.
     */
    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return enabled && super.onInterceptTouchEvent(event);
    }
}
