/*
 * Parcels a JunkColumnModel as an identity int followed by its first and second strings, and reads
 * it back in the same order. An IdentityCollection shared with the caller, such as
 * DetailModel$$Parcelable writing its column list, makes a model met twice come back as one
 * instance.
 */
package done.webee.ui.detail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JunkColumnModel$$Parcelable implements Parcelable, ParcelWrapper<JunkColumnModel> {

  private JunkColumnModel junkColumnModel$$;

  public JunkColumnModel$$Parcelable(JunkColumnModel junkColumnModel$$) {
    this.junkColumnModel$$ = junkColumnModel$$;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$, int flags) {
    write(junkColumnModel$$, parcel$$, flags, new IdentityCollection());
  }

  public static void write(JunkColumnModel junkColumnModel$$, Parcel parcel$$, int flags, IdentityCollection identityMap$$) {
    // A model already in the map is written as its identity only: the same column object listed
    // twice in a DetailModel has its strings written once and a bare identity the second time.
    int identity$$ = identityMap$$.getKey(junkColumnModel$$);
    if (identity$$ != -1) {
      parcel$$.writeInt(identity$$);
    } else {
      parcel$$.writeInt(identityMap$$.put(junkColumnModel$$));
      parcel$$.writeString(junkColumnModel$$.first);
      parcel$$.writeString(junkColumnModel$$.second);
    }
  }

  @Override
  public JunkColumnModel getParcel() {
    return junkColumnModel$$;
  }

  public static JunkColumnModel read(Parcel parcel$$, IdentityCollection identityMap$$) {
    int identity$$ = parcel$$.readInt();
    if (identityMap$$.containsKey(identity$$)) {
      // A reserved but unfilled identity means the object is reached while it is still being read,
      // so reading stops with ParcelerRuntimeException.
      if (identityMap$$.isReserved(identity$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((JunkColumnModel) identityMap$$.get(identity$$));
    }
    // The slot is reserved before the strings are read and filled with the empty instance at once,
    // the same pattern the other read methods use.
    int reservation$$ = identityMap$$.reserve();
    JunkColumnModel junkColumnModel$$ = new JunkColumnModel();
    identityMap$$.put(reservation$$, junkColumnModel$$);
    junkColumnModel$$.first = parcel$$.readString();
    junkColumnModel$$.second = parcel$$.readString();
    identityMap$$.put(identity$$, junkColumnModel$$);
    return junkColumnModel$$;
  }

  public static final Creator<JunkColumnModel$$Parcelable> CREATOR = new Creator<JunkColumnModel$$Parcelable>() {


    @Override
    public JunkColumnModel$$Parcelable createFromParcel(Parcel parcel$$) {
      return new JunkColumnModel$$Parcelable(read(parcel$$, new IdentityCollection()));
    }

    @Override
    public JunkColumnModel$$Parcelable[] newArray(int size) {
      return new JunkColumnModel$$Parcelable[size];
    }
  };
}
