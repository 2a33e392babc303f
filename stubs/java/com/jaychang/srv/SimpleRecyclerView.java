/*
 * Keeps the cells in one list that the adapter, the header decoration and the swipe callback all
 * index by adapter position. Every change to that list first drops the decoration's cached headers
 * and then notifies the adapter with the matching position range, so headers are rebuilt for the
 * new positions. The adapter gives each cell class a view type in the order it is first seen and
 * creates each holder from the last cell asked for that type. Headers are measured once per
 * position and measured again only when the list's inner width changes. They apply only while the
 * adapter set at construction is shown. A swipe removes the cell, notifies the adapter and then
 * calls the callback; while the cell moves, its alpha falls with the horizontal offset.
 */
package com.jaychang.srv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.behavior.SwipeDirection;
import com.jaychang.srv.behavior.SwipeToDismissCallback;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for SimpleRecyclerView (com.jaychang.srv), which no registry serves: a RecyclerView
 * that shows a list of SimpleCell objects. Each cell's layout is inflated, handed to the cell to
 * make its holder, and bound by the cell. Lays out vertically unless a layout manager is set.
 * Also draws section headers and lets cells be swiped away.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleRecyclerView extends RecyclerView {

    private final List<SimpleCell> cells = new ArrayList<>();
    private final CellAdapter cellAdapter = new CellAdapter();
    private SectionHeaderDecoration sectionHeaderDecoration;
    private ItemTouchHelper itemTouchHelper;

    public SimpleRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        setAdapter(cellAdapter);
    }

    public void addCell(SimpleCell cell) {
        cells.add(cell);
        onCellsChanged();
        cellAdapter.notifyItemInserted(cells.size() - 1);
    }

    public void addCells(List<? extends SimpleCell> newCells) {
        int start = cells.size();
        cells.addAll(newCells);
        onCellsChanged();
        cellAdapter.notifyItemRangeInserted(start, newCells.size());
    }

    public void addCells(SimpleCell... newCells) {
        addCells(Arrays.asList(newCells));
    }

    /**
     * A copy: changing it does not change the list.
     */
    public List<SimpleCell> getAllCells() {
        return new ArrayList<>(cells);
    }

    public SimpleCell getCell(int position) {
        return cells.get(position);
    }

    public void removeCell(SimpleCell cell) {
        int position = cells.indexOf(cell);
        if (position >= 0) {
            cells.remove(position);
            onCellsChanged();
            cellAdapter.notifyItemRemoved(position);
        }
    }

    public void removeAllCells() {
        int count = cells.size();
        cells.clear();
        onCellsChanged();
        cellAdapter.notifyItemRangeRemoved(0, count);
    }

    /**
     * The item count of the adapter shown, which is the cell count unless setAdapter gave another.
     */
    public int getItemCount() {
        Adapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Replaces any earlier provider.
     */
    public void setSectionHeader(SimpleSectionHeaderProvider<?> provider) {
        if (sectionHeaderDecoration != null) {
            removeItemDecoration(sectionHeaderDecoration);
        }
        sectionHeaderDecoration = new SectionHeaderDecoration(provider);
        addItemDecoration(sectionHeaderDecoration);
    }

    /**
     * Cells can then be swiped away in the given directions; a swiped cell is removed and the
     * callback told. A later call replaces the earlier one.
     */
    public void enableSwipeToDismiss(SwipeToDismissCallback callback, SwipeDirection... directions) {
        int flags = 0;
        for (SwipeDirection direction : directions) {
            flags |= direction.flag;
        }
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(new SwipeCallback(callback, flags));
        itemTouchHelper.attachToRecyclerView(this);
    }

    private void onCellsChanged() {
        if (sectionHeaderDecoration != null) {
            sectionHeaderDecoration.headers.clear();
        }
    }

    private final class CellAdapter extends Adapter<SimpleViewHolder> {
        private final Map<Class<?>, Integer> viewTypes = new HashMap<>();
        /**
         * The cell last asked for each view type. RecyclerView asks for the type of a position
         * right before it creates a holder for it, so this is the cell the holder is made for.
         */
        private final SparseArray<SimpleCell> lastCellOfType = new SparseArray<>();

        @Override
        public int getItemCount() {
            return cells.size();
        }

        @Override
        public int getItemViewType(int position) {
            SimpleCell cell = cells.get(position);
            Integer viewType = viewTypes.get(cell.getClass());
            if (viewType == null) {
                viewType = viewTypes.size();
                viewTypes.put(cell.getClass(), viewType);
            }
            lastCellOfType.put(viewType, cell);
            return viewType;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SimpleCell cell = lastCellOfType.get(viewType);
            View cellView = LayoutInflater.from(parent.getContext()).inflate(cell.getLayoutRes(), parent, false);
            return cell.onCreateViewHolder(parent, cellView);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            SimpleCell cell = cells.get(position);
            View view = holder.itemView;
            // Set before the cell binds, so listeners the cell sets on its own root win.
            SimpleCell.OnCellClickListener click = cell.getOnCellClickListener();
            view.setOnClickListener(click == null ? null : v -> click.onCellClicked(cell.getItem()));
            SimpleCell.OnCellLongClickListener longClick = cell.getOnCellLongClickListener();
            view.setOnLongClickListener(longClick == null ? null : v -> {
                longClick.onCellLongClicked(cell.getItem());
                return true;
            });
            cell.onBindViewHolder(holder, position, view.getContext(), null);
        }
    }

    /**
     * Leaves room above each cell that starts a section and draws the provider's header there.
     */
    private final class SectionHeaderDecoration extends ItemDecoration {
        private final SimpleSectionHeaderProvider provider;
        /**
         * The provider's T, read from its declared superclass; Object when it cannot be read.
         */
        private final Class<?> itemType;
        /**
         * Measured headers by position, dropped whenever the cells change.
         */
        final SparseArray<View> headers = new SparseArray<>();

        SectionHeaderDecoration(SimpleSectionHeaderProvider<?> provider) {
            this.provider = provider;
            Class<?> type = Object.class;
            Type superclass = provider.getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    type = (Class<?>) argument;
                }
            }
            itemType = type;
        }

        private boolean startsSection(RecyclerView parent, int position) {
            if (parent.getAdapter() != cellAdapter || position == NO_POSITION || position >= cells.size()) {
                return false;
            }
            Object item = cells.get(position).getItem();
            if (!itemType.isInstance(item)) {
                return false;
            }
            if (position == 0) {
                return true;
            }
            Object previous = cells.get(position - 1).getItem();
            return !itemType.isInstance(previous) || !provider.isSameSection(previous, item);
        }

        private View header(RecyclerView parent, int position) {
            int width = parent.getLayoutManager().getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            View header = headers.get(position);
            if (header == null) {
                header = provider.getSectionHeaderView(cells.get(position).getItem(), position);
                headers.put(position, header);
            } else if (header.getMeasuredWidth() == width) {
                return header;
            }
            int widthSpec = width > 0
                    ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            return header;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            if (startsSection(parent, position)) {
                outRect.top = header(parent, position).getMeasuredHeight()
                        + provider.getSectionHeaderMarginTop(cells.get(position).getItem(), position);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (startsSection(parent, position)) {
                    View header = header(parent, position);
                    c.save();
                    c.translate(parent.getPaddingLeft(), child.getTop() + child.getTranslationY() - header.getMeasuredHeight());
                    header.draw(c);
                    c.restore();
                }
            }
        }
    }

    private final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
        private final SwipeToDismissCallback callback;

        SwipeCallback(SwipeToDismissCallback callback, int swipeFlags) {
            super(0, swipeFlags);
            this.callback = callback;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            if (position == NO_POSITION) {
                return;
            }
            Object item = cells.remove(position).getItem();
            onCellsChanged();
            cellAdapter.notifyItemRemoved(position);
            callback.onCellDismissed(SimpleRecyclerView.this, item, position);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            int position = viewHolder.getAdapterPosition();
            if (position == NO_POSITION) {
                return;
            }
            View view = viewHolder.itemView;
            if (callback.enableDefaultFadeOutEffect() && view.getWidth() > 0) {
                view.setAlpha(1f - Math.min(1f, Math.abs(dX) / view.getWidth()));
            }
            callback.onCellSwiping(SimpleRecyclerView.this, view, cells.get(position).getItem(), position, c, dX, dY,
                    isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
            int position = viewHolder.getAdapterPosition();
            if (position != NO_POSITION) {
                callback.onCellSettled(SimpleRecyclerView.this, viewHolder.itemView, cells.get(position).getItem(),
                        position);
            }
        }
    }
}
