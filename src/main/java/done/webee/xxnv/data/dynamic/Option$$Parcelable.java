/*
 * Converts an Option and everything it holds to and from an Android Parcel. write emits the
 * option's key, then hands the header, action, each section and the config to their own writers.
 * All of these share one IdentityCollection, so a nested object seen earlier in the pass is
 * written as just its key. read walks the identical sequence and calls the matching readers, so
 * any reorder must be made in both methods at once.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Option$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.xxnv.data.dynamic.Option>
{

    private done.webee.xxnv.data.dynamic.Option option$$0;

    public Option$$Parcelable(done.webee.xxnv.data.dynamic.Option option) {
        option$$0 = option;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(option$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(done.webee.xxnv.data.dynamic.Option option, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(option);
        // If the option was already written in this pass, only its key goes out.
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            key = identityMap .put(option);
            parcel .writeInt(key);
            // Nested writers receive the same identity map, so a Header or Config reached twice in
            // the graph is stored once.
            done.webee.xxnv.data.dynamic.Header$$Parcelable.write(option .header, parcel, flags, identityMap);
            done.webee.xxnv.data.dynamic.Action$$Parcelable.write(option .action, parcel, flags, identityMap);
            // A null section list is written as count -1, which is distinct from an empty list's
            // 0.
            if (option .sectionList == null) {
                parcel .writeInt(-1);
            } else {
                // Example: three sections write 3, followed by three Section records in list
                // order.
                parcel .writeInt(option .sectionList .size());
                java.util.Iterator<done.webee.xxnv.data.dynamic.Section> sectionIterator = option .sectionList .iterator();
                while (sectionIterator .hasNext()) {
                    done.webee.xxnv.data.dynamic.Section section = (sectionIterator .next());
                    done.webee.xxnv.data.dynamic.Section$$Parcelable.write(section, parcel, flags, identityMap);
                }
            }
            done.webee.xxnv.data.dynamic.Config$$Parcelable.write(option .config, parcel, flags, identityMap);
        }
    }

    @Override
    public done.webee.xxnv.data.dynamic.Option getParcel() {
        return option$$0;
    }

    @SuppressWarnings({ "unchecked" })
    public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Option$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Option$$Parcelable>() {

        @Override
        public done.webee.xxnv.data.dynamic.Option$$Parcelable createFromParcel(Parcel parcel) {
            return new Option$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public done.webee.xxnv.data.dynamic.Option$$Parcelable[] newArray(int size) {
            return new done.webee.xxnv.data.dynamic.Option$$Parcelable[size];
        }

    };

    public static done.webee.xxnv.data.dynamic.Option read(Parcel parcel, IdentityCollection identityMap) {
        done.webee.xxnv.data.dynamic.Option option;
        int key = parcel .readInt();
        // A repeated key returns the earlier Option; a key still marked reserved throws.
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (done.webee.xxnv.data.dynamic.Option) identityMap .get(key);
        } else {
            int reserved = identityMap .reserve();
            option = new done.webee.xxnv.data.dynamic.Option();
            // The empty Option is registered before its nested readers run, then stored under the
            // parcel key once it is complete.
            identityMap .put(reserved, option);
            // Fields are read in exactly the write order: header, action, section count and
            // sections, then config.
            option .header = done.webee.xxnv.data.dynamic.Header$$Parcelable.read(parcel, identityMap);
            option .action = done.webee.xxnv.data.dynamic.Action$$Parcelable.read(parcel, identityMap);
            int sectionCount = parcel .readInt();
            java.util.ArrayList<done.webee.xxnv.data.dynamic.Section> sectionList;
            // A negative count restores null; 0 gives an empty list.
            if (sectionCount < 0) {
                sectionList = null;
            } else {
                sectionList = new java.util.ArrayList<done.webee.xxnv.data.dynamic.Section>(sectionCount);
                for (int i = 0; i < sectionCount; i++) {
                    done.webee.xxnv.data.dynamic.Section section = done.webee.xxnv.data.dynamic.Section$$Parcelable.read(parcel, identityMap);
                    sectionList .add(section);
                }
            }
            option .sectionList = sectionList;
            option .config = done.webee.xxnv.data.dynamic.Config$$Parcelable.read(parcel, identityMap);
            identityMap .put(key, option);
            return option;
        }
    }

}
