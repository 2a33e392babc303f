/*
 * Shows the hotel groups tied to the stored redeem code and, on a tap, routes by how many hotels
 * the group resolves to. onCreate sets up views, picks the group list from the stored config,
 * builds one HotelGroupCell per group, and then shows the promotion dialog if the config's
 * promotion data is active. A tap matches the group's hotel ids against the stored hotel list and
 * saves the matches as the temporary hotel list before navigating.
 */
package done.webee.ui.hotel_group_list;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.GroupNavigation;
import done.webee.data.model.Hotel;
import done.webee.data.model.HotelGroup;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.promotion.PromotionDialog;
import done.webee.util.AppUtils;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

public class HotelGroupListActivity extends JesusActivity {

    /**
     * Static flag set to true each time this screen shows the promotion dialog; nothing in this
     * class sets it back to false.
     */
    public static boolean isShowedPromotionPopUp;

    @BindView(R.id.recyclerview_hotel_list)
    SimpleRecyclerView hotelListRecyclerView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    private List<HotelGroup> hotelGroupList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        handleIntent();
        // If handleIntent found no matching group, the field is still null and no cells are added.
        bindHotelList(hotelGroupList);

        Config config = LocalDataManager.getConfig();
        if(config!=null && config.promotionData!=null && config.promotionData.isActive){
            isShowedPromotionPopUp = true;
            PromotionDialog promotionDialog = PromotionDialog.newInstance(config.promotionData);
            promotionDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void setupViews() {
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void handleIntent() {
        if (LocalDataManager.getConfig() != null) {
            // Each group is compared with the stored redeem code and the loop never breaks, so if
            // several groups share the code the last one wins; with no config the list stays null.
            for (GroupNavigation group : LocalDataManager.getConfig().groupNavigationList) {
                if (group.redeemCode.equals(LocalDataManager.getRedeemCode())) {
                    hotelGroupList = group.hotelGroupList;
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_hotel_list;
    }

    private void bindHotelList(List<HotelGroup> hotelGroupList){
        if (hotelGroupList == null || hotelGroupList.size() == 0) {
            return;
        }
        List<HotelGroupCell> cells = new ArrayList<>();
        for (HotelGroup hotelGroup : hotelGroupList) {

            // Each cell gets the full list size, so three groups make three rows that are each a
            // third of the screen height.
            HotelGroupCell cell = new HotelGroupCell(hotelGroup, hotelGroupList.size());

            cells.add(cell);

            // The listener uses this iteration's hotelGroup and ignores the clicked item argument.
            cell.setOnCellClickListener(item -> {
                List<Hotel> hotelList = LocalDataManager.getHotelList();
                List<String> hotelIdList = hotelGroup.hotelIdList;
                List<Hotel> selectedHotels = new ArrayList<>();

                // Results follow the stored hotel list's order, not hotelIdList's. A hotel is
                // added once per matching id, so a duplicated id adds it twice and raises the
                // count used below.
                for (Hotel hotel : hotelList) {
                    for (String hotelId : hotelIdList) {
                        if (hotel.id.equals(hotelId))
                            selectedHotels.add(hotel);
                    }
                }

                // Saved even when empty or when the two-hotel branch runs; with three or more
                // matches, HotelListActivity then lists exactly these hotels.
                LocalDataManager.saveTempHotelList(selectedHotels);
                // One hotel opens its selection screen directly. Two hotels go to the two-hotel
                // screen without saving a selection. Any larger count saves the first hotel's
                // selection and colors, then shows the list. An empty selection navigates nowhere.
                if (selectedHotels.size() == 1) {
                    LocalDataManager.saveSelectedHotel(selectedHotels.get(0));
                    LocalDataManager.saveColors(selectedHotels.get(0).style, this);
                    AppUtils.prepareLanguage(this);
                    Navigator.navigateHotelSelectionActivity(this, selectedHotels.get(0).id, false);
                } else if (selectedHotels.size() == 2) {
                    Navigator.navigateTwoHotelListActivity(this,selectedHotels);
                }else if (!selectedHotels.isEmpty()) {
                    LocalDataManager.saveSelectedHotel(selectedHotels.get(0));
                    LocalDataManager.saveColors(selectedHotels.get(0).style, this);
                    AppUtils.prepareLanguage(this);
                    Navigator.navigateHotelListActivity(this, selectedHotels);
                }
            });
        }
        hotelListRecyclerView.addCells(cells);
    }

    @Override
    public boolean isToolbarEnable() {
        return false;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

}
