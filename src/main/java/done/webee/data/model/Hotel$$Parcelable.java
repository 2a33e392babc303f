/*
 * Copies a Hotel into an Android Parcel and rebuilds it, field by field, in one fixed order that
 * write and read share. write gives each hotel a number in an IdentityCollection. A hotel met
 * again in the same pass is sent as that number alone. read keeps the same collection and hands
 * back the instance it already built. Lists travel as a size, or -1 for null, followed by their
 * elements. Nested model objects go through their own static write and read methods, which all
 * receive the same collection, while writeToParcel and CREATOR each start a fresh one.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Hotel so it can go wherever a Parcelable is expected, and getParcel hands the same
 * instance back after unwrapping.
 */
public class Hotel$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Hotel>
{

  /**
   * The hotel held by this wrapper; writeToParcel serializes it and getParcel returns it
   * unchanged.
   */
  private done.webee.data.model.Hotel hotel$$0;

  public Hotel$$Parcelable(done.webee.data.model.Hotel hotel$$2) {
    hotel$$0 = hotel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a new IdentityCollection, so identity numbers belong to this one
    // parcel and are shared only by objects reached from this hotel.
    write(hotel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.Hotel hotel$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(hotel$$1);
    // getKey gave a number, so this hotel was already written in this pass: only that number is
    // written and the fields are skipped, and read returns the instance it already built for it.
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      // put registers the hotel and returns its new identity, which is written ahead of the fields
      // so read meets the number before any nested data.
      parcel$$3 .writeInt(identityMap$$0 .put(hotel$$1));
      // List format: the size, or -1 for a null list, then each element in iteration order. For
      // example, slider ["a","b"] writes 2, "a", "b". An empty list writes 0 and no elements, so
      // read gives back an empty list, not null.
      if (hotel$$1 .slider == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .slider.size());
        java.util.Iterator<String> iter$$0 = hotel$$1 .slider.iterator();
        for (; iter$$0 .hasNext(); ) {
          parcel$$3 .writeString(iter$$0 .next());
        }
      }
      if (hotel$$1 .amenities == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .amenities.size());
        java.util.Iterator<done.webee.data.model.Amenity> iter$$1 = hotel$$1 .amenities.iterator();
        for (; iter$$1 .hasNext(); ) {
          done.webee.data.model.Amenity$$Parcelable.write(iter$$1 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      // A single nested object goes through its own write method with the same flags and identity
      // collection, so references shared anywhere under this hotel stay shared after reading.
      done.webee.data.model.Restaurant$$Parcelable.write(hotel$$1 .InRoomDiningRestaurant, parcel$$3, flags$$0, identityMap$$0);
      if (hotel$$1 .rooms == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .rooms.size());
        java.util.Iterator<done.webee.data.model.Room> iter$$2 = hotel$$1 .rooms.iterator();
        for (; iter$$2 .hasNext(); ) {
          done.webee.data.model.Room$$Parcelable.write(iter$$2 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      done.webee.data.model.HeaderButton$$Parcelable.write(hotel$$1 .headerButton, parcel$$3, flags$$0, identityMap$$0);
      // Plain strings are written in place; Parcel.writeString accepts null and readString returns
      // it in the matching position.
      parcel$$3 .writeString(hotel$$1 .timezone);
      parcel$$3 .writeString(hotel$$1 .latitude);
      parcel$$3 .writeString(hotel$$1 .icon);
      // pages2 and pages are separate lists with different element types, each with its own
      // size-prefixed block.
      if (hotel$$1 .pages2 == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .pages2.size());
        java.util.Iterator<done.webee.data.model.Page2> iter$$3 = hotel$$1 .pages2.iterator();
        for (; iter$$3 .hasNext(); ) {
          done.webee.data.model.Page2$$Parcelable.write(iter$$3 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      parcel$$3 .writeString(hotel$$1 .description);
      if (hotel$$1 .pages == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .pages.size());
        java.util.Iterator<done.webee.xxnv.data.skarlet.Page> iter$$4 = hotel$$1 .pages.iterator();
        for (; iter$$4 .hasNext(); ) {
          // The same Page writer is used again later for activities, and because the collection is
          // shared, a Page present in both lists is written in full only once.
          done.webee.xxnv.data.skarlet.Page$$Parcelable.write(iter$$4 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      if (hotel$$1 .reviews == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .reviews.size());
        java.util.Iterator<done.webee.data.model.Review> iter$$5 = hotel$$1 .reviews.iterator();
        for (; iter$$5 .hasNext(); ) {
          done.webee.data.model.Review$$Parcelable.write(iter$$5 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      done.webee.data.model.Contact$$Parcelable.write(hotel$$1 .contact, parcel$$3, flags$$0, identityMap$$0);
      parcel$$3 .writeString(hotel$$1 .logo);
      parcel$$3 .writeString(hotel$$1 .zoneId);
      if (hotel$$1 .onboarding == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .onboarding.size());
        java.util.Iterator<done.webee.ui.onboarding.OnboardingModel> iter$$6 = hotel$$1 .onboarding.iterator();
        for (; iter$$6 .hasNext(); ) {
          // Onboarding entries use the platform writeParcelable, which records the element's
          // class. They bypass the identity collection, so an entry that appears twice is written
          // twice.
          parcel$$3 .writeParcelable(iter$$6 .next(), flags$$0);
        }
      }
      // Booleans are written as int 1 or 0; read treats only 1 as true.
      parcel$$3 .writeInt((hotel$$1 .isNavigateUrl ? 1 : 0));
      parcel$$3 .writeString(hotel$$1 .currency);
      parcel$$3 .writeString(hotel$$1 .id);
      if (hotel$$1 .dashboardList == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .dashboardList.size());
        java.util.Iterator<done.webee.data.model.Dashboard> iter$$7 = hotel$$1 .dashboardList.iterator();
        for (; iter$$7 .hasNext(); ) {
          done.webee.data.model.Dashboard$$Parcelable.write(iter$$7 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      parcel$$3 .writeString(hotel$$1 .welcomeFilterColor);
      parcel$$3 .writeString(hotel$$1 .longitude);
      if (hotel$$1 .customPages == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .customPages.size());
        java.util.Iterator<done.webee.data.model.CustomPage> iter$$8 = hotel$$1 .customPages.iterator();
        for (; iter$$8 .hasNext(); ) {
          done.webee.data.model.CustomPage$$Parcelable.write(iter$$8 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      parcel$$3 .writeString(hotel$$1 .star);
      if (hotel$$1 .spa == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .spa.size());
        java.util.Iterator<done.webee.data.model.Spa> iter$$9 = hotel$$1 .spa.iterator();
        for (; iter$$9 .hasNext(); ) {
          done.webee.data.model.Spa$$Parcelable.write(iter$$9 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      parcel$$3 .writeString(hotel$$1 .reservationPage);
      parcel$$3 .writeString(hotel$$1 .photo);
      parcel$$3 .writeString(hotel$$1 .welcomeLogo);
      if (hotel$$1 .dashboardSliderList == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .dashboardSliderList.size());
        java.util.Iterator<done.webee.data.model.DashboardSlider> iter$$10 = hotel$$1 .dashboardSliderList.iterator();
        for (; iter$$10 .hasNext(); ) {
          done.webee.data.model.DashboardSlider$$Parcelable.write(iter$$10 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      // appSettings sits between dashboardSliderList and activities; read must take it from
      // exactly this position.
      done.webee.data.model.AppSettings$$Parcelable.write(hotel$$1 .appSettings, parcel$$3, flags$$0, identityMap$$0);
      if (hotel$$1 .activities == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .activities.size());
        java.util.Iterator<done.webee.xxnv.data.skarlet.Page> iter$$11 = hotel$$1 .activities.iterator();
        for (; iter$$11 .hasNext(); ) {
          done.webee.xxnv.data.skarlet.Page$$Parcelable.write(iter$$11 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      parcel$$3 .writeString(hotel$$1 .minPrice);
      parcel$$3 .writeString(hotel$$1 .name);
      if (hotel$$1 .shops == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .shops.size());
        java.util.Iterator<done.webee.data.model.Shop> iter$$12 = hotel$$1 .shops.iterator();
        for (; iter$$12 .hasNext(); ) {
          done.webee.data.model.Shop$$Parcelable.write(iter$$12 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      done.webee.data.model.ActionButton$$Parcelable.write(hotel$$1 .actionButton, parcel$$3, flags$$0, identityMap$$0);
      if (hotel$$1 .restaurants == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .restaurants.size());
        java.util.Iterator<done.webee.data.model.Restaurant> iter$$13 = hotel$$1 .restaurants.iterator();
        for (; iter$$13 .hasNext(); ) {
          done.webee.data.model.Restaurant$$Parcelable.write(iter$$13 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
      parcel$$3 .writeInt((hotel$$1 .isReservationActive ? 1 : 0));
      done.webee.data.model.Style$$Parcelable.write(hotel$$1 .style, parcel$$3, flags$$0, identityMap$$0);
      if (hotel$$1 .facilities == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(hotel$$1 .facilities.size());
        java.util.Iterator<done.webee.data.model.Facility> iter$$14 = hotel$$1 .facilities.iterator();
        for (; iter$$14 .hasNext(); ) {
          done.webee.data.model.Facility$$Parcelable.write(iter$$14 .next(), parcel$$3, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no special contents such as file descriptors.
    return 0;
  }

  @Override
  public done.webee.data.model.Hotel getParcel() {
    return hotel$$0;
  }

  /**
   * Android finds this static field to rebuild the wrapper. createFromParcel reads with a fresh
   * IdentityCollection, mirroring writeToParcel.
   */
  public static final Parcelable.Creator<Hotel$$Parcelable> CREATOR = new Parcelable.Creator<Hotel$$Parcelable>() {


    @Override
    public Hotel$$Parcelable[] newArray(int size) {
      return new Hotel$$Parcelable[size];
    }

    @Override
    public Hotel$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Hotel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }
  };

  /**
   * Reads a hotel in exactly the order write produced it: identity, then slider, amenities,
   * InRoomDiningRestaurant, rooms and so on to facilities. Adding or moving a field in one method
   * but not the other makes every later value misread.
   */
  public static done.webee.data.model.Hotel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    // A known identity is either a finished instance, which is returned as is, or a slot that is
    // reserved but not yet filled. The second case is an instance loop and ends in
    // ParcelerRuntimeException.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Hotel) identityMap$$1 .get(identity$$1);
    } else {
      // The empty Hotel is put into the collection under a reserved key before any field is read,
      // so it is registered while nested reads run.
      int reserve$$2 = identityMap$$1 .reserve();
      done.webee.data.model.Hotel hotel$$3 = new done.webee.data.model.Hotel();
      identityMap$$1 .put(reserve$$2, hotel$$3);
      // A negative size stands for a list written as null. Otherwise an ArrayList is presized to
      // that count and filled by reading that many elements in order.
      int size$$10 = parcel$$1 .readInt();
      java.util.ArrayList<String> list$$9;
      if (size$$10 < 0) {
        list$$9 = null;
      } else {
        list$$9 = new java.util.ArrayList<String>(size$$10);
        int count$$9 = 0;
        for (; count$$9 < size$$10; count$$9++) {
          list$$9 .add(parcel$$1 .readString());
        }
      }
      hotel$$3 .slider = list$$9;
      int size$$11 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Amenity> list$$10;
      if (size$$11 < 0) {
        list$$10 = null;
      } else {
        list$$10 = new java.util.ArrayList<done.webee.data.model.Amenity>(size$$11);
        int count$$10 = 0;
        for (; count$$10 < size$$11; count$$10++) {
          list$$10 .add(done.webee.data.model.Amenity$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .amenities = list$$10;
      // The single in-room restaurant is read right after amenities, matching its place in write.
      hotel$$3 .InRoomDiningRestaurant = done.webee.data.model.Restaurant$$Parcelable.read(parcel$$1, identityMap$$1);
      int size$$12 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Room> list$$11;
      if (size$$12 < 0) {
        list$$11 = null;
      } else {
        list$$11 = new java.util.ArrayList<done.webee.data.model.Room>(size$$12);
        int count$$11 = 0;
        for (; count$$11 < size$$12; count$$11++) {
          list$$11 .add(done.webee.data.model.Room$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .rooms = list$$11;
      hotel$$3 .headerButton = done.webee.data.model.HeaderButton$$Parcelable.read(parcel$$1, identityMap$$1);
      hotel$$3 .timezone = parcel$$1 .readString();
      hotel$$3 .latitude = parcel$$1 .readString();
      hotel$$3 .icon = parcel$$1 .readString();
      int size$$13 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Page2> list$$12;
      if (size$$13 < 0) {
        list$$12 = null;
      } else {
        list$$12 = new java.util.ArrayList<done.webee.data.model.Page2>(size$$13);
        int count$$12 = 0;
        for (; count$$12 < size$$13; count$$12++) {
          list$$12 .add(done.webee.data.model.Page2$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .pages2 = list$$12;
      hotel$$3 .description = parcel$$1 .readString();
      int size$$14 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.xxnv.data.skarlet.Page> list$$13;
      if (size$$14 < 0) {
        list$$13 = null;
      } else {
        list$$13 = new java.util.ArrayList<done.webee.xxnv.data.skarlet.Page>(size$$14);
        int count$$13 = 0;
        for (; count$$13 < size$$14; count$$13++) {
          list$$13 .add(done.webee.xxnv.data.skarlet.Page$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .pages = list$$13;
      int size$$15 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Review> list$$14;
      if (size$$15 < 0) {
        list$$14 = null;
      } else {
        list$$14 = new java.util.ArrayList<done.webee.data.model.Review>(size$$15);
        int count$$14 = 0;
        for (; count$$14 < size$$15; count$$14++) {
          list$$14 .add(done.webee.data.model.Review$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .reviews = list$$14;
      hotel$$3 .contact = done.webee.data.model.Contact$$Parcelable.read(parcel$$1, identityMap$$1);
      hotel$$3 .logo = parcel$$1 .readString();
      hotel$$3 .zoneId = parcel$$1 .readString();
      int size$$16 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.ui.onboarding.OnboardingModel> list$$15;
      if (size$$16 < 0) {
        list$$15 = null;
      } else {
        list$$15 = new java.util.ArrayList<done.webee.ui.onboarding.OnboardingModel>(size$$16);
        int count$$15 = 0;
        for (; count$$15 < size$$16; count$$15++) {
          // readParcelable needs a class loader to resolve the recorded element class; this
          // class's loader is used and the result is cast to OnboardingModel.
          list$$15 .add((done.webee.ui.onboarding.OnboardingModel) parcel$$1 .readParcelable(Hotel$$Parcelable.class.getClassLoader()));
        }
      }
      hotel$$3 .onboarding = list$$15;
      // Any value other than 1 reads as false, matching the 1/0 encoding in write.
      hotel$$3 .isNavigateUrl = parcel$$1 .readInt() == 1;
      hotel$$3 .currency = parcel$$1 .readString();
      hotel$$3 .id = parcel$$1 .readString();
      int size$$17 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Dashboard> list$$16;
      if (size$$17 < 0) {
        list$$16 = null;
      } else {
        list$$16 = new java.util.ArrayList<done.webee.data.model.Dashboard>(size$$17);
        int count$$16 = 0;
        for (; count$$16 < size$$17; count$$16++) {
          list$$16 .add(done.webee.data.model.Dashboard$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .dashboardList = list$$16;
      hotel$$3 .welcomeFilterColor = parcel$$1 .readString();
      hotel$$3 .longitude = parcel$$1 .readString();
      int size$$18 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.CustomPage> list$$17;
      if (size$$18 < 0) {
        list$$17 = null;
      } else {
        list$$17 = new java.util.ArrayList<done.webee.data.model.CustomPage>(size$$18);
        int count$$17 = 0;
        for (; count$$17 < size$$18; count$$17++) {
          list$$17 .add(done.webee.data.model.CustomPage$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .customPages = list$$17;
      hotel$$3 .star = parcel$$1 .readString();
      int size$$19 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Spa> list$$18;
      if (size$$19 < 0) {
        list$$18 = null;
      } else {
        list$$18 = new java.util.ArrayList<done.webee.data.model.Spa>(size$$19);
        int count$$18 = 0;
        for (; count$$18 < size$$19; count$$18++) {
          list$$18 .add(done.webee.data.model.Spa$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .spa = list$$18;
      hotel$$3 .reservationPage = parcel$$1 .readString();
      hotel$$3 .photo = parcel$$1 .readString();
      hotel$$3 .welcomeLogo = parcel$$1 .readString();
      int size$$20 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.DashboardSlider> list$$19;
      if (size$$20 < 0) {
        list$$19 = null;
      } else {
        list$$19 = new java.util.ArrayList<done.webee.data.model.DashboardSlider>(size$$20);
        int count$$19 = 0;
        for (; count$$19 < size$$20; count$$19++) {
          list$$19 .add(done.webee.data.model.DashboardSlider$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .dashboardSliderList = list$$19;
      hotel$$3 .appSettings = done.webee.data.model.AppSettings$$Parcelable.read(parcel$$1, identityMap$$1);
      int size$$21 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.xxnv.data.skarlet.Page> list$$20;
      if (size$$21 < 0) {
        list$$20 = null;
      } else {
        list$$20 = new java.util.ArrayList<done.webee.xxnv.data.skarlet.Page>(size$$21);
        int count$$20 = 0;
        for (; count$$20 < size$$21; count$$20++) {
          list$$20 .add(done.webee.xxnv.data.skarlet.Page$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .activities = list$$20;
      hotel$$3 .minPrice = parcel$$1 .readString();
      hotel$$3 .name = parcel$$1 .readString();
      int size$$22 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Shop> list$$21;
      if (size$$22 < 0) {
        list$$21 = null;
      } else {
        list$$21 = new java.util.ArrayList<done.webee.data.model.Shop>(size$$22);
        int count$$21 = 0;
        for (; count$$21 < size$$22; count$$21++) {
          list$$21 .add(done.webee.data.model.Shop$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .shops = list$$21;
      hotel$$3 .actionButton = done.webee.data.model.ActionButton$$Parcelable.read(parcel$$1, identityMap$$1);
      int size$$23 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Restaurant> list$$22;
      if (size$$23 < 0) {
        list$$22 = null;
      } else {
        list$$22 = new java.util.ArrayList<done.webee.data.model.Restaurant>(size$$23);
        int count$$22 = 0;
        for (; count$$22 < size$$23; count$$22++) {
          list$$22 .add(done.webee.data.model.Restaurant$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .restaurants = list$$22;
      hotel$$3 .isReservationActive = parcel$$1 .readInt() == 1;
      hotel$$3 .style = done.webee.data.model.Style$$Parcelable.read(parcel$$1, identityMap$$1);
      int size$$24 = parcel$$1 .readInt();
      java.util.ArrayList<done.webee.data.model.Facility> list$$23;
      if (size$$24 < 0) {
        list$$23 = null;
      } else {
        list$$23 = new java.util.ArrayList<done.webee.data.model.Facility>(size$$24);
        int count$$23 = 0;
        for (; count$$23 < size$$24; count$$23++) {
          list$$23 .add(done.webee.data.model.Facility$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      hotel$$3 .facilities = list$$23;
      // Stores the finished hotel under the identity number read from the parcel, which later
      // references in the same parcel use to find it, and then returns it.
      identityMap$$1 .put(identity$$1, hotel$$3);
      return hotel$$3;
    }
  }
}
