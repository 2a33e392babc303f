/*
 * Shows a scrollable detail page for a hotel, spa, restaurant, room, spa item or menu item, built
 * from a DetailModel taken out of the launching Intent. onCreate reads the model and registers
 * with the default EventBus. bindData then adds cells to the single recycler view in display
 * order: slider, header, info columns, content, cells for the page type, and the photo grid. The
 * hotel, spa and restaurant cells read stored data through LocalDataManager and HotelHelper.
 * Tapping a room, spa item or menu item builds a new DetailModel and opens another DetailActivity
 * with it. Events either close the screen or replay the header's action button, and onDestroy
 * unregisters.
 */
package done.webee.ui.detail;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Contact;
import done.webee.data.model.CustomField;
import done.webee.data.model.Hotel;
import done.webee.data.model.Menu;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Room;
import done.webee.data.model.Service;
import done.webee.data.model.SocialMedia;
import done.webee.data.model.Spa;
import done.webee.data.model.SpaMenu;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnRequestSuccessEvent;
import done.webee.ui.card_list.PageType;
import done.webee.ui.detail.grid_photos.GridPhotosCell;
import done.webee.ui.flat_list_item.FlatItemCell;
import done.webee.ui.flat_list_item.FlatItemModel;
import done.webee.ui.flat_list_item.FlatSubItemModel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.ConvertUtils;
import done.webee.util.DataToViewModelConverter;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DetailActivity extends JesusActivity implements ContactCell.OnPhoneCallListenerForContact {

    /**
     * Holds every cell of the page, in the order they were added; the binding class assigns it.
     */
    @BindView(R.id.recyclerview_detail)
    SimpleRecyclerView detailRecyclerView;

    /**
     * Stays null when the Intent carries no parcel, in which case onCreate binds nothing and skips
     * analytics.
     */
    private DetailModel detailModel;

    /**
     * Kept as a field so setOnAlertEvent can reach the header's action button after binding.
     */
    private DetailHeaderCell detailHeaderCell;

    @Override
    public int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before bindData, which reads detailModel.
        handleData();
        // Registering delivers any held sticky OnRequestSuccessEvent right away, so the screen can
        // finish as soon as it opens.
        EventBus.getDefault().register(this);

        if (detailModel != null) {
            bindData(detailModel);

            prepareScreenName(detailModel.type);
            setInAppMessagingEvent(detailModel.type);
        }
    }

    /**
     * For example, type HOTEL gives the screen name "HOTEL_DETAIL_SCREEN"; a null type sets no
     * name.
     */
    private void prepareScreenName(PageType type) {
        if (type != null)
            setScreenName(type.name() + "_" + ScreenNames.DETAIL_SCREEN.name());
    }

    private void handleData() {
        // The launching Intent must store the parcel under the "detail_data" key.
        detailModel = Parcels.unwrap(getIntent().getParcelableExtra("detail_data"));
    }

    /**
     * The order of addCell calls is the order on screen, so a new cell's position is set by where
     * it is added here.
     */
    private void bindData(DetailModel detailModel) {
        // Prepare and set slider cell
        if (detailModel.sliderImages != null && detailModel.sliderImages.size() > 0) {
            // The slider is added only for a non-empty image list, so pages without images start
            // with the header.
            SliderCell imageSliderCell = new SliderCell(detailModel.sliderImages);
            detailRecyclerView.addCell(imageSliderCell);
        }

        // Prepare and set detail header cell
        detailHeaderCell = new DetailHeaderCell(detailModel);
        // Phone taps in the header come back to this activity's onClickPhoneCallForContact.
        detailHeaderCell.setOnPhoneCallClickListener(this);
        detailRecyclerView.addCell(detailHeaderCell);

        // Prepare and set junk column cell
        if (detailModel.junkColumnModels != null && detailModel.junkColumnModels.size() > 0) {
            for (JunkColumnModel junkColumnModel : detailModel.junkColumnModels) {

                // When the stored redeem code equals this fixed value, spaces are removed from
                // both strings in place, so "35 m2" becomes "35m2".
                if (LocalDataManager.getRedeemCode().equals("156156")) {
                    junkColumnModel.first = junkColumnModel.first.replace(" ", "");
                    junkColumnModel.second = junkColumnModel.second.replace(" ", "");
                }

                // A column cell is skipped only when both strings are empty. A model of "" and ""
                // adds nothing, and so does one whose strings held only spaces before they were
                // stripped.
                if (!TextUtils.isEmpty(junkColumnModel.first) || !TextUtils.isEmpty(junkColumnModel.second)) {
                    JunkColumnCell junkColumnCell = new JunkColumnCell(junkColumnModel);
                    detailRecyclerView.addCell(junkColumnCell);
                }
            }
        }

        // Prepare and set with content cell
        if (!TextUtils.isEmpty(detailModel.content) && detailModel.type != PageType.HOTEL) {
            // Hotel pages skip content here; prepareOtherViewsForPageType adds it later, below the
            // contact, amenities and rooms.
            DetailContentCell detailContentCell = new DetailContentCell(detailModel);
            detailRecyclerView.addCell(detailContentCell);
        }

        // Cells for the page type go between the content and the photo grid.
        prepareOtherViewsForPageType(detailModel);

        if (detailModel.photos != null && detailModel.photos.size() > 0) {
            // The photo grid is always the last cell when photos exist.
            GridPhotosCell gridPhotosCell = new GridPhotosCell(detailModel.photos);
            detailRecyclerView.addCell(gridPhotosCell);
        }

    }

    /**
     * Only the HOTEL, SPA, ALACARTE and RESTAURANT types add cells. Other types, such as ROOM,
     * SPA_DETAIL and ALACARTE_DETAIL, add nothing here.
     */
    private void prepareOtherViewsForPageType(DetailModel detailModel) {

        if (detailModel.type == PageType.HOTEL) {
            // Hotel data comes from the stored selected hotel, not from detailModel. With no
            // stored hotel, none of the hotel cells appear, and neither does the hotel's content.
            Hotel hotel = LocalDataManager.getSelectedHotel();
            if (hotel != null) {
                Contact contact = hotel.contact;
                if (contact != null) {
                    ContactCell contactCell = new ContactCell(contact);
                    detailRecyclerView.addCell(contactCell);
                    // The contact cell also sends phone taps to this activity.
                    contactCell.setOnPhoneCallClickListenerForContact(this);
                }

                // Prepare and set amenities cell
                if (hotel.amenities != null && hotel.amenities.size() > 0) {
                    AmenitiesCell amenitiesCell = new AmenitiesCell(hotel.amenities);
                    detailRecyclerView.addCell(amenitiesCell);
                }

                // Prepare and set rooms cell
                Config config = LocalDataManager.getConfig();
                // Rooms need a non-empty list, a loaded config, and the config's flag set to true.
                if (hotel.rooms != null && hotel.rooms.size() > 0 && config != null && config.isRoomsShowIntoHotelPage) {

                    final FlatItemModel roomsModel = DataToViewModelConverter.convertRooms2Flat(hotel.rooms);

                    // The section title depends on the redeem code: the villas label for this
                    // value, the rooms label for any other.
                    if (LocalDataManager.getRedeemCode().equals("145145"))
                        roomsModel.name = getString(R.string.label_villas_uppercase);
                    else
                        roomsModel.name = getString(R.string.label_rooms_uppercase);

                    final FlatItemCell flatItemCell = new FlatItemCell(roomsModel);
                    detailRecyclerView.addCell(flatItemCell);

                    // subItemIndex indexes roomsModel.subItemList. The room is found again by the
                    // id of that sub item, and a tap whose id matches no room does nothing.
                    flatItemCell.setOnSubItemClickListener((position, subItemIndex) -> {
                        Room room = HotelHelper.getRoomById(roomsModel.subItemList.get(subItemIndex).id);

                        if (room != null) {

                            DetailModel roomDetailModel = new DetailModel();
                            roomDetailModel.title = room.name;
                            roomDetailModel.category = room.category;

                            List<JunkColumnModel> junkColumnModels = new ArrayList<>();

                            // The price stays empty unless both price and currency are non-empty.
                            // Otherwise it is the formatted amount followed by the per-night
                            // label.
                            String priceStr = "";
                            if (!TextUtils.isEmpty(room.price) && !TextUtils.isEmpty(room.currency))
                                priceStr = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(room.price), room.currency) + " " + getString(R.string.label_per_night);

                            // The second column joins size and bedroom count, so size "35 m2" and
                            // count 2 give "35 m2 - 2".
                            JunkColumnModel junkColumnModel = new JunkColumnModel(priceStr, room.size + " - " + room.bedroomCount);
                            junkColumnModels.add(junkColumnModel);
                            roomDetailModel.junkColumnModels = junkColumnModels;

                            roomDetailModel.content = room.description;

                            roomDetailModel.sliderImages = room.gallery;

                            // ROOM adds no type cells on the new screen, so it shows the slider,
                            // header, columns and content only.
                            roomDetailModel.type = PageType.ROOM;

                            roomDetailModel.actionButton = room.actionButton;
                            // Opens another DetailActivity on top; this one stays in the back
                            // stack.
                            Navigator.navigateDetailActivity(DetailActivity.this, roomDetailModel);
                        }
                    });
                }

                // For hotels the content goes here, after the rooms section.
                if (!TextUtils.isEmpty(detailModel.content)) {
                    DetailContentCell detailContentCell = new DetailContentCell(detailModel);
                    detailRecyclerView.addCell(detailContentCell);
                }

                // The map cell needs both coordinates to be non-empty.
                if (!TextUtils.isEmpty(hotel.latitude) && !TextUtils.isEmpty(hotel.longitude)) {
                    StaticMapCell staticMapCell = new StaticMapCell("");
                    detailRecyclerView.addCell(staticMapCell);
                }

                if (contact != null) {
                    List<SocialMedia> socialMedias = contact.socialMedias;
                    if (socialMedias != null && socialMedias.size() > 0) {
                        // Social links are added only when the hotel has a contact and that
                        // contact has at least one link.
                        SocialMediaListCell socialMediaListCell = new SocialMediaListCell(socialMedias);
                        detailRecyclerView.addCell(socialMediaListCell);
                    }
                }
            }
        } else if (detailModel.type == PageType.SPA) {
            // Spa
            if (!TextUtils.isEmpty(detailModel.id)) {
                // The spa branch needs a non-empty id; an unknown id adds nothing.
                Spa spa = HotelHelper.getSpaById(detailModel.id);
                if (spa != null) {
                    // Looked up once and captured by every item click listener below. It may be
                    // null, and then no subItemId is set.
                    final Service spaReservationService = HotelHelper.getServiceByType(ServiceModuleType.SPA_RESERVATION);
                    if (spa.menu != null && spa.menu.size() > 0) {

                        // Plain list only when the first menu item exists and has no photo
                        boolean hasPhotos = true;
                        // Only the first menu's first item decides the layout for all menus. If
                        // that item has no photo, every menu becomes an expandable list. If the
                        // first menu has no items, or that item has a photo, every menu uses the
                        // photo layout.
                        if ((spa.menu.get(0) != null && spa.menu.get(0).menuItems != null && spa.menu.get(0).menuItems.size() > 0 && TextUtils.isEmpty(spa.menu.get(0).menuItems.get(0).photo))) {
                            hasPhotos = false;
                        }
                        if (!hasPhotos) {
                            // One collection is shared by all the spa menu cells, so their
                            // expansion panels belong to one group.
                            ExpansionLayoutCollection spaMenuExpansions = new ExpansionLayoutCollection();
                            for (SpaMenu spaMenu : spa.menu) {
                                SpaMenuNonPhotosCell spaMenuNonPhotosCell = new SpaMenuNonPhotosCell(spaMenu, spaMenuExpansions);
                                detailRecyclerView.addCell(spaMenuNonPhotosCell);
                            }
                        } else {
                            final List<FlatItemModel> spaMenuFlatItemModels = DataToViewModelConverter.convertSpaMenu2Flat(spa.menu, this);

                            List<FlatItemCell> spaMenuCells = new ArrayList<>();

                            // Cells are gathered in a list and added at once at the end.
                            for (int i = 0; i < spaMenuFlatItemModels.size(); i++) {
                                FlatItemModel flatItemModel = spaMenuFlatItemModels.get(i);
                                final FlatItemCell flatItemCell = new FlatItemCell(flatItemModel);
                                spaMenuCells.add(flatItemCell);

                                // Copies the loop index so each listener looks up its own menu in
                                // spaMenuFlatItemModels.
                                final int index = i;
                                flatItemCell.setOnSubItemClickListener((position, subItemIndex) -> {
                                    List<FlatSubItemModel> subItemModels = spaMenuFlatItemModels.get(index).subItemList;
                                    // Taps are ignored when the menu has no sub items.
                                    if (subItemModels != null && subItemModels.size() > 0) {
                                        FlatSubItemModel subItemModel = subItemModels.get(subItemIndex);

                                        DetailModel spaDetailModel = new DetailModel();

                                        // The slider is set only when the item has a photo, so the
                                        // new screen shows no slider otherwise.
                                        List<String> sliderImages = new ArrayList<>();
                                        if (!TextUtils.isEmpty(subItemModel.photo)) {
                                            sliderImages.add(subItemModel.photo);
                                            spaDetailModel.sliderImages = sliderImages;
                                        }

                                        if (!TextUtils.isEmpty(subItemModel.name))
                                            spaDetailModel.title = subItemModel.name;

                                        // The empty-string defaults keep both columns non-null;
                                        // when both stay empty, the new screen's bindData skips
                                        // the column cell.
                                        String first = "";
                                        if (!TextUtils.isEmpty(subItemModel.bottomLeftNote))
                                            first = subItemModel.bottomLeftNote;

                                        String second = "";
                                        if (!TextUtils.isEmpty(subItemModel.bottomRightNote))
                                            second = subItemModel.bottomRightNote;

                                        List<JunkColumnModel> junkViewModels = new ArrayList<>();
                                        JunkColumnModel junkColumnModel = new JunkColumnModel(first, second);
                                        junkViewModels.add(junkColumnModel);
                                        spaDetailModel.junkColumnModels = junkViewModels;

                                        if (!TextUtils.isEmpty(subItemModel.description))
                                            spaDetailModel.content = subItemModel.description;

                                        spaDetailModel.type = PageType.SPA_DETAIL;

                                        // The new page keeps the spa's id and action button.
                                        spaDetailModel.id = detailModel.id;

                                        if (detailModel.actionButton != null)
                                            spaDetailModel.actionButton = detailModel.actionButton;

                                        // Set custom field if available
                                        if (spaReservationService != null) {
                                            // Only the first MULTICOMBO field is used. Its options
                                            // must be in the same order as the menus, and its
                                            // nested options in the same order as each menu's
                                            // items, because index and subItemIndex index them
                                            // directly.
                                            for (CustomField customField : spaReservationService.customFields) {
                                                if ("MULTICOMBO".equals(customField.type)) {
                                                    spaDetailModel.subItemId = customField.options.get(index).options.get(subItemIndex).value;
                                                    break;
                                                }
                                            }
                                        }

                                        Navigator.navigateDetailActivity(DetailActivity.this, spaDetailModel);
                                    }
                                });
                            }

                            // The cells are added in menu order.
                            detailRecyclerView.addCells(spaMenuCells);
                        }
                    }
                }
            }
        } else if (detailModel.type == PageType.ALACARTE || detailModel.type == PageType.RESTAURANT) {
            // Alacarte
            if (!TextUtils.isEmpty(detailModel.id)) {
                Restaurant restaurant = HotelHelper.getRestaurantById(detailModel.id);
                if (restaurant != null) {

                    final List<Menu> menus = restaurant.menus;
                    if (menus != null && menus.size() > 0) {
                        // Plain list only when the first menu item exists and has no photo
                        boolean hasPhotos = true;
                        // Same first-item rule as the spa branch: only the first menu's first item
                        // decides the layout for all menus.
                        if ((menus.get(0) != null && menus.get(0).menuItems != null && menus.get(0).menuItems.size() > 0 && TextUtils.isEmpty(menus.get(0).menuItems.get(0).photo))) {
                            hasPhotos = false;
                        }
                        if (!hasPhotos) {
                            // Only the list layout gets a "menu" title cell.
                            TitleCell titleCell = new TitleCell(getString(R.string.label_menu_uppercase));
                            detailRecyclerView.addCell(titleCell);

                            ExpansionLayoutCollection menuExpansions = new ExpansionLayoutCollection();
                            for (Menu menu : menus) {
                                MenuNonPhotosCell menuNonPhotosCell = new MenuNonPhotosCell(menu, menuExpansions);
                                detailRecyclerView.addCell(menuNonPhotosCell);
                            }
                        } else {
                            // The converter takes its arguments in the opposite order to
                            // convertSpaMenu2Flat.
                            final List<FlatItemModel> menuFlatItemModels = DataToViewModelConverter.convertMenu2Flat(this, menus);

                            List<FlatItemCell> menuCells = new ArrayList<>();

                            for (int i = 0; i < menuFlatItemModels.size(); i++) {
                                FlatItemModel flatItemModel = menuFlatItemModels.get(i);
                                final FlatItemCell flatItemCell = new FlatItemCell(flatItemModel);
                                menuCells.add(flatItemCell);

                                // Copies the loop index so each listener looks up its own menu in
                                // menuFlatItemModels.
                                final int index = i;
                                flatItemCell.setOnSubItemClickListener((position, subItemIndex) -> {
                                    List<FlatSubItemModel> subItemModels = menuFlatItemModels.get(index).subItemList;
                                    if (subItemModels != null && subItemModels.size() > 0) {
                                        FlatSubItemModel subItemModel = subItemModels.get(subItemIndex);

                                        // Unlike spa items, menu item pages get no info columns,
                                        // no action button and no subItemId.
                                        DetailModel menuDetailModel = new DetailModel();

                                        List<String> sliderImages = new ArrayList<>();
                                        if (!TextUtils.isEmpty(subItemModel.photo)) {
                                            sliderImages.add(subItemModel.photo);
                                            menuDetailModel.sliderImages = sliderImages;
                                        }

                                        if (!TextUtils.isEmpty(subItemModel.name))
                                            menuDetailModel.title = subItemModel.name;

                                        if (!TextUtils.isEmpty(subItemModel.description))
                                            menuDetailModel.content = subItemModel.description;

                                        // ALACARTE_DETAIL has no type branch, so the new screen
                                        // shows only the common cells.
                                        menuDetailModel.type = PageType.ALACARTE_DETAIL;

                                        menuDetailModel.id = detailModel.id;

                                        Navigator.navigateDetailActivity(DetailActivity.this, menuDetailModel);
                                    }
                                });
                            }

                            detailRecyclerView.addCells(menuCells);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. Because the subscription is sticky, an event posted before this
     * screen opened also closes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRequestSuccessEvent(OnRequestSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnAlertEvent(OnAlertEvent event) {
        // Replays a tap on the header's action button, running whatever listener the header set on
        // it.
        detailHeaderCell.viewHolder.actionButton.callOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClickPhoneCallForContact(String phone) {
        // Check call permission
        showCallPermissionDialog(phone);
    }

    private void setInAppMessagingEvent(PageType type) {
        // Only hotel pages log this event. The name joins "hotel_message" with the lower-cased app
        // language, so "EN" gives "hotel_message_en".
        if (type == PageType.HOTEL) {
            String event_name = Analytics.EventName.hotel_message.name() + "_" + DeviceUtils.getAppLanguage().toLowerCase();
            mFirebaseAnalytics.logEvent(event_name, null);
        }
    }
}
