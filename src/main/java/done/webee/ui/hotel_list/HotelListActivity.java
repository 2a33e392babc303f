/*
 * Lists hotels and opens the chosen one. onCreate picks the source list, adds one HotelCell per
 * hotel and records the screen name. The list comes from the temporary hotel list when that is
 * non-empty, and otherwise from the full stored hotel list; the same check also decides whether
 * the toolbar shows. A tapped hotel either opens its website in a web view or is saved as the
 * selected hotel, along with its colors and language, before its selection screen opens.
 */
package done.webee.ui.hotel_list;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.page_header.PageHeaderCell;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.util.AppUtils;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

public class HotelListActivity extends JesusActivity {

    @BindView(R.id.recyclerview_hotel_list)
    SimpleRecyclerView hotelListRecyclerView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    private List<Hotel> hotelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        handleIntent();
        bindHotelList(hotelList);
        setScreenName(ScreenNames.HOTEL_LIST_SCREEN.name());
    }

    private void setupViews() {
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void handleIntent() {
        // An empty temporary list counts as absent, so the full hotel list is shown instead.
        if (LocalDataManager.getTempHotelList() != null && LocalDataManager.getTempHotelList().size() > 0) {
            hotelList = LocalDataManager.getTempHotelList();
        } else {
            hotelList = LocalDataManager.getHotelList();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_hotel_list;
    }

    private void bindHotelList(List<Hotel> hotelList) {
        List<HotelCell> cells = new ArrayList<>();

        // The header cell is built but not added to the list.
        PageHeaderCell pageHeaderCell = new PageHeaderCell(new PageHeaderModel("DISCOVER HARBORVIEW","Enjoy your stay &amp; explore the hotels around.",R.drawable.ic_hotel_list));

        if (hotelList == null || hotelList.size() == 0) {
            // With no hotels, an empty cell list is still added before returning.
            hotelListRecyclerView.addCells(cells);
            return;
        }

        for (Hotel hotel : hotelList) {

            HotelCell cell = new HotelCell(hotel, hotelList.size());

            cells.add(cell);

            cell.setOnCellClickListener(item -> {
                // Hotels flagged isNavigateUrl open their contact website and skip selection;
                // without a contact or URL, the tap does nothing.
                if (hotel.isNavigateUrl) {
                    if (hotel.contact != null && hotel.contact.webSiteUrl != null) {
                        Navigator.navigateWebView(this, hotel.contact.webSiteUrl);
                    }
                } else {
                    LocalDataManager.saveSelectedHotel(hotel);
                    // Colors are saved with the application context here, whereas the group screen
                    // passes the activity.
                    LocalDataManager.saveColors(hotel.style,getApplicationContext());
                    AppUtils.prepareLanguage(this);
                    // The final argument is true here, whereas the group screen passes false for a
                    // single-hotel group.
                    Navigator.navigateHotelSelectionActivity(this, hotel.id, true);
                }
            });
        }
        hotelListRecyclerView.addCells(cells);
    }

    @Override
    public boolean isToolbarEnable() {
        return LocalDataManager.getTempHotelList() != null && LocalDataManager.getTempHotelList().size() > 0;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return getResources().getColor(R.color.white);
    }
}
