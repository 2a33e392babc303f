/*
 * Carries an OfferMessage inside an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection and pass control to the static write and read, which other
 * wrappers can also call with a collection they share. The stream holds an int identity key. Only
 * the first time an instance is met is that key followed by image, description and title as
 * strings. read must consume the strings in exactly the order write emits them, because a
 * reordering on either side would shift every later value.
 */
package done.webee.data.model;

public class OfferMessage$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.OfferMessage>
{

  /**
   * Instance that writeToParcel serializes and getParcel hands back.
   */
  private done.webee.data.model.OfferMessage offerMessage$$0;

  public OfferMessage$$Parcelable(done.webee.data.model.OfferMessage OfferMessage$$2) {
    offerMessage$$0 = OfferMessage$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(offerMessage$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.OfferMessage OfferMessage$$2, android.os.Parcel parcel$$3, int flags$$1, org.parceler.IdentityCollection identity$$2) {
    // A key of -1 means this instance has not been written yet in the current pass, so it gets a
    // new key and its full body. Otherwise only the earlier key is written, and a repeated
    // reference costs a single int.
    int identity$$3 = identity$$2.getKey(OfferMessage$$2);
    if (identity$$3 == -1) {
      identity$$3 = identity$$2.put(OfferMessage$$2);
      parcel$$3.writeInt(identity$$3);
      parcel$$3.writeString(OfferMessage$$2.image);
      parcel$$3.writeString(OfferMessage$$2.description);
      parcel$$3.writeString(OfferMessage$$2.title);
    } else {
      parcel$$3.writeInt(identity$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.OfferMessage getParcel() {
    return offerMessage$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.data.model.OfferMessage$$Parcelable> CREATOR = new android.os.Parcelable.Creator<done.webee.data.model.OfferMessage$$Parcelable>() {


        @Override
        public done.webee.data.model.OfferMessage$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
          return new done.webee.data.model.OfferMessage$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public done.webee.data.model.OfferMessage$$Parcelable[] newArray(int size) {
          return new done.webee.data.model.OfferMessage$$Parcelable[size];
        }
      };

  public static done.webee.data.model.OfferMessage read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identity$$4) {
    // The leading int is the key that write emitted, and it decides between returning an already
    // rebuilt object and reading a new body.
    int identity$$5 = parcel$$5.readInt();
    if (identity$$4.containsKey(identity$$5)) {
      // A key still marked reserved belongs to an object whose construction has not finished, so
      // the stream points back into itself and reading stops with an exception.
      if (identity$$4.isReserved(identity$$5)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.OfferMessage) identity$$4.get(identity$$5);
    } else {
      // The new object is held under a reserved slot while its fields are read. It is then stored
      // under the stream's key, so later references with that key return this same instance.
      int identity$$6 = identity$$4.reserve();
      done.webee.data.model.OfferMessage OfferMessage$$3 = new done.webee.data.model.OfferMessage();
      identity$$4.put(identity$$6, OfferMessage$$3);
      OfferMessage$$3.image = parcel$$5.readString();
      OfferMessage$$3.description = parcel$$5.readString();
      OfferMessage$$3.title = parcel$$5.readString();
      identity$$4.put(identity$$5, OfferMessage$$3);
      return OfferMessage$$3;
    }
  }

}
