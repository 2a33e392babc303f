/*
 * Writes an Option and its whole tree of sub-options into a Parcel and rebuilds it: key, five
 * strings, the sub-option count with each sub-option written by this same class, then the interval
 * length and its strings. Sub-options recurse through write and read with the same
 * IdentityCollection, so an Option reachable twice in the tree is written once and afterwards
 * referenced by key. interval is set on the device rather than from JSON, and it also survives the
 * trip. A count of -1 stands for a null list or array, which keeps null and empty distinct.
 */
package done.webee.data.model;

import android.os.Parcelable;

/**
 * Wraps an Option. Order: identity key, id, name, value, description, photo, sub-option count (-1 for null) and sub-options, interval length (-1 for null) and strings.
 */
public class Option$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.Option>
{

  /**
   * The wrapped Option; getParcel returns this same reference.
   */
  private done.webee.data.model.Option option$$0;

  public Option$$Parcelable(done.webee.data.model.Option option$$2) {
    option$$0 = option$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(option$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.Option option$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(option$$2);
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // The key assigned by put comes before the fields, so read can tell a new Option from one
      // seen earlier in this parcel.
      parcel$$0 .writeInt(identityMap$$0 .put(option$$2));
      parcel$$0 .writeString(option$$2.id);
      parcel$$0 .writeString(option$$2.name);
      parcel$$0 .writeString(option$$2.value);
      parcel$$0 .writeString(option$$2.description);
      parcel$$0 .writeString(option$$2.photo);
      if (option$$2.options == null) {
        parcel$$0 .writeInt(-1);
      } else {
        // For example, a MULTICOMBO parent with two children writes 2, then each child's key and
        // fields in full, before interval begins.
        parcel$$0 .writeInt(option$$2.options.size());
        for (done.webee.data.model.Option options$$0 : option$$2.options) {
          // The recursion goes as deep as the options are nested, and a child already written
          // appears as its key only.
          done.webee.data.model.Option$$Parcelable.write(options$$0, parcel$$0, flags, identityMap$$0);
        }
      }
      if (option$$2.interval == null) {
        parcel$$0 .writeInt(-1);
      } else {
        // For example, an interval of {"09:00","22:00"} writes 2, "09:00", "22:00".
        parcel$$0 .writeInt(option$$2.interval.length);
        for (java.lang.String interval$$0 : option$$2.interval) {
          parcel$$0 .writeString(interval$$0);
        }
      }
    }
  }

  @Override
  public done.webee.data.model.Option getParcel() {
    return option$$0;
  }

  public static done.webee.data.model.Option read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    // A key already in the map returns that Option, so sub-options that were shared stay shared.
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key still marked reserved belongs to an Option that is only partly built, so the read
      // stops with an exception.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.Option) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.data.model.Option option$$4 = new done.webee.data.model.Option();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, option$$4);
    option$$4.id = parcel$$1 .readString();
    option$$4.name = parcel$$1 .readString();
    option$$4.value = parcel$$1 .readString();
    option$$4.description = parcel$$1 .readString();
    option$$4.photo = parcel$$1 .readString();
    int options$$size = parcel$$1 .readInt();
    java.util.ArrayList<done.webee.data.model.Option> options$$1;
    if (options$$size < 0) {
      options$$1 = null;
    } else {
      options$$1 = new java.util.ArrayList<done.webee.data.model.Option>(options$$size);
      for (int i$$0 = 0; i$$0 < options$$size; i$$0++) {
        // Each child is read in full, including its own children, before the next child starts,
        // which matches the write order.
        options$$1 .add(done.webee.data.model.Option$$Parcelable.read(parcel$$1, identityMap$$1));
      }
    }
    option$$4.options = options$$1;
    int interval$$size = parcel$$1 .readInt();
    java.lang.String[] interval$$1;
    if (interval$$size < 0) {
      interval$$1 = null;
    } else {
      // The interval is rebuilt as a String[] of exactly the written length.
      interval$$1 = new java.lang.String[interval$$size];
      for (int i$$0 = 0; i$$0 < interval$$size; i$$0++) {
        interval$$1[i$$0] = parcel$$1 .readString();
      }
    }
    option$$4.interval = interval$$1;
    // Maps the key read from the parcel to the finished Option.
    identityMap$$1 .put(identity$$1, option$$4);
    return option$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  /**
   * Android rebuilds the wrapper through this field, starting from a fresh IdentityCollection as
   * writeToParcel does.
   */
  public final static Parcelable.Creator<done.webee.data.model.Option$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.Option$$Parcelable>() {


    @Override
    public done.webee.data.model.Option$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new done.webee.data.model.Option$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.data.model.Option$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.Option$$Parcelable[size] ;
    }


  }
  ;
}
