/*
 * Carries a Notification through an Android Parcel. Its strings are written in a fixed order, and
 * its request context and payload are handed to RequestContext$$Parcelable and Payload$$Parcelable
 * with the same IdentityCollection. The static write and read are paired, so each field must be
 * read at the position it was written. The collection gives each object a key, so a notification
 * or nested object seen twice is written once and restored as one shared instance.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Notification$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Notification>
{

  /**
   * The wrapped notification, returned unchanged by getParcel.
   */
  private done.webee.data.model.Notification notification$$0;

  public Notification$$Parcelable(done.webee.data.model.Notification notification$$2) {
    notification$$0 = notification$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(notification$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Emits only the key when this notification is already in the collection. Otherwise it registers
   * the notification, writes the new key and then the fields.
   */
  public static void write(done.webee.data.model.Notification notification$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(notification$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      identity$$1 = identity$$0.put(notification$$1);
      parcel$$0.writeInt(identity$$1);
      parcel$$0.writeString(notification$$1.createdAt);
      parcel$$0.writeString(notification$$1.isOpened);
      // The nested objects sit between isOpened and receiverIsStaff in the stream, and read pulls
      // them at the same point.
      done.webee.data.model.RequestContext$$Parcelable.write(notification$$1.requestContext, parcel$$0, flags, identity$$0);
      done.webee.data.model.Payload$$Parcelable.write(notification$$1.payload, parcel$$0, flags, identity$$0);
      parcel$$0.writeString(notification$$1.receiverIsStaff);
      parcel$$0.writeString(notification$$1.topic);
      parcel$$0.writeString(notification$$1.id);
      parcel$$0.writeString(notification$$1.hotelId);
      parcel$$0.writeString(notification$$1.userId);
      parcel$$0.writeString(notification$$1.bookingId);
      parcel$$0.writeString(notification$$1.updatedAt);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Notification getParcel() {
    return notification$$0;
  }

  /**
   * The key read first decides between returning an earlier instance and building a new one.
   */
  public static done.webee.data.model.Notification read(Parcel parcel$$0, IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      // A reserved key belongs to an object still being read, so returning it would hand back a
      // half-filled instance. The read stops with ParcelerRuntimeException instead.
      if (identity$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Notification) identity$$0.get(identity$$1);
    } else {
      // Registering the empty notification under a reserved slot before its nested objects are
      // read lets them refer back to it.
      int identity$$2 = identity$$0.reserve();
      done.webee.data.model.Notification notification$$0;
      notification$$0 = new done.webee.data.model.Notification();
      identity$$0.put(identity$$2, notification$$0);
      notification$$0.createdAt = parcel$$0.readString();
      notification$$0.isOpened = parcel$$0.readString();
      notification$$0.requestContext = done.webee.data.model.RequestContext$$Parcelable.read(parcel$$0, identity$$0);
      notification$$0.payload = done.webee.data.model.Payload$$Parcelable.read(parcel$$0, identity$$0);
      notification$$0.receiverIsStaff = parcel$$0.readString();
      notification$$0.topic = parcel$$0.readString();
      notification$$0.id = parcel$$0.readString();
      notification$$0.hotelId = parcel$$0.readString();
      notification$$0.userId = parcel$$0.readString();
      notification$$0.bookingId = parcel$$0.readString();
      notification$$0.updatedAt = parcel$$0.readString();
      // Finally maps the parcel's key to the finished notification.
      identity$$0.put(identity$$1, notification$$0);
      return notification$$0;
    }
  }

  public static final Parcelable.Creator<done.webee.data.model.Notification$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.Notification$$Parcelable>() {


    @Override
    public done.webee.data.model.Notification$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh IdentityCollection per top-level read keeps keys from one parcel out of another.
      return new done.webee.data.model.Notification$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public done.webee.data.model.Notification$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.Notification$$Parcelable[size];
    }
  }

  ;
}
