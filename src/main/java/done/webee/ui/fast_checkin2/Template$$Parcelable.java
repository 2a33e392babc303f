/*
 * Writes a Template and rebuilds it from an Android Parcel: an identity int, then the guest
 * sections, then the bookingMaker sections. Each list is written as its size, or -1 for null,
 * followed by each Section through Section$$Parcelable. The one IdentityCollection is passed down
 * to Section and Item, so a Section found in both lists is written in full once and as an id the
 * second time. read must take the lists in the same order write puts them, or sections would land
 * in the wrong list. It fails with ParcelerRuntimeException when an id points to an object that is
 * still being built.
 */
package done.webee.ui.fast_checkin2;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Template$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.ui.fast_checkin2.Template>
{

  private done.webee.ui.fast_checkin2.Template template$$0;

  public Template$$Parcelable(done.webee.ui.fast_checkin2.Template template$$2) {
    template$$0 = template$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(template$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(done.webee.ui.fast_checkin2.Template template$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this Template has not been written yet in this parcel; any other value is written
    // alone as a back-reference.
    int identity$$0 = identityMap$$0 .getKey(template$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      parcel$$1 .writeInt(identityMap$$0 .put(template$$1));
      // A null guest list is written as -1, so it reads back as null rather than as an empty list.
      if (template$$1 .guest == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(template$$1 .guest .size());
        for (done.webee.ui.fast_checkin2.Section section$$1 : template$$1 .guest) {
          done.webee.ui.fast_checkin2.Section$$Parcelable.write(section$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // bookingMaker follows guest, with the same rule of -1 for null.
      if (template$$1 .bookingMaker == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(template$$1 .bookingMaker .size());
        for (done.webee.ui.fast_checkin2.Section section$$2 : template$$1 .bookingMaker) {
          done.webee.ui.fast_checkin2.Section$$Parcelable.write(section$$2, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public done.webee.ui.fast_checkin2.Template getParcel() {
    return template$$0;
  }

  public static final Parcelable.Creator<Template$$Parcelable> CREATOR = new Parcelable.Creator<Template$$Parcelable>() {


    @Override
    public Template$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // A fresh IdentityCollection per top-level read keeps ids local to this parcel.
      return new done.webee.ui.fast_checkin2.Template$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Template$$Parcelable[] newArray(int size) {
      return new Template$$Parcelable[size];
    }

  }
;

  public static done.webee.ui.fast_checkin2.Template read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved id means this Template is still being built, so a reference to it cannot be
      // resolved and reading stops.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.ui.fast_checkin2.Template) identityMap$$1 .get(identity$$1));
    }
    int identity$$2 = identityMap$$1 .reserve();
    done.webee.ui.fast_checkin2.Template template$$3;
    template$$3 = new done.webee.ui.fast_checkin2.Template();
    // The Template is stored under its reserved id before its lists are read, so sections that
    // refer back to it can find it.
    identityMap$$1 .put(identity$$2, template$$3);
    int int$$2 = parcel$$1 .readInt();
    java.util.ArrayList<done.webee.ui.fast_checkin2.Section> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    }  else {
      list$$1 = new java.util.ArrayList<done.webee.ui.fast_checkin2.Section>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        done.webee.ui.fast_checkin2.Section section$$4;
        section$$4 = done.webee.ui.fast_checkin2.Section$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$1 .add(section$$4);
      }
    }
    // guest is set first because it was written first; the next readInt is bookingMaker's size.
    template$$3 .guest = list$$1;
    int int$$4 = parcel$$1 .readInt();
    java.util.ArrayList<done.webee.ui.fast_checkin2.Section> list$$3;
    if (int$$4 < 0) {
      list$$3 = null;
    }  else {
      list$$3 = new java.util.ArrayList<done.webee.ui.fast_checkin2.Section>(int$$4);
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        done.webee.ui.fast_checkin2.Section section$$6;
        section$$6 = done.webee.ui.fast_checkin2.Section$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$3 .add(section$$6);
      }
    }
    template$$3 .bookingMaker = list$$3;
    done.webee.ui.fast_checkin2.Template template$$2 = template$$3;
    // Stored under the id read from the parcel so later references to that id return this object.
    identityMap$$1 .put(identity$$1, template$$2);
    return template$$2;
  }

}
