/*
 * Holds one hotel's data as Gson reads it from JSON, each field bound to the key named in its
 * SerializedName. It is marked for Parceler so Hotel$$Parcelable can pass it through a Parcel. A
 * key missing from the payload leaves its field at the Java default: null for lists and objects,
 * false for booleans.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import done.webee.ui.onboarding.OnboardingModel;
import done.webee.xxnv.data.skarlet.Page;

import java.util.List;

import org.parceler.Parcel;

/**
 * Hotel$$Parcelable creates instances with the implicit no-argument constructor and sets these
 * public fields directly, so both must remain accessible.
 */
@Parcel
public class Hotel {

    @SerializedName("slider")
    public List<String> slider;

    @SerializedName("amenities")
    public List<Amenity> amenities;

    /**
     * Filled from the in_room_dining key; this restaurant is separate from the restaurants list.
     */
    @SerializedName("in_room_dining")
    public Restaurant InRoomDiningRestaurant;

    @SerializedName("rooms")
    public List<Room> rooms;

    @SerializedName("dashboard_header_button")
    public HeaderButton headerButton;

    @SerializedName("timezone")
    public String timezone;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("icon")
    public String icon;

    @SerializedName("pages2")
    public List<Page2> pages2;

    @SerializedName("description")
    public String description;

    /**
     * pages and activities both hold Page items from the skarlet package, under different JSON
     * keys.
     */
    @SerializedName("pages")
    public List<Page> pages;

    @SerializedName("reviews")
    public List<Review> reviews;

    @SerializedName("contact")
    public Contact contact;

    @SerializedName("logo")
    public String logo;

    /**
     * Filled from timezone_id, a separate value from the timezone string above.
     */
    @SerializedName("timezone_id")
    public String zoneId;

    /**
     * These items are parceled through the platform Parcelable mechanism rather than through the
     * identity collection.
     */
    @SerializedName("onboarding")
    public List<OnboardingModel> onboarding;

    @SerializedName("is_navigate_url")
    public boolean isNavigateUrl;

    /**
     * Filled from min_price_currency and meant to go with minPrice.
     */
    @SerializedName("min_price_currency")
    public String currency;

    @SerializedName("id")
    public String id;

    @SerializedName("dashboard_items")
    public List<Dashboard> dashboardList;

    @SerializedName("welcome_filter_color")
    public String welcomeFilterColor;

    /**
     * The JSON key is spelled longtitude, so the field is filled only from a payload key with that
     * exact spelling.
     */
    @SerializedName("longtitude")
    public String longitude;

    @SerializedName("custom_pages")
    public List<CustomPage> customPages;

    @SerializedName("star")
    public String star;

    @SerializedName("spa")
    public List<Spa> spa;

    @SerializedName("url_reservation_page")
    public String reservationPage;

    @SerializedName("photo")
    public String photo;

    @SerializedName("welcome_url_logo")
    public String welcomeLogo;

    @SerializedName("dashboard_slider")
    public List<DashboardSlider> dashboardSliderList;

    @SerializedName("app_settings")
    public AppSettings appSettings;

    @SerializedName("activities")
    public List<Page> activities;

    @SerializedName("min_price")
    public String minPrice;

    @SerializedName("name")
    public String name;

    @SerializedName("shops")
    public List<Shop> shops;

    @SerializedName("action_button")
    public ActionButton actionButton;

    @SerializedName("restaurants")
    public List<Restaurant> restaurants;

    @SerializedName("is_reservation_active")
    public boolean isReservationActive;

    /**
     * The JSON key is plural, styles, although the field holds a single Style.
     */
    @SerializedName("styles")
    public Style style;

    @SerializedName("facilities")
    public List<Facility> facilities;

}
