/*
 * Converts a Header to and from an Android Parcel as a key followed by subtitle, then title.
 * Within one pass the shared IdentityCollection makes a repeated Header cost only its key, and
 * read hands back the same instance for that key. Option$$Parcelable calls write and read directly
 * with its own map.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Header$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.xxnv.data.dynamic.Header>
{

    private done.webee.xxnv.data.dynamic.Header header$$0;

    public Header$$Parcelable(done.webee.xxnv.data.dynamic.Header header) {
        header$$0 = header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map means sharing is tracked only within this one parcel.
        write(header$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(done.webee.xxnv.data.dynamic.Header header, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(header);
        // If the header was already written in this pass, only its key is emitted.
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            key = identityMap .put(header);
            parcel .writeInt(key);
            // Subtitle is written before title; read must take them in the same order or the two
            // values swap.
            parcel .writeString(header .subtitle);
            parcel .writeString(header .title);
        }
    }

    @Override
    public done.webee.xxnv.data.dynamic.Header getParcel() {
        return header$$0;
    }

    @SuppressWarnings({ "unchecked" })
    public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Header$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Header$$Parcelable>() {

        @Override
        public done.webee.xxnv.data.dynamic.Header$$Parcelable createFromParcel(Parcel parcel) {
            return new Header$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public done.webee.xxnv.data.dynamic.Header$$Parcelable[] newArray(int size) {
            return new done.webee.xxnv.data.dynamic.Header$$Parcelable[size];
        }

    };

    public static done.webee.xxnv.data.dynamic.Header read(Parcel parcel, IdentityCollection identityMap) {
        done.webee.xxnv.data.dynamic.Header header;
        int key = parcel .readInt();
        // A known key returns the earlier instance; a key still marked reserved throws.
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (done.webee.xxnv.data.dynamic.Header) identityMap .get(key);
        } else {
            int reserved = identityMap .reserve();
            header = new done.webee.xxnv.data.dynamic.Header();
            // The header is registered in the reserved slot first, then stored again under the
            // parcel key after both strings are read.
            identityMap .put(reserved, header);
            header .subtitle = parcel .readString();
            header .title = parcel .readString();
            identityMap .put(key, header);
            return header;
        }
    }

}
