/*
 * Carries a Payload inside an Android Parcel, using an identity key and then six strings.
 * writeToParcel and createFromParcel each use a new IdentityCollection, while the static write and
 * read accept a shared one for use inside larger graphs. An instance already written in the same
 * pass is emitted as its key alone. read returns the earlier instance for that key rather than a
 * copy.
 */
package done.webee.data.model;

public class Payload$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.Payload>
{

  private done.webee.data.model.Payload payload$$0;

  public Payload$$Parcelable(done.webee.data.model.Payload Payload$$2) {
    payload$$0 = Payload$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(payload$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.Payload Payload$$2, android.os.Parcel parcel$$3, int flags$$1, org.parceler.IdentityCollection identity$$2) {
    // getKey gives -1 for an unseen instance, and only then are the six fields written after the
    // new key.
    int identity$$3 = identity$$2.getKey(Payload$$2);
    if (identity$$3 == -1) {
      identity$$3 = identity$$2.put(Payload$$2);
      parcel$$3.writeInt(identity$$3);
      // The order surveyType, surveyId, body, title, parameters, direction is the whole wire
      // format. read takes the strings back positionally with no field names, so both lists must
      // change together.
      parcel$$3.writeString(Payload$$2.surveyType);
      parcel$$3.writeString(Payload$$2.surveyId);
      parcel$$3.writeString(Payload$$2.body);
      parcel$$3.writeString(Payload$$2.title);
      parcel$$3.writeString(Payload$$2.parameters);
      parcel$$3.writeString(Payload$$2.direction);
    } else {
      parcel$$3.writeInt(identity$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Payload getParcel() {
    return payload$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.data.model.Payload$$Parcelable> CREATOR = new android.os.Parcelable.Creator<done.webee.data.model.Payload$$Parcelable>() {


        @Override
        public done.webee.data.model.Payload$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
          return new done.webee.data.model.Payload$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public done.webee.data.model.Payload$$Parcelable[] newArray(int size) {
          return new done.webee.data.model.Payload$$Parcelable[size];
        }
      };

  public static done.webee.data.model.Payload read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identity$$4) {
    // A known key returns the object already built in this pass, and a reserved one stops reading
    // with an exception.
    int identity$$5 = parcel$$5.readInt();
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Payload) identity$$4.get(identity$$5);
    } else {
      // The object is registered under a reserved slot first. It is then stored under the stream's
      // key after all six strings are read.
      int identity$$6 = identity$$4.reserve();
      done.webee.data.model.Payload Payload$$3 = new done.webee.data.model.Payload();
      identity$$4.put(identity$$6, Payload$$3);
      Payload$$3.surveyType = parcel$$5.readString();
      Payload$$3.surveyId = parcel$$5.readString();
      Payload$$3.body = parcel$$5.readString();
      Payload$$3.title = parcel$$5.readString();
      Payload$$3.parameters = parcel$$5.readString();
      Payload$$3.direction = parcel$$5.readString();
      identity$$4.put(identity$$5, Payload$$3);
      return Payload$$3;
    }
  }

}
