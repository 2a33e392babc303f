/*
 * Turns an incoming push payload into navigation to a screen. navigate reads direction and
 * parameters from PushData, loads the locally stored selected hotel and its dashboard list, and
 * switches on the direction. In most cases a non-empty parameter other than "0" is an item id: the
 * item is looked up through HotelHelper or the hotel's lists and shown in a detail screen built
 * from a DetailModel or Page2. Without an id, dashboard entries of the matching module type decide
 * between a card list and, when there is exactly one item, its detail screen. Some directions post
 * a sticky tab change instead. One shared instance is reached through getInstance.
 */
package done.webee.ui.main;

import android.content.Context;
import android.text.TextUtils;

import done.webee.R;
import done.webee.data.AppDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.ActionButton;
import done.webee.data.model.CustomPage;
import done.webee.data.model.Dashboard;
import done.webee.data.model.Data2;
import done.webee.data.model.Facility;
import done.webee.data.model.Hotel;
import done.webee.data.model.Module;
import done.webee.data.model.Notification;
import done.webee.data.model.Page2;
import done.webee.data.model.Payload;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Room;
import done.webee.data.model.Service;
import done.webee.data.model.Shop;
import done.webee.data.model.Spa;
import done.webee.event.OnTabChangeEvent;
import done.webee.firebase.Direction;
import done.webee.firebase.PushData;
import done.webee.ui.card_list.CardListActivity;
import done.webee.ui.card_list.PageType;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.detail.DetailModel;
import done.webee.ui.detail.JunkColumnModel;
import done.webee.ui.service_list.ServiceCategory;
import done.webee.util.ControlUtils;
import done.webee.util.ConvertUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.xxnv.data.skarlet.Component;
import done.webee.xxnv.data.skarlet.Page;
import done.webee.xxnv.data.skarlet.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushNavigator {

  /**
   * Volatile, so a thread that sees a non-null reference also sees a fully built instance. This is
   * what makes the unlocked check in getInstance sound.
   */
  private static volatile PushNavigator pushNavigator;

  /**
   * Fast path without a lock. getSync checks again while holding the class lock, so two racing
   * callers still end up with a single instance.
   */
  public static PushNavigator getInstance() {
    if (pushNavigator == null) {
      pushNavigator = getSync();
    }
    return pushNavigator;
  }

  private static synchronized PushNavigator getSync() {
    if (pushNavigator == null) {
      pushNavigator = new PushNavigator();
    }
    return pushNavigator;
  }

  /**
   * pushData must be non-null. context is used both to start activities and to load string
   * resources.
   */
  public void navigate(Context context, PushData pushData) {
    // A switch on a null String would throw, so a missing direction returns at once. This return
    // also skips the clearing of AppDataManager.pushData at the end.
    if (pushData.direction == null) {
      return;
    }

    String direction = pushData.direction;
    String parameters = pushData.parameters;
    Hotel selectedHotel = LocalDataManager.getSelectedHotel();
    // Defaults to an empty list, so every dashboard loop below runs zero times when no hotel is
    // selected.
    List<Dashboard> dashboardList = Collections.emptyList();
    if (selectedHotel != null) {
      dashboardList = selectedHotel.dashboardList;
    }

    switch (direction) {
      case "city_guide":
        Navigator.navigateServiceListActivity(context, ServiceCategory.CITYGUIDE_SERVICE);
        break;

      case "hotel":
        // This case always opens the city guide service list first. Only when a hotel is selected
        // does it also start a detail screen for that hotel.
        Navigator.navigateServiceListActivity(context, ServiceCategory.CITYGUIDE_SERVICE);
        if (selectedHotel != null) {
          DetailModel detailModel = new DetailModel();
          detailModel.sliderImages = selectedHotel.slider;
          detailModel.title = selectedHotel.name;
          List<JunkColumnModel> junkColumnModels = new ArrayList<>();
          String price = "";
          // The price appears only when both minPrice and currency are present. It is the
          // formatted amount followed by the per-night label; otherwise it stays empty.
          if (!TextUtils.isEmpty(selectedHotel.minPrice) && !TextUtils.isEmpty(selectedHotel.currency)) {
            price = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(selectedHotel.minPrice), selectedHotel.currency) + " " + context.getString(R.string.label_per_night);
          }
          StringBuilder stringBuilder;
          try {
            // For star "3", this gives "3-Star " followed by three filled stars and two outlined
            // stars. Values above 5 still show five filled stars, and non-numeric text is shown as
            // it stands through the catch below.
            int star = Integer.parseInt(selectedHotel.star);
            stringBuilder = new StringBuilder(selectedHotel.star + "-Star ");
            for (int i = 0; i < 5; i++) {
              if (star > i) {
                stringBuilder.append("\u2605");
              } else {
                stringBuilder.append("\u2729");
              }
            }
          } catch (NumberFormatException e) {
            stringBuilder = new StringBuilder(selectedHotel.star);
          }
          junkColumnModels.add(new JunkColumnModel(stringBuilder.toString(), price));
          detailModel.junkColumnModels = junkColumnModels;
          detailModel.content = selectedHotel.description;
          detailModel.type = PageType.HOTEL;
          detailModel.actionButton = selectedHotel.actionButton;
          Navigator.navigateDetailActivity(context, detailModel);
        }
        break;

      case "restaurants":
        // Here parameters is a restaurant id. An empty value or "0" means no specific item, so
        // control falls to the dashboard-driven branch.
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          Restaurant restaurant = HotelHelper.getRestaurantById(parameters);
          if (restaurant != null) {
            DetailModel detailModel = new DetailModel();
            detailModel.title = restaurant.name;
            List<JunkColumnModel> junkColumnModels = new ArrayList<>();
            String time = "";
            // Hours appear only when opening and closing differ. For example, "08:00" and "22:00"
            // give "08:00 - 22:00", while equal values leave the column empty.
            if (!restaurant.openingHour24.equals(restaurant.closingHour24)) {
              time = restaurant.openingHour24 + " - " + restaurant.closingHour24;
            }
            junkColumnModels.add(new JunkColumnModel(restaurant.cuisine, time));
            detailModel.junkColumnModels = junkColumnModels;
            detailModel.content = restaurant.description;
            detailModel.sliderImages = restaurant.slider;
            detailModel.type = PageType.RESTAURANT;
            detailModel.id = restaurant.id;
            detailModel.actionButton = restaurant.actionButton;
            Navigator.navigateDetailActivity(context, detailModel);
          }
        } else {
          //has activeHotel and use dashboard
          for (Dashboard dashboard : dashboardList) {
            // Each dashboard entry of the restaurants type triggers its own navigation. Two
            // matching entries would therefore start two screens.
            if (dashboard.module.type.equals(ModuleType.restaurants)) {
              // Only hotel-type restaurants are used. More than one opens a card list that uses
              // the dashboard's title, subtitle, background and filter color; exactly one opens
              // its detail directly; a null or empty list does nothing.
              List<Restaurant> restaurantListByType = HotelHelper.getRestaurantListByType(Restaurant.RestaurantType.hotel);
              if (restaurantListByType != null) {
                if (restaurantListByType.size() > 1) {
                  Navigator.navigateCardListActivity(context, PageType.RESTAURANT, dashboard.title,
                      dashboard.subTitle,
                      dashboard.background,
                      dashboard.filterColor,
                      CardListActivity.convertRestaurant2Card(restaurantListByType));
                } else if (restaurantListByType.size() == 1) {
                  Restaurant restaurant = restaurantListByType.get(0);
                  DetailModel detailModel = new DetailModel();
                  detailModel.title = restaurant.name;
                  List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                  String time = "";
                  if (!restaurant.openingHour24.equals(restaurant.closingHour24)) {
                    time = restaurant.openingHour24 + " - " + restaurant.closingHour24;
                  }
                  junkColumnModels.add(new JunkColumnModel(restaurant.cuisine, time));
                  detailModel.junkColumnModels = junkColumnModels;
                  detailModel.content = restaurant.description;
                  detailModel.sliderImages = restaurant.slider;
                  detailModel.type = PageType.RESTAURANT;
                  detailModel.id = restaurant.id;
                  detailModel.actionButton = restaurant.actionButton;
                  Navigator.navigateDetailActivity(context, detailModel);
                }
              }
            }

          }
        }
        break;

      case "spa":
        // Same id-or-dashboard split as restaurants. The detail also carries the spa's category,
        // and the first column shows the spa's service name.
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          Spa spa = HotelHelper.getSpaById(parameters);
          if (spa != null) {
            DetailModel detailModel = new DetailModel();
            detailModel.sliderImages = spa.slider;
            detailModel.title = spa.name;
            List<JunkColumnModel> junkColumnModels = new ArrayList<>();
            String time = "";
            if (!spa.openingHour24.equals(spa.closingHour24)) {
              time = spa.openingHour24 + " - " + spa.closingHour24;
            }
            junkColumnModels.add(new JunkColumnModel(spa.serviceName, time));
            detailModel.junkColumnModels = junkColumnModels;
            detailModel.content = spa.description;
            detailModel.id = spa.id;
            detailModel.type = PageType.SPA;
            detailModel.category = spa.category;
            detailModel.actionButton = spa.actionButton;
            Navigator.navigateDetailActivity(context, detailModel);
          }
        } else {
          for (Dashboard dashboard : dashboardList) {
            if (dashboard.module.type.equals(ModuleType.spa)) {
              List<Spa> spaList = HotelHelper.getSpaList();
              // Opens the detail when there is one spa and a card list when there are several. An
              // empty list opens nothing.
              if (spaList.size() == 1) {
                Spa spa = spaList.get(0);
                DetailModel detailModel = new DetailModel();
                detailModel.sliderImages = spa.slider;
                detailModel.title = spa.name;
                List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                String time = "";
                if (!spa.openingHour24.equals(spa.closingHour24)) {
                  time = spa.openingHour24 + " - " + spa.closingHour24;
                }
                junkColumnModels.add(new JunkColumnModel(spa.serviceName, time));
                detailModel.junkColumnModels = junkColumnModels;
                detailModel.content = spa.description;
                detailModel.id = spa.id;
                detailModel.type = PageType.SPA;
                detailModel.category = spa.category;
                detailModel.actionButton = spa.actionButton;
                Navigator.navigateDetailActivity(context, detailModel);
              } else if (spaList.size() > 1) {
                Navigator.navigateCardListActivity(context, PageType.SPA, dashboard.title,
                    dashboard.subTitle,
                    dashboard.background,
                    dashboard.filterColor,
                    CardListActivity.convertSpa2Card(spaList));
              }
            }

          }
        }
        break;

      case "rooms":
        // Room lookup by id works like the restaurant lookup. The room's gallery supplies the
        // slider images.
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          Room room = HotelHelper.getRoomById(parameters);
          if (room != null) {
            DetailModel detailModel = new DetailModel();
            detailModel.title = room.name;
            detailModel.category = room.category;
            List<JunkColumnModel> junkColumnModels = new ArrayList<>();
            String price = "";
            if (!TextUtils.isEmpty(room.price) && !TextUtils.isEmpty(room.currency)) {
              price = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(room.price), room.currency) + " " + context.getString(R.string.label_per_night);
            }
            // The second column joins size and bedroom count, so size "40" and count 2 give "40 -
            // 2".
            junkColumnModels.add(new JunkColumnModel(price, room.size + " - " + room.bedroomCount));
            detailModel.junkColumnModels = junkColumnModels;
            detailModel.content = room.description;
            detailModel.sliderImages = room.gallery;
            detailModel.type = PageType.ROOM;
            detailModel.actionButton = room.actionButton;
            Navigator.navigateDetailActivity(context, detailModel);
          }

        } else {
          for (Dashboard dashboard : dashboardList) {
            if (dashboard.module.type.equals(ModuleType.rooms)) {

              List<Room> roomList = HotelHelper.getRoomList();
              // The card list is built from a fresh getRoomList call, while the size test uses the
              // earlier result.
              if (roomList.size() > 1) {
                Navigator.navigateCardListActivity(context, PageType.ROOM, dashboard.title,
                    dashboard.subTitle,
                    dashboard.background,
                    dashboard.filterColor,
                    CardListActivity.convertRoom2Card(HotelHelper.getRoomList()));
              } else if (roomList.size() == 1) {
                Room room = roomList.get(0);
                DetailModel detailModel = new DetailModel();
                detailModel.title = room.name;
                detailModel.category = room.category;
                List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                String price = "";
                if (!TextUtils.isEmpty(room.price) && !TextUtils.isEmpty(room.currency)) {
                  price = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(room.price), room.currency) + " " + context.getString(R.string.label_per_night);
                }
                junkColumnModels.add(new JunkColumnModel(price, room.size + " - " + room.bedroomCount));
                detailModel.junkColumnModels = junkColumnModels;
                detailModel.content = room.description;
                detailModel.sliderImages = room.gallery;
                detailModel.type = PageType.ROOM;
                detailModel.actionButton = room.actionButton;
                Navigator.navigateDetailActivity(context, detailModel);
              }
            }

          }
        }

        break;
      // Reservation entry point for restaurants. The detail has no info columns, and its id is the
      // raw parameters value.
      case "alacarte_reservation":
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          Restaurant restaurant = HotelHelper.getRestaurantById(parameters);
          if (restaurant != null) {
            DetailModel detailModel = new DetailModel();
            detailModel.title = restaurant.name;
            detailModel.junkColumnModels = new ArrayList<>();
            detailModel.content = restaurant.description;
            detailModel.sliderImages = restaurant.slider;
            detailModel.type = PageType.ALACARTE;
            detailModel.id = parameters;
            // A restaurant without its own action button gets a visible reservation button whose
            // module type is service_detail.
            if (restaurant.actionButton != null) {
              detailModel.actionButton = restaurant.actionButton;
            } else {
              ActionButton actionButton = new ActionButton();
              actionButton.title = context.getString(R.string.label_reservation_uppercase);
              actionButton.visible = "1";
              actionButton.module = new Module();
              actionButton.module.type = ModuleType.service_detail;
              detailModel.actionButton = actionButton;
            }
            Navigator.navigateDetailActivity(context, detailModel);
          }
        } else {
          for (Dashboard dashboard : dashboardList) {
            if (dashboard.module.type.equals(ModuleType.alacarte_reservation)) {
              // Reached only inside the dashboard loop, which runs only when a hotel is selected,
              // so selectedHotel is non-null here.
              List<Restaurant> restaurantList = selectedHotel.restaurants;
              // Unlike the restaurants case, even a single restaurant opens a card list here.
              if (restaurantList != null && restaurantList.size() > 0) {
                Navigator.navigateCardListActivity(context, PageType.ALACARTE, dashboard.title,
                    dashboard.subTitle,
                    dashboard.background,
                    dashboard.filterColor,
                    CardListActivity.convertRestaurant2Card(restaurantList));
              }
            }
          }
        }
        break;

      case "in_room_dining":
        // The push parameters are ignored. For each in-room-dining dashboard entry, a module
        // parameter of "with_pictures" opens the room order screen with the hotel id; any other
        // value opens the second room order screen.
        for (Dashboard dashboard : dashboardList) {
          if (dashboard.module.type.equals(ModuleType.in_room_dining)) {
            if (!TextUtils.isEmpty(dashboard.module.parameters) && dashboard.module.parameters.equals("with_pictures")) {
              Navigator.navigateRoomOrderActivity(context, HotelHelper.getHotelId(), null);
            } else {
              Navigator.navigateRoomOrderActivity2(context, null);
            }
          }
        }
        break;

      case "shop":

        // Any non-empty parameter, including "0", is treated as a shop id. The found shop is
        // opened and then stored through saveShopOrderData.
        if (!TextUtils.isEmpty(parameters)) {
          Shop shop = HotelHelper.getShopById(parameters);
          if (shop != null) {
            Navigator.navigateShopActivity(context, shop);
            LocalDataManager.saveShopOrderData(shop);
          }
        } else {
          List<Shop> shops = selectedHotel != null ? selectedHotel.shops : null;
          if (shops != null) {
            // Several shops open a card list once per shop dashboard entry. A single shop opens
            // directly, and no shops do nothing.
            if (shops.size() > 1) {
              for (Dashboard dashboard : dashboardList) {
                if (dashboard.module.type.equals(ModuleType.shop)) {
                  Navigator.navigateCardListActivity(context, PageType.SHOP, dashboard.title,
                      dashboard.subTitle,
                      dashboard.background,
                      dashboard.filterColor,
                      CardListActivity.convertShop2Card(shops));
                }
              }
            } else if (shops.size() == 1) {
              Navigator.navigateShopActivity(context, shops.get(0));
            }
          }
        }
        break;
      case "offers":

        // A real offer id opens that offer's detail. Otherwise a sticky event asks for tab index
        // 2, so a subscriber that registers later still receives it.
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          Navigator.navigateOfferDetailActivity(context, parameters);
        } else {
          EventBus.getDefault().postSticky(new OnTabChangeEvent(2));
        }
        break;
      case "facilities":
        // Returns without a selected hotel, which skips clearing the stored push.
        if (selectedHotel == null) {
          return;
        }
        List<Facility> facilityList = selectedHotel.facilities;
        if (facilityList != null && facilityList.size() > 0) {
          for (Facility facility : facilityList) {
            // Every facility whose id equals the parameter opens a detail screen.
            if (facility.id.equals(pushData.parameters)) {
              DetailModel detailModel = new DetailModel();
              detailModel.sliderImages = facility.gallery;
              detailModel.title = facility.title;
              List<JunkColumnModel> junkColumnModels = new ArrayList<>();
              junkColumnModels.add(new JunkColumnModel(facility.categoryTitle, ""));
              detailModel.junkColumnModels = junkColumnModels;
              detailModel.content = facility.description;
              detailModel.id = facility.id;
              // An action button is added only when both the button direction and the title are
              // non-empty. It becomes a web_view module that carries the direction as its
              // parameters.
              if (!TextUtils.isEmpty(facility.getButtonActionDirection()) && !TextUtils.isEmpty(facility.getButtonActionTitle())) {
                ActionButton actionButton = new ActionButton();
                actionButton.visible = "1";
                actionButton.module = new Module();
                actionButton.module.type = ModuleType.web_view;
                actionButton.title = facility.getButtonActionTitle();
                actionButton.module.parameters = facility.getButtonActionDirection();
                detailModel.actionButton = actionButton;
              }
              detailModel.type = PageType.FACILITY;
              Navigator.navigateDetailActivity(context, detailModel);
            }
          }
        }
        break;
      case "REQUEST":

        // This case uses requestId rather than parameters. An empty value or "0" switches to tab
        // index 3 instead of opening a request.
        if (TextUtils.isEmpty(pushData.requestId) || pushData.requestId.equals("0")) {
          EventBus.getDefault().postSticky(new OnTabChangeEvent(3));
        } else {
          Navigator.navigateRequestDetailActivity(context, pushData.requestId, null);
        }
        break;
      case "activity_detail":
        if (selectedHotel == null) {
          return;
        }
        // Walks each page's body, then its sections, then their components. A detail screen opens
        // for every component whose id equals parameters. Without an id, nothing is opened.
        List<Page> pageList = LocalDataManager.getSelectedHotel().activities;
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          for (Page page : pageList) {
            List<Section> sectionList = page.getBody().getSections();
            for (Section section : sectionList) {
              List<Component> componentList = section.getComponents();
              for (Component component : componentList) {
                if (component.id.equals(parameters)) {
                  Page2 page2 = new Page2();
                  Data2 data2 = new Data2();
                  // Copies the component's title, action button, images, description and subtitle
                  // into a Data2 inside a new Page2.
                  data2.title = component.getData().getTitle();
                  data2.actionButton = component.getData().getActionButton();
                  data2.images = component.getData().getImages();
                  data2.description = component.getData().getDescription();
                  data2.subtitle = component.getData().getSubtitle();
                  page2.data2 = data2;
                  Navigator.navigateNewDetailActivity(context, page2);
                }
              }
            }

          }
        }

        break;
      case "activities":
        if (selectedHotel == null) {
          return;
        }
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          // The parameter selects one activities page through HotelHelper. If no page matches,
          // nothing opens.
          Page page = HotelHelper.getActivitiesById(parameters);
          if (page != null) {
            Navigator.navigateSkarletActivity(context, page);
          }
        }
        break;
      case "custom_page":
        if (selectedHotel == null) {
          return;
        }
        List<CustomPage> customPageList = selectedHotel.customPages;
        // A missing or empty page list, or no parameter, returns early and leaves the stored push
        // in place.
        if (customPageList == null || customPageList.size() == 0 || TextUtils.isEmpty(parameters)) {
          return;
        }
        for (CustomPage customPage : customPageList) {
          if (customPage.id.equals(parameters)) {
            Page2 page = new Page2();
            page.id = customPage.id;
            // The page type is fixed to "detail_page". The custom page's video is carried over
            // alongside its text and gallery.
            page.type = "detail_page";
            Data2 data2 = new Data2();
            data2.actionButton = customPage.actionButton;
            data2.description = customPage.description;
            data2.images = customPage.gallery;
            data2.title = customPage.title;
            data2.subtitle = customPage.subTitle;
            data2.video = customPage.video;
            page.data2 = data2;
            Navigator.navigateNewDetailActivity(context, page);
          }
        }
        break;
      case "services":
        if (!TextUtils.isEmpty(parameters) && !parameters.equals("0")) {
          Service service = HotelHelper.getServiceById(parameters);
          if (service != null) {
            // The service detail opens only when ControlUtils.isEveryCaseOk accepts the service's
            // type. Without an id, tab index 1 is selected instead.
            if (ControlUtils.isEveryCaseOk(context, service.type)) {
              Navigator.navigateServiceDetailActivity(context, service);
            }
          }
        } else {
          EventBus.getDefault().postSticky(new OnTabChangeEvent(1));
        }
        break;
      case "web_view":
        // The parameter is passed unchanged to the web view.
        if (!TextUtils.isEmpty(parameters)) {
          Navigator.navigateWebView(context, parameters);
        }
        break;
      case "SURVEY":
        // With a notification id, a Notification is rebuilt from the push fields, with its payload
        // direction set to the SURVEY name, for the push survey screen. Without one, the offer
        // survey screen receives only the survey id, parameters and type.
        if (pushData.notificationId != null) {
          Notification notification = new Notification();
          Payload payload = new Payload();
          notification.id = pushData.notificationId;
          notification.bookingId = pushData.bookingId;
          notification.hotelId = pushData.hotelId;
          payload.title = pushData.title;
          payload.body = pushData.body;
          payload.direction = Direction.SURVEY.name();
          payload.surveyType = pushData.surveyType;
          notification.payload = payload;
          Navigator.navigateSurveyActivityForPush(context, pushData.surveyId, pushData.parameters, notification);
        } else {
          Navigator.navigateSurveyActivityForOffer(context, pushData.surveyId, pushData.parameters, pushData.surveyType);
        }
        break;
      default:
        break;
    }
    // Marks the stored push as handled. This runs after every case that reaches its break,
    // including default and cases that opened nothing, but not after the early returns above.
    AppDataManager.pushData = null;
  }
}
