package done.webee.ui.service_detail.gear_list;

import done.webee.ui.service_detail.gear.GearCell;

import java.util.List;

/**
 * A titled group of counters. maxItemCount caps each counter; 0 means no cap.
 */
public class GearListModel {
    public String title;
    public List<GearCell> gearCellList;
    public int maxItemCount;

    public GearListModel(String title, List<GearCell> gearCellList, int maxItemCount) {
        this.title = title;
        this.gearCellList = gearCellList;
        this.maxItemCount = maxItemCount;
    }
}
