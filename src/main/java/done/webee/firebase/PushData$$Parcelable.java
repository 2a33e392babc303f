/*
 * Wraps a PushData so it can travel in an Intent or Bundle as a Parcelable, and rebuilds it on the
 * receiving side. write and read must handle the same eighteen string fields in the same order,
 * since a Parcel carries no field names; a field added to PushData has to go in at the same
 * position in both. An IdentityCollection maps each instance to an integer key, so an object
 * already written in this parcel is sent as its key alone, and reading an already seen key returns
 * that same instance.
 */
package done.webee.firebase;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PushData$$Parcelable
        implements Parcelable, ParcelWrapper<done.webee.firebase.PushData> {

    private done.webee.firebase.PushData pushData;

    public PushData$$Parcelable(done.webee.firebase.PushData pushData) {
        this.pushData = pushData;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity map, so keys only mean something within one
        // parcel.
        write(pushData, parcel, flags, new IdentityCollection());
    }

    public static void write(done.webee.firebase.PushData pushData, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written to this parcel; any other value means
        // only the key is written and the fields are not repeated.
        int identity = identityMap.getKey(pushData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key, written ahead of the fields so read can check it before
            // reading them.
            parcel.writeInt(identityMap.put(pushData));
            parcel.writeString(pushData.surveyType);
            parcel.writeString(pushData.image);
            parcel.writeString(pushData.surveyId);
            parcel.writeString(pushData.description);
            parcel.writeString(pushData.hotelId);
            parcel.writeString(pushData.title);
            parcel.writeString(pushData.body);
            parcel.writeString(pushData.url);
            parcel.writeString(pushData.bookingId);
            parcel.writeString(pushData.positiveActionParameter);
            parcel.writeString(pushData.positiveActionTitle);
            parcel.writeString(pushData.requestId);
            parcel.writeString(pushData.negativeActionUrl);
            parcel.writeString(pushData.notificationId);
            parcel.writeString(pushData.negativeActionTitle);
            parcel.writeString(pushData.parameters);
            parcel.writeString(pushData.uniqueId);
            parcel.writeString(pushData.direction);
        }
    }

    @Override
    public done.webee.firebase.PushData getParcel() {
        return pushData;
    }

    public static final Parcelable.Creator<done.webee.firebase.PushData$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.firebase.PushData$$Parcelable>() {
        public done.webee.firebase.PushData$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with a fresh identity map, matching the fresh map used when
            // writing.
            return new done.webee.firebase.PushData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public done.webee.firebase.PushData$$Parcelable[] newArray(int size) {
            return new done.webee.firebase.PushData$$Parcelable[size];
        }
    };

    public static done.webee.firebase.PushData read(android.os.Parcel parcel, IdentityCollection identityMap) {
        // Reads the key that write put first.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key that is seen again before its object is finished would mean an object
            // containing itself during construction, which cannot be resolved, so reading stops
            // with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (done.webee.firebase.PushData) identityMap.get(identity);
        }
        // The new instance is registered under a reserved key before its fields are read, so any
        // reference back to it resolves to this object; afterwards it is also stored under the key
        // read from the parcel.
        int key = identityMap.reserve();
        done.webee.firebase.PushData pushData = new done.webee.firebase.PushData();
        identityMap.put(key, pushData);
        pushData.surveyType = parcel.readString();
        pushData.image = parcel.readString();
        pushData.surveyId = parcel.readString();
        pushData.description = parcel.readString();
        pushData.hotelId = parcel.readString();
        pushData.title = parcel.readString();
        pushData.body = parcel.readString();
        pushData.url = parcel.readString();
        pushData.bookingId = parcel.readString();
        pushData.positiveActionParameter = parcel.readString();
        pushData.positiveActionTitle = parcel.readString();
        pushData.requestId = parcel.readString();
        pushData.negativeActionUrl = parcel.readString();
        pushData.notificationId = parcel.readString();
        pushData.negativeActionTitle = parcel.readString();
        pushData.parameters = parcel.readString();
        pushData.uniqueId = parcel.readString();
        pushData.direction = parcel.readString();
        identityMap.put(identity, pushData);
        return pushData;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

}
