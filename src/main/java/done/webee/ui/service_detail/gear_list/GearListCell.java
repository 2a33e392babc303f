/*
 * Shows a titled group of gear rows in a nested list and tracks each gear's count in a map keyed
 * by gear id. On bind it refills the nested list with the model's gear cells and gives each one a
 * listener. Count reports flow into prepareMap, and the list's maxItemCount gates each increment.
 * getGearMap exposes the resulting counts.
 */
package done.webee.ui.service_detail.gear_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.service_detail.gear.GearCell;

import java.util.HashMap;
import java.util.Map;

public class GearListCell extends SimpleCell<GearListModel, GearListCell.ViewHolder> {

    /**
     * The map belongs to the cell, not to one bind, so counts gathered across rebinds stay in it.
     */
    private final Map<String, Integer> gearCountMap = new HashMap<>();

    public GearListCell(GearListModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        final GearListModel gearListModel = getItem();

        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        String gearListTitle = gearListModel.title;
        if (!TextUtils.isEmpty(gearListTitle)) {
            holder.titleTextView.setText(gearListTitle);
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }

        // Clearing first keeps a rebind from adding the same gear cells a second time.
        holder.listRecyclerView.removeAllCells();
        for (GearCell gearCell : gearListModel.gearCellList) {
            holder.listRecyclerView.addCells(gearCell);
            gearCell.setOnGearCountChangeListener(new GearCell.OnGearCountChangeListener() {
                @Override
                public void onGearCountChange(String gearId, int countAfterChange) {
                    prepareMap(gearId, countAfterChange);
                }

                // A max item count of 0 means no limit
                @Override
                public boolean onGearCountBeforeChange(String gearId, int countBeforeChange) {
                    // The limit applies to each gear's own count, not to a total. Example: with
                    // maxItemCount 3, a gear at 2 may go to 3, but a gear at 3 is refused.
                    return gearListModel.maxItemCount == 0 || countBeforeChange < gearListModel.maxItemCount;
                }
            });
        }
    }

    /**
     * A first non-zero report is stored as it is. Later reports replace the entry, and a zero
     * removes it, so the map holds only gears that have a count.
     */
    private void prepareMap(String gearId, int countAfterChange) {
        // Example: a bind report of 0 for gear "a" stores nothing, a click to 1 stores 1, and a
        // click back to 0 removes "a".
        if (!gearCountMap.containsKey(gearId) && countAfterChange != 0) {
            gearCountMap.put(gearId, countAfterChange);
        } else {
            gearCountMap.remove(gearId);
            if (countAfterChange != 0) {
                gearCountMap.put(gearId, countAfterChange);
            }
        }
    }

    /**
     * Returns the live map itself, so the caller sees later changes, and any change the caller
     * makes affects this cell.
     */
    public Map<String, Integer> getGearMap() {
        return gearCountMap;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_gear_list;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.recyclerview_gear_list)
        SimpleRecyclerView listRecyclerView;
        @BindView(R.id.recyclerview_gear_list_title)
        TextView titleTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
