/*
 * Answers questions about the hotel that LocalDataManager reports as selected, and about the
 * stored hotel list, service list and current stay. Lookups scan a list in order and return the
 * first element whose id or type matches, or null when none does. List getters give an empty list
 * instead of null. Two methods filter the selected hotel's restaurant list in place, removing
 * entries from the very list object they return. Every method is static and keeps no state of its
 * own, so all data is fetched from LocalDataManager on each call.
 */
package done.webee.util;

import android.text.TextUtils;

import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Dashboard;
import done.webee.data.model.Facility;
import done.webee.data.model.Hotel;
import done.webee.data.model.Page2;
import done.webee.data.model.Request;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Room;
import done.webee.data.model.Service;
import done.webee.data.model.Shop;
import done.webee.data.model.Spa;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.xxnv.data.skarlet.Page;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HotelHelper {

    /**
     * Returns "" rather than null when no hotel is selected, and getHotelId below does the same,
     * so callers can display or concatenate the result without a check.
     */
    public static String getHotelName() {
        return LocalDataManager.getSelectedHotel() != null ? LocalDataManager.getSelectedHotel().name : "";
    }

    public static String getHotelId() {
        return LocalDataManager.getSelectedHotel() != null ? LocalDataManager.getSelectedHotel().id : "";
    }

    /**
     * Searches LocalDataManager's full hotel list, not the selected hotel. A null or empty id
     * returns null without scanning. Null entries and entries with an empty id are skipped, and
     * the first exact, case-sensitive match wins.
     */
    public static Hotel getHotelById(String hotelId) {
        Hotel hotelItem = null;
        if (!TextUtils.isEmpty(hotelId)) {
            List<Hotel> hotelList = LocalDataManager.getHotelList();
            if (hotelList != null && hotelList.size() > 0) {
                for (Hotel hotel : hotelList) {
                    if (hotel != null && !TextUtils.isEmpty(hotel.id) && hotel.id.equals(hotelId)) {
                        hotelItem = hotel;
                        break;
                    }
                }
            }
        }
        return hotelItem;
    }

    /**
     * Returns the first restaurant of the selected hotel whose id equals the argument. A null id
     * never matches, because item.id.equals(null) is false, so it yields null.
     */
    public static Restaurant getRestaurantById(String id) {
        List<Restaurant> restarantList = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            restarantList = LocalDataManager.getSelectedHotel().restaurants;


        if(restarantList != null && restarantList.size() > 0) {
            for(Restaurant item : restarantList) {
                if(item.id.equals(id)) return item;
            }
        }

        return null;
    }

    /**
     * Filters the selected hotel's restaurant list in place through iterator.remove and returns
     * that same list object. Non-matching entries are therefore removed from the list the hotel
     * holds. With no hotel selected or no list it walks an empty list and returns it.
     */
    public static List<Restaurant> getRestaurantListByType(Restaurant.RestaurantType type) {
        List<Restaurant> restarantList = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            restarantList = LocalDataManager.getSelectedHotel().restaurants;
        // The hotel may carry a null restaurants field; swapping in the empty list lets the loop
        // run without a check.
        if(restarantList == null) restarantList = Collections.emptyList();

        for(Iterator iterator = restarantList.iterator(); iterator.hasNext();) {
            Restaurant restaurant = (Restaurant)iterator.next();

            //set restaurant type of null to default type("hotel")
            if(TextUtils.isEmpty(restaurant.type)) restaurant.type = Restaurant.RestaurantType.hotel.name();

            // Compares against the enum constant's name, so a restaurant typed "hotel" survives
            // only when type is RestaurantType.hotel. Since blank types were just set to "hotel",
            // untyped restaurants appear only in the hotel result.
            if(!restaurant.type.equals(type.name())) iterator.remove();
        }

        return restarantList;
    }

    /**
     * Never returns null: a missing hotel or a null rooms field both give an immutable empty list.
     */
    public static List<Room> getRoomList() {
        List<Room> roomList = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            roomList = LocalDataManager.getSelectedHotel().rooms;

        if(roomList != null)
            return roomList;
        else
            return Collections.emptyList();
    }

    /**
     * Only the first room of the selected stay is reported, even when the stay holds several.
     * Returns "" with no stay, no rooms array, an empty array or an empty first entry.
     */
    public static String getRoomNumber() {
        String roomNumber = "";
        Booking booking = LocalDataManager.getSelectedStay();
        if (booking != null && booking.rooms != null && booking.rooms.length > 0 && !TextUtils.isEmpty(booking.rooms[0])) {
            roomNumber = booking.rooms[0];
        }
        return roomNumber;
    }

    public static Room getRoomById(String id) {
        List<Room> roomList = getRoomList();
        if(roomList != null && roomList.size() > 0) {
            for(Room item : roomList) {
                if(item.id.equals(id)) return item;
            }
        }

        return null;
    }

    public static List<Spa> getSpaList() {
        List<Spa> spaList = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            spaList = LocalDataManager.getSelectedHotel().spa;

        if(spaList != null)
            return spaList;
        else
            return Collections.emptyList();
    }

    /**
     * Same first-match scan as getRestaurantById, over the selected hotel's spa list. The result
     * is null when there is no hotel, no list or no match.
     */
    public static Spa getSpaById(String id){
        List<Spa> list = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            list = LocalDataManager.getSelectedHotel().spa;

        if(list != null && list.size() > 0){
            for(Spa spa : list){
                if(spa.id.equals(id)){
                    return spa;
                }
            }
        }
        return null;
    }

    /**
     * Scans the selected hotel's shops for an exact id match. getFacilityById below does the same
     * over facilities, and a null field behaves like an empty list.
     */
    public static Shop getShopById(String id){
        List<Shop> list = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            list = LocalDataManager.getSelectedHotel().shops;

        if(list != null && list.size() > 0){
            for(Shop shop : list){
                if(shop.id.equals(id)){
                    return shop;
                }
            }
        }
        return null;
    }

    public static Facility getFacilityById(String id){
        List<Facility> list = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            list = LocalDataManager.getSelectedHotel().facilities;

        if(list != null && list.size() > 0){
            for(Facility facility : list){
                if(facility.id.equals(id)){
                    return facility;
                }
            }
        }
        return null;
    }


    /**
     * Returns the first dashboard entry whose module type equals the given ModuleType. Entries
     * with no module or no module type are passed over, so a partly filled dashboard still
     * resolves.
     */
    public static Dashboard getDashboardItemByModuleType(ModuleType type){
        List<Dashboard> dashboardItems = Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            dashboardItems = LocalDataManager.getSelectedHotel().dashboardList;

        if(dashboardItems != null && dashboardItems.size() > 0){

            for (Dashboard dashboardItem:dashboardItems){
                if(dashboardItem.module != null && dashboardItem.module.type != null && dashboardItem.module.type.equals(type)){
                    return dashboardItem;
                }
            }
        }

        return null;
    }

    /**
     * Matches the service's type string against the enum constant's name, exactly and
     * case-sensitively. For example, SPA_RESERVATION matches only a service whose type is
     * "SPA_RESERVATION". The list comes from LocalDataManager.getServiceList, not from the
     * selected hotel.
     */
    public static Service getServiceByType(ServiceModuleType type){
        List<Service> services = LocalDataManager.getServiceList();

        for(Service service:services){
            if(service.type.equals(type.name())){
                return service;
            }
        }

        return null;
    }

    /**
     * The result is the attached service's display name, not its type field. It is "" when the
     * request has no service or the name is empty, and the request itself must not be null.
     */
    public static String getServiceTypeFromRequest(Request request){
        String serviceType = "";
        if(request.service != null){
            Service service = request.service;
            if(!TextUtils.isEmpty(service.name)){
                serviceType = service.name;
            }
        }
        return serviceType;
    }

    public static Service getServiceById(String id){
        List<Service> services = LocalDataManager.getServiceList();
        for(Service service:services){
            if(service.id.equals(id)){
                return service;
            }
        }
        return null;
    }

    /**
     * Reads the selected hotel without the null guard the other lookups use, so call it only while
     * a hotel is selected.
     */
    public static Page getDynamicPageById(String id){
        List<Page> pages = LocalDataManager.getSelectedHotel().pages;
        if(pages != null && pages.size() > 0){
            for(Page page:pages){
                if(page.getId().equals(id)){
                    return page;
                }
            }
        }
        return null;
    }
    /**
     * Same scan as getDynamicPageById, over the hotel's activities, which are also Page objects;
     * it likewise needs a selected hotel.
     */
    public static Page getActivitiesById(String id){
        List<Page> activities = LocalDataManager.getSelectedHotel().activities;
        if(activities != null && activities.size() > 0){
            for(Page page:activities){
                if(page.getId().equals(id)){
                    return page;
                }
            }
        }
        return null;
    }

    /**
     * Page2 variant that reads the public id field instead of getId() and also needs a selected
     * hotel.
     */
    public static Page2 getDynamicPage2ById(String id){
        List<Page2> pages2 = LocalDataManager.getSelectedHotel().pages2;
        if(pages2 != null && pages2.size() > 0){
            for(Page2 page:pages2){
                if(page.id.equals(id)){
                    return page;
                }
            }
        }
        return null;
    }

    /**
     * Removes entries whose isOrderable is exactly "0" from the hotel's own list, in place, and
     * returns that list. Any other value keeps the entry. No list gives an empty one.
     */
    public static List<Restaurant> getOderableRestaurants(){
        List<Restaurant> restaurantList= Collections.emptyList();
        if(LocalDataManager.getSelectedHotel() != null)
            restaurantList = LocalDataManager.getSelectedHotel().restaurants;
        if(restaurantList == null) restaurantList = Collections.emptyList();

        for(Iterator iterator = restaurantList.iterator(); iterator.hasNext();) {
            Restaurant restaurant = (Restaurant)iterator.next();

            // Only the exact string "0" removes an entry; for example "1", "" or " 0" all keep the
            // restaurant.
            if(restaurant.isOrderable.equals("0"))
                iterator.remove();
        }

        return restaurantList;
    }
}
