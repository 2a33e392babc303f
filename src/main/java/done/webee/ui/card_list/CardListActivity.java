/*
 * Shows a header image, a title and a horizontal list of cards, all read from intent extras.
 * onCreate first unwraps the extras into fields, then registers with EventBus, binds the header
 * and cards, and sets the screen name. Clicking a card resolves its id through HotelHelper, based
 * on the page type, and opens an order, detail or shop screen. The static convert methods build
 * CardModel lists from restaurants, rooms, spas, shops and facilities, one card per input item in
 * the same order. A sticky OnRequestSuccessEvent closes the screen, and the activity unregisters
 * from EventBus in onDestroy.
 */
package done.webee.ui.card_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.ActionButton;
import done.webee.data.model.Facility;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Room;
import done.webee.data.model.Shop;
import done.webee.data.model.Spa;
import done.webee.event.OnRequestSuccessEvent;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.detail.DetailModel;
import done.webee.ui.detail.JunkColumnModel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.ConvertUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class CardListActivity extends JesusActivity {

  @BindView(R.id.imageview_card_list_container_photo)
  ImageView backgroundImageView;

  @BindView(R.id.textview_card_list_title)
  TextView titleTextView;

  @BindView(R.id.textview_card_list_sub_title)
  TextView subTitleTextView;

  @BindView(R.id.recyclerview_card_list)
  SimpleRecyclerView cardRecyclerView;

  /**
   * These fields are filled only by handleData, so they hold nothing useful before it runs in
   * onCreate.
   */
  private PageType type;
  private String title;
  private String subTitle;
  private String backgroundImage;
  private String filterColor;
  private List<CardModel> models;

  /**
   * Stays false unless the "card_list_with_order_pictures" extra is present; it picks which order
   * screen opens for RESTAURANT_ORDER.
   */
  boolean withOrderPictues;
  @Override
  public int getLayout() {
    return R.layout.activity_card_list;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before the bind calls, since those read the fields that this call fills.
    handleData();

    // With sticky events, an OnRequestSuccessEvent posted earlier is delivered during
    // registration, which can finish the activity at once.
    EventBus.getDefault().register(this);

    bindBackgroundImage(backgroundImage);
    bindTitleAndSubTitle(title, subTitle);
    bindCardModels(models);
    prepareScreenName(type);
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

  private void prepareScreenName(PageType type) {
    if (type != null) {
      // For example, type RESTAURANT yields "RESTAURANT_HORIZONTAL_LIST_SCREEN"; with no type, no
      // screen name is set.
      setScreenName(type.name() + "_" + ScreenNames.HORIZONTAL_LIST_SCREEN.name());
    }
  }

  private void handleData() {
    type = Parcels.unwrap(getIntent().getParcelableExtra("card_list_type"));
    title = Parcels.unwrap(getIntent().getParcelableExtra("card_list_title"));
    subTitle = Parcels.unwrap(getIntent().getParcelableExtra("card_list_sub_title"));
    backgroundImage = Parcels.unwrap(getIntent().getParcelableExtra("card_list_image"));
    models = Parcels.unwrap(getIntent().getParcelableExtra("card_list_data"));
    filterColor = Parcels.unwrap(getIntent().getParcelableExtra("service_list_category"));

    // The guard keeps the default false when the extra is absent.
    if (getIntent().hasExtra("card_list_with_order_pictures")) {
      withOrderPictues = (Boolean) Parcels.unwrap(getIntent().getParcelableExtra("card_list_with_order_pictures"));
    }
  }

  private void bindBackgroundImage(String backgroundImageUrl) {
    // The filter comes from the "service_list_category" extra and is set before the image load
    // starts.
    backgroundImageView.setColorFilter(StyleUtil.getDashboardItemFilter(this, filterColor));
    PicassoUtils.bindImage(this, backgroundImageUrl, backgroundImageView);
  }

  private void bindTitleAndSubTitle(String title, String subTitle) {
    // An empty title or subtitle leaves the view's current text unchanged, unlike CardCell, which
    // clears it.
    if (!TextUtils.isEmpty(title)) {
      titleTextView.setText(title);
    }
    if (!TextUtils.isEmpty(subTitle)) {
      subTitleTextView.setText(subTitle);
    }
  }

  private void bindCardModels(List<CardModel> cardModels) {
    // A null or empty list adds no cells, so the list stays blank.
    if (cardModels != null && cardModels.size() > 0) {
      List<CardCell> cells = new ArrayList<>();

      for (CardModel cardModel : cardModels) {
        CardCell cardCell = new CardCell(cardModel);
        cells.add(cardCell);

        // The lambda reads the type field when the click happens and passes that cell's own
        // CardModel.
        cardCell.setOnCellClickListener(item -> prepareDetailNavigation(type, item));
      }
      cardRecyclerView.addCells(cells);
    }
  }

  private void prepareDetailNavigation(PageType type, CardModel item) {
    // Stays null when no detail screen should open, for example when the item is not found or is a
    // shop; navigation happens only at the end if it is set.
    DetailModel model = null;
    // RESTAURANT_ORDER never reaches the switch: it opens an order screen and returns.
    if (type.equals(PageType.RESTAURANT_ORDER)) {
      if (withOrderPictues) {
        Navigator.navigateRoomOrderActivity(this, HotelHelper.getHotelId(), item.id);
      } else {
        Navigator.navigateRoomOrderActivity2(this, item.id);
      }
      return;
    }

    switch (type) {
      case RESTAURANT: {
        String restaurantId = item.id;
        Restaurant restaurant = HotelHelper.getRestaurantById(restaurantId);
        if (restaurant != null) {
          model = new DetailModel();

          model.title = restaurant.name;
          List<JunkColumnModel> junkColumnModels = new ArrayList<>();
          junkColumnModels.add(new JunkColumnModel(restaurant.cuisine,
              restaurant.openingHour24 + " - " + restaurant.closingHour24));
          model.junkColumnModels = junkColumnModels;
          model.content = restaurant.description;
          model.sliderImages = restaurant.slider;
          model.photos = restaurant.photos;
          model.type = PageType.RESTAURANT;
          model.id = restaurantId;
          // A restaurant whose isAlacarteRestaurant is "1" opens its detail as ALACARTE instead of
          // RESTAURANT.
          if (!TextUtils.isEmpty(restaurant.isAlacarteRestaurant)
              && restaurant.isAlacarteRestaurant.equals("1")) {
            model.type = PageType.ALACARTE;
          }

          model.actionButton = restaurant.actionButton;
        }
        break;
      }
      case ALACARTE: {
        String alacarteRestaurantId = item.id;
        if (!TextUtils.isEmpty(alacarteRestaurantId)) {
          Restaurant alacarteRestaurant = HotelHelper.getRestaurantById(alacarteRestaurantId);
          if (alacarteRestaurant != null) {
            model = new DetailModel();
            model.title = alacarteRestaurant.name;
            List<JunkColumnModel> junkColumnModels = new ArrayList<>();
            model.content = alacarteRestaurant.description;
            model.sliderImages = alacarteRestaurant.slider;
            model.type = PageType.ALACARTE;
            model.id = alacarteRestaurantId;

            // When the restaurant has no button, a visible reservation button is built whose
            // module type is service_detail.
            if (alacarteRestaurant.actionButton != null) {
              model.actionButton = alacarteRestaurant.actionButton;
            } else { // default for alacarte
              ActionButton actionButton = new ActionButton();
              actionButton.title = getString(R.string.label_reservation_uppercase);
              actionButton.visible = "1";

              done.webee.data.model.Module module = new done.webee.data.model.Module();
              module.type = ModuleType.service_detail;

              actionButton.module = module;

              model.actionButton = actionButton;
            }
          }
        }
        break;
      }
      case ROOM: {
        Room room = HotelHelper.getRoomById(item.id);
        if (room != null) {
          model = new DetailModel();
          model.title = room.name;
          model.category = room.category;

          List<JunkColumnModel> junkColumnModels = new ArrayList<>();
          String priceString = "";
          // The price column is filled only when both price and currency are non-empty; otherwise
          // it is an empty string.
          if (!TextUtils.isEmpty(room.price) && !TextUtils.isEmpty(room.currency)) {
            Double price = ConvertUtils.string2DoubleForCurrency(room.price);
            priceString = ConvertUtils.formatCurrency(price, room.currency) + " " + getString(R.string.label_per_night);
          }
          // The second column joins size and bedroom count, so "40" and "2" give "40 - 2".
          junkColumnModels.add(new JunkColumnModel(priceString, room.size + " - " + room.bedroomCount));
          model.junkColumnModels = junkColumnModels;
          model.content = room.description;
          model.sliderImages = room.gallery;
          model.type = PageType.ROOM;

          model.actionButton = room.actionButton;
        }
        break;
      }
      case SPA: {
        // Because of the fall-through, a SPA id with no matching spa is tried as a shop and then
        // as a facility, so a SPA card can end up on the shop screen.
        Spa spa = HotelHelper.getSpaById(item.id);
        if (spa != null) {
          model = new DetailModel();
          model.sliderImages = spa.slider;
          model.title = spa.name;
          model.photos = spa.photos;

          List<JunkColumnModel> junkColumnModels = new ArrayList<>();
          junkColumnModels.add(new JunkColumnModel(spa.serviceName, spa.openingHour24 + " - " + spa.closingHour24));
          model.junkColumnModels = junkColumnModels;

          model.content = spa.description;
          model.id = spa.id;
          model.type = PageType.SPA;
          model.category = spa.category;

          model.actionButton = spa.actionButton;
          break;
        }
        // not found: falls through to the shop lookup
      }
      case SHOP: {
        Shop shop = HotelHelper.getShopById(item.id);
        if (shop != null) {
          // A found shop opens its own screen and saves its order data; model stays null, so no
          // detail screen opens.
          Navigator.navigateShopActivity(this, shop);
          LocalDataManager.saveShopOrderData(shop);
          break;
        }
        // not found: falls through to the facility lookup
      }
      case FACILITY: {
        Facility facility = HotelHelper.getFacilityById(item.id);
        if (facility != null) {
          model = new DetailModel();
          model.sliderImages = facility.gallery;
          model.title = facility.title;

          List<JunkColumnModel> junkColumnModels = new ArrayList<>();
          // Facilities have only a category title, so the second column is empty.
          junkColumnModels.add(new JunkColumnModel(facility.categoryTitle, ""));
          model.junkColumnModels = junkColumnModels;

          model.content = facility.description;
          model.id = facility.id;

          model.actionButton = facility.actionButton;
          model.type = PageType.FACILITY;
        }
        break;
      }
      default:
        break;
    }

    if (model != null) {
      Navigator.navigateDetailActivity(this, model);
    }
  }

  /**
   * The input list must not be null, since the for-each loop would throw; the same rule holds for
   * every converter below.
   */
  public static List<CardModel> convertRestaurant2Card(List<Restaurant> restaurants) {
    List<CardModel> cardModels = new ArrayList<>();
    for (Restaurant restaurant : restaurants) {
      // The condition reduces to hasRoomService being exactly "1": such restaurants are skipped,
      // while "0", an empty value or null still produce a card.
      if (!TextUtils.isEmpty(restaurant.hasRoomService)
          && (TextUtils.isEmpty(restaurant.hasRoomService) || restaurant.hasRoomService.equals("1"))) {
        continue;
      }

      CardModel cardModel = new CardModel();
      cardModel.title = restaurant.name;
      cardModel.photo = restaurant.photo;
      cardModel.subTitle = restaurant.cuisine;
      cardModel.id = restaurant.id;
      cardModels.add(cardModel);
    }
    return cardModels;
  }

  public static List<CardModel> convertRoom2Card(List<Room> rooms) {
    List<CardModel> cardModels = new ArrayList<>();
    for (Room room : rooms) {
      CardModel cardModel = new CardModel();
      cardModel.title = room.name;
      cardModel.subTitle = room.category;
      cardModel.photo = room.photo;
      cardModel.id = room.id;
      cardModels.add(cardModel);
    }
    return cardModels;
  }

  public static List<CardModel> convertSpa2Card(List<Spa> spas) {
    List<CardModel> cardModels = new ArrayList<>();
    for (Spa spa : spas) {
      CardModel cardModel = new CardModel();
      cardModel.title = spa.name;
      // The first slider image becomes the card photo; with no slider, the photo is left unset and
      // CardCell shows none.
      if (spa.slider != null && spa.slider.size() > 0) {
        cardModel.photo = spa.slider.get(0);
      }
      cardModel.subTitle = spa.category;
      cardModel.id = spa.id;
      cardModels.add(cardModel);
    }
    return cardModels;
  }

  public static List<CardModel> convertShop2Card(List<Shop> shops) {
    List<CardModel> cardModels = new ArrayList<>();
    for (Shop shop : shops) {
      CardModel cardModel = new CardModel();
      cardModel.title = shop.name;
      cardModel.photo = shop.photo;
      cardModel.subTitle = shop.cuisine;
      cardModel.id = shop.id;
      cardModels.add(cardModel);
    }
    return cardModels;
  }

  public static List<CardModel> convertFacility2Card(List<Facility> facilities) {
    List<CardModel> cardModels = new ArrayList<>();
    for (Facility facility : facilities) {
      CardModel cardModel = new CardModel();
      cardModel.title = facility.title;
      // As with spas, the first gallery image is the photo, if there is one.
      if (facility.gallery != null && facility.gallery.size() > 0) {
        cardModel.photo = facility.gallery.get(0);
      }
      cardModel.subTitle = facility.categoryTitle;
      cardModel.id = facility.id;
      cardModels.add(cardModel);
    }
    return cardModels;
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onRequestSuccessEvent(OnRequestSuccessEvent event) {
    // Delivered on the main thread, including a sticky event already posted, and it always closes
    // this list.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the register call in onCreate, so a destroyed activity no longer receives events.
    EventBus.getDefault().unregister(this);
  }
}
