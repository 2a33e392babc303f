/*
 * Paints divider lines over a grid RecyclerView after its children are drawn, using one paint that
 * the constructor sets up. Each pass walks the children attached at that moment and uses the span
 * size and span index in their grid layout params to decide which lines each child gets.
 */
package done.webee.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import done.webee.R;

/**
 * Draws thin lines between the cells of a grid: below every single-span cell, and on the right of
 * each cell that is not in the last column. Full-width rows (header, empty state) get no lines.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int thickness;

    public GridDividerDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.grey_light));
        // Math.max keeps the stroke at least one pixel wide even if the one-dp conversion comes
        // out as zero.
        thickness = Math.max(1, ConvertUtils.dpToPx(1));
        paint.setStrokeWidth(thickness);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Span data exists only under a GridLayoutManager, so with any other layout manager, or
        // none (null fails instanceof), nothing is drawn.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            // A child spanning every column is a full-width row and gets no lines; for example,
            // span size 2 with spanCount 2.
            if (params.getSpanSize() >= spanCount) {
                continue;
            }

            // Half the thickness is subtracted so the stroke, which is centred on the line, stays
            // inside the child's bottom edge; translationY makes the line follow a row while it is
            // animated.
            float bottom = child.getBottom() + child.getTranslationY() - thickness / 2f;
            canvas.drawLine(child.getLeft(), bottom, child.getRight(), bottom, paint);

            // With spanCount 3, span index 1 and size 1 give 2 < 3, so a right line is drawn; span
            // index 2 gives 3, the last column, so none is drawn.
            if (params.getSpanIndex() + params.getSpanSize() < spanCount) {
                float right = child.getRight() + child.getTranslationX() - thickness / 2f;
                canvas.drawLine(right, child.getTop(), right, child.getBottom(), paint);
            }
        }
    }
}
