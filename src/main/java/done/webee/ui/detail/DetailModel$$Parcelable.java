/*
 * Writes a DetailModel into an Android Parcel and rebuilds it, wrapping the model so it can travel
 * as a Parcelable. write and read walk the fields in one fixed order. Each object gets an int
 * identity from an IdentityCollection, so an instance met a second time is written as that
 * identity alone and read back as the same object. The nested ActionButton and JunkColumnModel
 * values go through their own static write and read with the same collection, which keeps
 * identities shared across the whole tree.
 */
package done.webee.ui.detail;

import android.os.Parcel;
import android.os.Parcelable;

import done.webee.ui.card_list.PageType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailModel$$Parcelable implements Parcelable, ParcelWrapper<DetailModel> {

  private DetailModel detailModel$$;

  public DetailModel$$Parcelable(DetailModel detailModel$$) {
    this.detailModel$$ = detailModel$$;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$, int flags) {
    // Each top-level write starts with an empty IdentityCollection, so identities are shared only
    // within one parcel.
    write(detailModel$$, parcel$$, flags, new IdentityCollection());
  }

  public static void write(DetailModel detailModel$$, Parcel parcel$$, int flags, IdentityCollection identityMap$$) {
    // getKey gives -1 for an object not yet seen; for a known one only its identity is written and
    // the fields are skipped.
    int identity$$ = identityMap$$.getKey(detailModel$$);
    if (identity$$ != -1) {
      parcel$$.writeInt(identity$$);
    } else {
      // put registers the model and returns its new identity, written ahead of the fields so read
      // can register the object under the same key.
      parcel$$.writeInt(identityMap$$.put(detailModel$$));
      parcel$$.writeString(detailModel$$.subItemId);
      // Lists are written as a count followed by their elements; -1 marks a null list, so read can
      // tell null apart from empty (count 0).
      if (detailModel$$.sliderImages == null) {
        parcel$$.writeInt(-1);
      } else {
        parcel$$.writeInt(detailModel$$.sliderImages.size());
        Iterator<String> iterator$$0 = detailModel$$.sliderImages.iterator();
        while (iterator$$0.hasNext()) {
          parcel$$.writeString(iterator$$0.next());
        }
      }
      done.webee.data.model.ActionButton$$Parcelable.write(detailModel$$.actionButton, parcel$$, flags, identityMap$$);
      parcel$$.writeString(detailModel$$.id);
      // The enum goes in by name, or null when absent; read turns it back with Enum.valueOf, which
      // throws IllegalArgumentException for a name PageType no longer has.
      parcel$$.writeString(detailModel$$.type != null ? detailModel$$.type.name() : null);
      parcel$$.writeString(detailModel$$.title);
      parcel$$.writeString(detailModel$$.category);
      if (detailModel$$.junkColumnModels == null) {
        parcel$$.writeInt(-1);
      } else {
        parcel$$.writeInt(detailModel$$.junkColumnModels.size());
        Iterator<JunkColumnModel> iterator$$1 = detailModel$$.junkColumnModels.iterator();
        while (iterator$$1.hasNext()) {
          done.webee.ui.detail.JunkColumnModel$$Parcelable.write(iterator$$1.next(), parcel$$, flags, identityMap$$);
        }
      }
      if (detailModel$$.photos == null) {
        parcel$$.writeInt(-1);
      } else {
        parcel$$.writeInt(detailModel$$.photos.size());
        Iterator<String> iterator$$2 = detailModel$$.photos.iterator();
        while (iterator$$2.hasNext()) {
          parcel$$.writeString(iterator$$2.next());
        }
      }
      parcel$$.writeString(detailModel$$.content);
    }
  }

  @Override
  public DetailModel getParcel() {
    return detailModel$$;
  }

  /**
   * Reads the fields in exactly the order write put them, so a change on one side needs the same
   * change on the other.
   */
  public static DetailModel read(Parcel parcel$$, IdentityCollection identityMap$$) {
    int identity$$ = parcel$$.readInt();
    // A known identity returns the object already built; if its slot is still only reserved, the
    // object is being referred to while it is itself being read, and reading stops.
    if (identityMap$$.containsKey(identity$$)) {
      if (identityMap$$.isReserved(identity$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailModel) identityMap$$.get(identity$$));
    }
    // The new empty instance goes into the reserved slot at once, so back-references met in the
    // nested reads below resolve to this object.
    int reservation$$ = identityMap$$.reserve();
    DetailModel detailModel$$ = new DetailModel();
    identityMap$$.put(reservation$$, detailModel$$);
    detailModel$$.subItemId = parcel$$.readString();
    int count$$0 = parcel$$.readInt();
    List<String> list$$0;
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      // The count also sizes the ArrayList; a count of 0 gives an empty list, not null.
      list$$0 = new ArrayList<String>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        list$$0.add(parcel$$.readString());
      }
    }
    detailModel$$.sliderImages = list$$0;
    detailModel$$.actionButton = done.webee.data.model.ActionButton$$Parcelable.read(parcel$$, identityMap$$);
    detailModel$$.id = parcel$$.readString();
    String pageType = parcel$$.readString();
    detailModel$$.type = (pageType == null ? null : (PageType) Enum.valueOf(PageType.class, pageType));
    detailModel$$.title = parcel$$.readString();
    detailModel$$.category = parcel$$.readString();
    int count$$1 = parcel$$.readInt();
    List<JunkColumnModel> list$$1;
    if (count$$1 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<JunkColumnModel>(count$$1);
      for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
        list$$1.add(done.webee.ui.detail.JunkColumnModel$$Parcelable.read(parcel$$, identityMap$$));
      }
    }
    detailModel$$.junkColumnModels = list$$1;
    int count$$2 = parcel$$.readInt();
    List<String> list$$2;
    if (count$$2 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new ArrayList<String>(count$$2);
      for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
        list$$2.add(parcel$$.readString());
      }
    }
    detailModel$$.photos = list$$2;
    detailModel$$.content = parcel$$.readString();
    // Registers the finished model under the identity read from the parcel, which is the key later
    // back-references in the same parcel carry.
    identityMap$$.put(identity$$, detailModel$$);
    return detailModel$$;
  }

  /**
   * Android calls CREATOR to rebuild the wrapper; each createFromParcel reads with a fresh
   * IdentityCollection.
   */
  public static final Creator<DetailModel$$Parcelable> CREATOR = new Creator<DetailModel$$Parcelable>() {


    @Override
    public DetailModel$$Parcelable createFromParcel(Parcel parcel$$) {
      return new DetailModel$$Parcelable(read(parcel$$, new IdentityCollection()));
    }

    @Override
    public DetailModel$$Parcelable[] newArray(int size) {
      return new DetailModel$$Parcelable[size];
    }
  };
}
