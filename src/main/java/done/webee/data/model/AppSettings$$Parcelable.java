/*
 * Writes an AppSettings and its list of language strings into a Parcel and rebuilds them. The list
 * goes out as a count followed by each string, and a negative count stands for null. An
 * IdentityCollection shared by write and read makes repeated references to one AppSettings in a
 * pass come back as a single instance.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppSettings$$Parcelable
    implements Parcelable, ParcelWrapper<AppSettings>
{

  private AppSettings appSettings$$0;

  public AppSettings$$Parcelable(AppSettings appSettings$$0) {
    this.appSettings$$0 = appSettings$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(appSettings$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(AppSettings appSettings$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(appSettings$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(appSettings$$1));
      // A null list is written as the count -1 so that read can restore null rather than an empty
      // list. An empty list writes the count 0 and no strings.
      if (appSettings$$1 .supportedLanguages == null) {
        parcel$$1 .writeInt(-1);
      } else {
        // For example, the list ["en","de"] writes the id, then 2, then "en" and "de".
        parcel$$1 .writeInt(appSettings$$1 .supportedLanguages.size());
        for (String s$$0 : appSettings$$1 .supportedLanguages) {
          parcel$$1 .writeString(s$$0);
        }
      }
    }
  }

  @Override
  public AppSettings getParcel() {
    return appSettings$$0;
  }

  @SuppressWarnings({
    "unchecked"
  })
  public static AppSettings read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AppSettings) identityMap$$1 .get(identity$$1));
    }
    int reservation$$0 = identityMap$$1 .reserve();
    AppSettings appSettings$$2 = new AppSettings();
    identityMap$$1 .put(reservation$$0, appSettings$$2);
    List<String> list$$0;
    int count$$0 = parcel$$2 .readInt();
    // Any negative count, not only -1, gives a null list.
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      // The list comes back as an ArrayList sized to the count, whatever List type was written.
      list$$0 = new ArrayList<String>(count$$0);
      for (int i$$0 = 0; (i$$0 <count$$0); i$$0 ++) {
        String s$$1 = parcel$$2 .readString();
        list$$0 .add(s$$1);
      }
    }
    appSettings$$2 .supportedLanguages = list$$0;
    // The instance is registered under its written id only after the list is read, replacing the
    // reservation made above.
    identityMap$$1 .put(identity$$1, appSettings$$2);
    return appSettings$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Creator<AppSettings$$Parcelable > CREATOR = new Creator<AppSettings$$Parcelable >() {


    @Override
    public AppSettings$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new AppSettings$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public AppSettings$$Parcelable[] newArray(int size) {
      return new AppSettings$$Parcelable[size] ;
    }

  }
  ;

}
