/*
 * Carries an Offer through an Android Parcel by writing its many string fields, its action button
 * and its list of messages in one fixed order, then rebuilding an Offer from that same order.
 * ActionButton$$Parcelable and OfferMessage$$Parcelable handle the nested objects and share the
 * IdentityCollection passed down, so any object reached twice within one parcel is written once
 * and comes back as one instance. writeToParcel and CREATOR start a new collection for an offer
 * parceled on its own. The static write and read serve wrappers that nest an Offer.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Offer$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Offer>
{

  /**
   * The wrapped offer, which getParcel returns as the same reference.
   */
  private done.webee.data.model.Offer offer$$0;

  public Offer$$Parcelable(done.webee.data.model.Offer offer$$2) {
    offer$$0 = offer$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(offer$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key and, only on the first encounter, every field.
   */
  public static void write(done.webee.data.model.Offer offer$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(offer$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      identity$$1 = identity$$0.put(offer$$1);
      parcel$$0.writeInt(identity$$1);
      // The string order here, from surveyType to order, is the stream layout that read expects.
      // It differs from the declaration order in Offer, so write and read must change together.
      parcel$$0.writeString(offer$$1.surveyType);
      parcel$$0.writeString(offer$$1.surveyId);
      parcel$$0.writeString(offer$$1.rating);
      parcel$$0.writeString(offer$$1.photo);
      parcel$$0.writeString(offer$$1.description);
      parcel$$0.writeString(offer$$1.discount);
      parcel$$0.writeString(offer$$1.isAccommodationRequired);
      parcel$$0.writeString(offer$$1.title);
      parcel$$0.writeString(offer$$1.type);
      parcel$$0.writeString(offer$$1.isActive);
      parcel$$0.writeString(offer$$1.discountCode);
      parcel$$0.writeString(offer$$1.gepId);
      parcel$$0.writeString(offer$$1.subtitle);
      // The action button is written before the messages list and read back at the same position.
      done.webee.data.model.ActionButton$$Parcelable.write(offer$$1.actionButton, parcel$$0, flags, identity$$0);
      // -1 stands for a null messages list. Otherwise the size comes before the messages, so an
      // empty list writes just 0.
      if (offer$$1.messages == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(offer$$1.messages.size());
        for (done.webee.data.model.OfferMessage offerMessage$$0 : offer$$1.messages) {
          done.webee.data.model.OfferMessage$$Parcelable.write(offerMessage$$0, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeString(offer$$1.id);
      parcel$$0.writeString(offer$$1.locked);
      parcel$$0.writeString(offer$$1.isLoginRequired);
      parcel$$0.writeString(offer$$1.status);
      parcel$$0.writeString(offer$$1.expirationDate);
      parcel$$0.writeString(offer$$1.order);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Offer getParcel() {
    return offer$$0;
  }

  /**
   * Consumes the parcel in the layout write produced, returning an earlier instance when the key
   * is already known.
   */
  public static done.webee.data.model.Offer read(Parcel parcel$$0, IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      // A reserved key marks an object still being built, which cannot be returned, so reading
      // stops with an exception.
      if (identity$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Offer) identity$$0.get(identity$$1);
    } else {
      // The empty offer is registered under a reserved slot before any nested read runs.
      int identity$$2 = identity$$0.reserve();
      done.webee.data.model.Offer offer$$0;
      offer$$0 = new done.webee.data.model.Offer();
      identity$$0.put(identity$$2, offer$$0);
      offer$$0.surveyType = parcel$$0.readString();
      offer$$0.surveyId = parcel$$0.readString();
      offer$$0.rating = parcel$$0.readString();
      offer$$0.photo = parcel$$0.readString();
      offer$$0.description = parcel$$0.readString();
      offer$$0.discount = parcel$$0.readString();
      // Values from the parcel replace the defaults set in Offer, so a null written here comes
      // back null rather than "false" or "true".
      offer$$0.isAccommodationRequired = parcel$$0.readString();
      offer$$0.title = parcel$$0.readString();
      offer$$0.type = parcel$$0.readString();
      offer$$0.isActive = parcel$$0.readString();
      offer$$0.discountCode = parcel$$0.readString();
      offer$$0.gepId = parcel$$0.readString();
      offer$$0.subtitle = parcel$$0.readString();
      offer$$0.actionButton = done.webee.data.model.ActionButton$$Parcelable.read(parcel$$0, identity$$0);
      int int$$0 = parcel$$0.readInt();
      java.util.List<done.webee.data.model.OfferMessage> list$$0;
      // Any negative count restores null for messages.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<done.webee.data.model.OfferMessage>(int$$0);
        for (int int$$1 = 0;
            int$$1 < int$$0;
            int$$1++)
        {
          done.webee.data.model.OfferMessage offerMessage$$0;
          offerMessage$$0 = done.webee.data.model.OfferMessage$$Parcelable.read(parcel$$0, identity$$0);
          list$$0.add(offerMessage$$0);
        }
      }
      offer$$0.messages = list$$0;
      offer$$0.id = parcel$$0.readString();
      offer$$0.locked = parcel$$0.readString();
      offer$$0.isLoginRequired = parcel$$0.readString();
      offer$$0.status = parcel$$0.readString();
      offer$$0.expirationDate = parcel$$0.readString();
      offer$$0.order = parcel$$0.readString();
      // Maps the parcel's key to the completed offer.
      identity$$0.put(identity$$1, offer$$0);
      return offer$$0;
    }
  }

  public static final Parcelable.Creator<done.webee.data.model.Offer$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.Offer$$Parcelable>() {


    @Override
    public done.webee.data.model.Offer$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new done.webee.data.model.Offer$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public done.webee.data.model.Offer$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.Offer$$Parcelable[size];
    }
  }

  ;
}
