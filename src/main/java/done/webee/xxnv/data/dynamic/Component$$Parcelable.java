/*
 * Converts a Component to and from an Android Parcel so it can travel as a Parcelable. write emits
 * its fields in a fixed order, hands each Validation and Data element to that type's writer, and
 * passes one IdentityCollection down, so an object met twice is written only as its integer key.
 * read consumes the same sequence in the same order and returns the already built instance when a
 * key repeats. Any field reorder must therefore be made in both methods at once.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Component$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.xxnv.data.dynamic.Component>
{

    private done.webee.xxnv.data.dynamic.Component component$$0;

    public Component$$Parcelable(done.webee.xxnv.data.dynamic.Component component) {
        component$$0 = component;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per top-level write means shared instances are only recognised
        // inside this one parcel.
        write(component$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(done.webee.xxnv.data.dynamic.Component component, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(component);
        // getKey gives -1 for an object not yet written in this pass. If this component was
        // already written earlier in the same pass, only its existing key goes out, and read turns
        // that key back into the same instance.
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            // On first sight the component is registered to get a new key, then the key is
            // followed by hint, validations, data, id and type.
            key = identityMap .put(component);
            parcel .writeInt(key);
            parcel .writeString(component .hint);
            // A null list is encoded as count -1 so read can tell it apart from an empty list,
            // which is written as 0.
            if (component .validationList == null) {
                parcel .writeInt(-1);
            } else {
                // Example: two validations write 2, then each Validation record, or just its key
                // if it was already seen, in iteration order.
                parcel .writeInt(component .validationList .size());
                java.util.Iterator<done.webee.xxnv.data.dynamic.Validation> validationIterator = component .validationList .iterator();
                while (validationIterator .hasNext()) {
                    done.webee.xxnv.data.dynamic.Validation validation = (validationIterator .next());
                    done.webee.xxnv.data.dynamic.Validation$$Parcelable.write(validation, parcel, flags, identityMap);
                }
            }
            if (component .dataList == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(component .dataList .size());
                java.util.Iterator<done.webee.xxnv.data.dynamic.Data> dataIterator = component .dataList .iterator();
                while (dataIterator .hasNext()) {
                    done.webee.xxnv.data.dynamic.Data data = (dataIterator .next());
                    done.webee.xxnv.data.dynamic.Data$$Parcelable.write(data, parcel, flags, identityMap);
                }
            }
            parcel .writeString(component .id);
            parcel .writeString(component .type);
        }
    }

    @Override
    public done.webee.xxnv.data.dynamic.Component getParcel() {
        return component$$0;
    }

    @SuppressWarnings({ "unchecked" })
    public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Component$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Component$$Parcelable>() {

        @Override
        public done.webee.xxnv.data.dynamic.Component$$Parcelable createFromParcel(Parcel parcel) {
            return new Component$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public done.webee.xxnv.data.dynamic.Component$$Parcelable[] newArray(int size) {
            return new done.webee.xxnv.data.dynamic.Component$$Parcelable[size];
        }

    };

    public static done.webee.xxnv.data.dynamic.Component read(Parcel parcel, IdentityCollection identityMap) {
        done.webee.xxnv.data.dynamic.Component component;
        int key = parcel .readInt();
        // A key already in the map is a back-reference to an object built earlier in this read,
        // and it is returned as is. A key that is still marked reserved is rejected with an
        // exception instead.
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (done.webee.xxnv.data.dynamic.Component) identityMap .get(key);
        } else {
            // The new, empty component is placed in a reserved slot before its nested lists are
            // read, so it is registered while those nested reads run.
            int reserved = identityMap .reserve();
            component = new done.webee.xxnv.data.dynamic.Component();
            identityMap .put(reserved, component);
            component .hint = parcel .readString();
            int validationCount = parcel .readInt();
            java.util.ArrayList<done.webee.xxnv.data.dynamic.Validation> validationList;
            // A negative count restores null; 0 yields an empty list.
            if (validationCount < 0) {
                validationList = null;
            } else {
                validationList = new java.util.ArrayList<done.webee.xxnv.data.dynamic.Validation>(validationCount);
                for (int i = 0; i < validationCount; i++) {
                    done.webee.xxnv.data.dynamic.Validation validation = done.webee.xxnv.data.dynamic.Validation$$Parcelable.read(parcel, identityMap);
                    validationList .add(validation);
                }
            }
            component .validationList = validationList;
            int dataCount = parcel .readInt();
            java.util.ArrayList<done.webee.xxnv.data.dynamic.Data> dataList;
            if (dataCount < 0) {
                dataList = null;
            } else {
                dataList = new java.util.ArrayList<done.webee.xxnv.data.dynamic.Data>(dataCount);
                for (int i = 0; i < dataCount; i++) {
                    done.webee.xxnv.data.dynamic.Data data = done.webee.xxnv.data.dynamic.Data$$Parcelable.read(parcel, identityMap);
                    dataList .add(data);
                }
            }
            component .dataList = dataList;
            component .id = parcel .readString();
            component .type = parcel .readString();
            // Once all fields are filled, the component is stored under the key read from the
            // parcel, so later occurrences of that key return it.
            identityMap .put(key, component);
            return component;
        }
    }

}
