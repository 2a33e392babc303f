/*
 * Converts a Validation to and from an Android Parcel as its key, a required flag as 1 or 0, then
 * the rule and message strings. Component$$Parcelable calls write and read for each list entry
 * with its shared IdentityCollection. A Validation object used by several components is therefore
 * written once and afterwards referenced only by key.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Validation$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.xxnv.data.dynamic.Validation>
{

    private done.webee.xxnv.data.dynamic.Validation validation$$0;

    public Validation$$Parcelable(done.webee.xxnv.data.dynamic.Validation validation) {
        validation$$0 = validation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A standalone write starts with an empty identity map.
        write(validation$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(done.webee.xxnv.data.dynamic.Validation validation, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(validation);
        // If the validation was seen earlier in this pass, only its key is written.
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            key = identityMap .put(validation);
            parcel .writeInt(key);
            // The order is required flag, rule, message; read follows the same order.
            parcel .writeInt(validation .isRequired ? 1 : 0);
            parcel .writeString(validation .rule);
            parcel .writeString(validation .message);
        }
    }

    @Override
    public done.webee.xxnv.data.dynamic.Validation getParcel() {
        return validation$$0;
    }

    @SuppressWarnings({ "unchecked" })
    public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Validation$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Validation$$Parcelable>() {

        @Override
        public done.webee.xxnv.data.dynamic.Validation$$Parcelable createFromParcel(Parcel parcel) {
            return new Validation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public done.webee.xxnv.data.dynamic.Validation$$Parcelable[] newArray(int size) {
            return new done.webee.xxnv.data.dynamic.Validation$$Parcelable[size];
        }

    };

    public static done.webee.xxnv.data.dynamic.Validation read(Parcel parcel, IdentityCollection identityMap) {
        done.webee.xxnv.data.dynamic.Validation validation;
        int key = parcel .readInt();
        // A known key returns the earlier instance; a key still marked reserved throws.
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (done.webee.xxnv.data.dynamic.Validation) identityMap .get(key);
        } else {
            int reserved = identityMap .reserve();
            validation = new done.webee.xxnv.data.dynamic.Validation();
            // The validation is registered in its reserved slot before its fields are read, then
            // stored under the parcel key.
            identityMap .put(reserved, validation);
            // Only 1 reads as true, so any other value yields not required.
            validation .isRequired = parcel .readInt() == 1;
            validation .rule = parcel .readString();
            validation .message = parcel .readString();
            identityMap .put(key, validation);
            return validation;
        }
    }

}
