/*
 * Moves a CardModel through an Android Parcel, using an IdentityCollection so that an object met
 * twice is written once and read back as the same instance. Each record starts with an int id;
 * only a first occurrence is followed by the five fields, and read must take them in exactly the
 * order write emits them.
 */
package done.webee.ui.card_list;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardModel$$Parcelable implements Parcelable, ParcelWrapper<CardModel> {
  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<CardModel$$Parcelable> CREATOR = new Creator<CardModel$$Parcelable>() {
    @Override
    public CardModel$$Parcelable createFromParcel(Parcel parcel) {
      return new CardModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CardModel$$Parcelable[] newArray(int size) {
      return new CardModel$$Parcelable[size];
    }
  };

  private CardModel cardModel;

  public CardModel$$Parcelable(CardModel model) {
    cardModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cardModel, parcel, flags, new IdentityCollection());
  }

  public static void write(CardModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(model);
    // getKey returns -1 for a model not yet written; any other value is the id of an earlier
    // record, so only that back-reference is needed.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(model));
      // The boolean travels as an int, 1 or 0, and read treats only 1 as true.
      parcel.writeInt(model.withPictures ? 1 : 0);
      parcel.writeString(model.subTitle);
      parcel.writeString(model.photo);
      parcel.writeString(model.id);
      parcel.writeString(model.title);
    }
  }

  @Override
  public CardModel getParcel() {
    return cardModel;
  }

  public static CardModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key marks an instance still being built, so meeting it again means a cycle that
      // cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CardModel) identityMap.get(identity);
    } else {
      // The empty model is stored under a freshly reserved key before its fields are read, and
      // under the parcel's id only once all five are read.
      int key = identityMap.reserve();
      CardModel model = new CardModel();
      identityMap.put(key, model);
      model.withPictures = parcel.readInt() == 1;
      model.subTitle = parcel.readString();
      model.photo = parcel.readString();
      model.id = parcel.readString();
      model.title = parcel.readString();
      identityMap.put(identity, model);
      return model;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
