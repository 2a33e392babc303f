/*
 * Carries a QrBooking inside an Android Parcel. The stream holds an identity key and then, for a
 * first occurrence, passportNumber, birthday, the roomNumber array, and ten more strings ending
 * with status. writeToParcel and CREATOR use a fresh IdentityCollection. The static write and read
 * take a shared one, return a single instance for repeated references, and throw on a key that is
 * still reserved. Because every field is read positionally, the two long field lists in write and
 * read must stay in the same order.
 */
package done.webee.data.model;

public class QrBooking$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.QrBooking>
{

  private done.webee.data.model.QrBooking qrBooking$$0;

  public QrBooking$$Parcelable(done.webee.data.model.QrBooking QrBooking$$2) {
    qrBooking$$0 = QrBooking$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(qrBooking$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.QrBooking QrBooking$$2, android.os.Parcel parcel$$3, int flags$$1, org.parceler.IdentityCollection identity$$2) {
    // -1 marks an unseen instance, which gets a new key and the full body. Otherwise the key alone
    // is written.
    int identity$$3 = identity$$2.getKey(QrBooking$$2);
    if (identity$$3 == -1) {
      identity$$3 = identity$$2.put(QrBooking$$2);
      parcel$$3.writeInt(identity$$3);
      parcel$$3.writeString(QrBooking$$2.passportNumber);
      parcel$$3.writeString(QrBooking$$2.birthday);
      // The array is encoded as its length followed by each element, or as -1 when the array
      // itself is null. For example, rooms {"101","102"} become 2, "101", "102", and an empty
      // array becomes 0 with no strings after it.
      if (QrBooking$$2.roomNumber == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(QrBooking$$2.roomNumber.length);
        for (String roomNumber$$1 : QrBooking$$2.roomNumber) {
          parcel$$3.writeString(roomNumber$$1);
        }
      }
      // The remaining strings follow the room numbers. Their order gender, checkin, nationality,
      // surname, name, reservationNumber, id, checkout, nationalIdentificationNumber, status must
      // match read exactly.
      parcel$$3.writeString(QrBooking$$2.gender);
      parcel$$3.writeString(QrBooking$$2.checkin);
      parcel$$3.writeString(QrBooking$$2.nationality);
      parcel$$3.writeString(QrBooking$$2.surname);
      parcel$$3.writeString(QrBooking$$2.name);
      parcel$$3.writeString(QrBooking$$2.reservationNumber);
      parcel$$3.writeString(QrBooking$$2.id);
      parcel$$3.writeString(QrBooking$$2.checkout);
      parcel$$3.writeString(QrBooking$$2.nationalIdentificationNumber);
      parcel$$3.writeString(QrBooking$$2.status);
    } else {
      parcel$$3.writeInt(identity$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.QrBooking getParcel() {
    return qrBooking$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.data.model.QrBooking$$Parcelable> CREATOR = new android.os.Parcelable.Creator<done.webee.data.model.QrBooking$$Parcelable>() {


        @Override
        public done.webee.data.model.QrBooking$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
          return new done.webee.data.model.QrBooking$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public done.webee.data.model.QrBooking$$Parcelable[] newArray(int size) {
          return new done.webee.data.model.QrBooking$$Parcelable[size];
        }
      };

  public static done.webee.data.model.QrBooking read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    // A key already in the collection returns the earlier instance, and a reserved one stops
    // reading with an exception.
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.QrBooking) identity$$4.get(identity$$5);
    } else {
      // The booking is registered under a reserved slot before its fields are read, and stored
      // under the stream key once it is complete.
      int identity$$6 = identity$$4.reserve();
      done.webee.data.model.QrBooking QrBooking$$3 = new done.webee.data.model.QrBooking();
      identity$$4.put(identity$$6, QrBooking$$3);
      QrBooking$$3.passportNumber = parcel$$5.readString();
      QrBooking$$3.birthday = parcel$$5.readString();
      String[] string$$0;
      int int$$14 = parcel$$5.readInt();
      // A negative length restores a null array, while zero gives an empty array. Either way no
      // element strings are consumed.
      if (int$$14 < 0) {
        string$$0 = null;
      } else {
        string$$0 = new String[int$$14];
        for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
          string$$0[int$$15] = parcel$$5.readString();
        }
      }
      QrBooking$$3.roomNumber = string$$0;
      QrBooking$$3.gender = parcel$$5.readString();
      QrBooking$$3.checkin = parcel$$5.readString();
      QrBooking$$3.nationality = parcel$$5.readString();
      QrBooking$$3.surname = parcel$$5.readString();
      QrBooking$$3.name = parcel$$5.readString();
      QrBooking$$3.reservationNumber = parcel$$5.readString();
      QrBooking$$3.id = parcel$$5.readString();
      QrBooking$$3.checkout = parcel$$5.readString();
      QrBooking$$3.nationalIdentificationNumber = parcel$$5.readString();
      QrBooking$$3.status = parcel$$5.readString();
      identity$$4.put(identity$$5, QrBooking$$3);
      return QrBooking$$3;
    }
  }

}
