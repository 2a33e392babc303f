/*
 * Converts a Config to and from an Android Parcel as a key followed by its two flags. write and
 * read share an IdentityCollection, so a Config met again in the same pass is written and read
 * back as just its key. Both methods must keep the flags in the same order: accommodation first,
 * then enable.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Config$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.xxnv.data.dynamic.Config>
{

    private done.webee.xxnv.data.dynamic.Config config$$0;

    public Config$$Parcelable(done.webee.xxnv.data.dynamic.Config config) {
        config$$0 = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map starts for each top-level write; nested callers such as
        // Option$$Parcelable pass their own map instead.
        write(config$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(done.webee.xxnv.data.dynamic.Config config, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(config);
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            key = identityMap .put(config);
            parcel .writeInt(key);
            // Booleans travel as ints, 1 for true and 0 for false.
            parcel .writeInt(config .isAccomodationRequired ? 1 : 0);
            parcel .writeInt(config .isEnable ? 1 : 0);
        }
    }

    @Override
    public done.webee.xxnv.data.dynamic.Config getParcel() {
        return config$$0;
    }

    @SuppressWarnings({ "unchecked" })
    public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Config$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Config$$Parcelable>() {

        @Override
        public done.webee.xxnv.data.dynamic.Config$$Parcelable createFromParcel(Parcel parcel) {
            return new Config$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public done.webee.xxnv.data.dynamic.Config$$Parcelable[] newArray(int size) {
            return new done.webee.xxnv.data.dynamic.Config$$Parcelable[size];
        }

    };

    public static done.webee.xxnv.data.dynamic.Config read(Parcel parcel, IdentityCollection identityMap) {
        done.webee.xxnv.data.dynamic.Config config;
        int key = parcel .readInt();
        // A repeated key returns the instance built earlier, or throws if that key is still only
        // reserved.
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (done.webee.xxnv.data.dynamic.Config) identityMap .get(key);
        } else {
            int reserved = identityMap .reserve();
            config = new done.webee.xxnv.data.dynamic.Config();
            // The config is registered in a reserved slot before its fields are read, then stored
            // under the parcel key once filled.
            identityMap .put(reserved, config);
            // Only an exact 1 reads as true; any other int reads as false.
            config .isAccomodationRequired = parcel .readInt() == 1;
            config .isEnable = parcel .readInt() == 1;
            identityMap .put(key, config);
            return config;
        }
    }

}
