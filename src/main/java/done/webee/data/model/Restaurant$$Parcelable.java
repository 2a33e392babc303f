/*
 * Flattens a Restaurant, including its nested slots, menus, action button and a-la-carte config,
 * into a Parcel and rebuilds it in the same order. Each of the six lists is written as a count, or
 * -1 for null, followed by its elements: strings directly, model elements through their own
 * wrappers' static write and read. One IdentityCollection runs through the whole pass and is
 * handed to every nested wrapper. writeToParcel and CREATOR each begin with an empty collection.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import done.webee.data.model.alacarte.AlacarteConfig$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restaurant$$Parcelable implements Parcelable, ParcelWrapper<Restaurant>
{

	/**
	 * The wrapped restaurant, handed back unchanged by getParcel.
	 */
	private Restaurant restaurant$$0;

	public Restaurant$$Parcelable(Restaurant restaurant$$2)
	{
		restaurant$$0 = restaurant$$2;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		write(restaurant$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * Writes an identity key, then, only when the collection does not yet hold this restaurant,
	 * every field in the order below; read must mirror that order step for step.
	 */
	public static void write(Restaurant restaurant$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0)
	{
		int identity$$0 = identityCollection$$0.getKey(restaurant$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		} else
		{
			parcel$$1.writeInt(identityCollection$$0.put(restaurant$$1));
			// -1 marks a null list so read can restore null instead of an empty list; an empty
			// list writes 0 and comes back empty. For example, a gallery of two URLs writes 2
			// followed by the two strings.
			if (restaurant$$1.slider == null)
				parcel$$1.writeInt(-1);
			else
			{
				parcel$$1.writeInt(restaurant$$1.slider.size());
				Iterator sliderIterator = restaurant$$1.slider.iterator();
				while (sliderIterator.hasNext())
				{
					String s$$0 = (String) sliderIterator.next();
					parcel$$1.writeString(s$$0);
				}
			}
			// Single string fields carry no length prefix here; Parcel.writeString encodes each
			// one, including null, on its own.
			parcel$$1.writeString(restaurant$$1.description);
			parcel$$1.writeString(restaurant$$1.cuisine);
			parcel$$1.writeString(restaurant$$1.photo);
			parcel$$1.writeString(restaurant$$1.discount);
			parcel$$1.writeString(restaurant$$1.openingHour24);
			parcel$$1.writeString(restaurant$$1.type);
			if (restaurant$$1.photos == null)
				parcel$$1.writeInt(-1);
			else
			{
				parcel$$1.writeInt(restaurant$$1.photos.size());
				Iterator photoIterator = restaurant$$1.photos.iterator();
				while (photoIterator.hasNext())
				{
					String s$$1 = (String) photoIterator.next();
					parcel$$1.writeString(s$$1);
				}
			}
			// Flags such as hasRoomService and isOrderable are strings in the model, so they are
			// written as strings, not as 1 or 0.
			parcel$$1.writeString(restaurant$$1.hasRoomService);
			parcel$$1.writeString(restaurant$$1.closingHour24);
			parcel$$1.writeString(restaurant$$1.isOrderable);
			parcel$$1.writeString(restaurant$$1.isAlacarteRestaurant);
			parcel$$1.writeString(restaurant$$1.isAccommondationRequired);
			if (restaurant$$1.reservationSlots == null)
				parcel$$1.writeInt(-1);
			else
			{
				parcel$$1.writeInt(restaurant$$1.reservationSlots.size());
				Iterator slotIterator = restaurant$$1.reservationSlots.iterator();
				while (slotIterator.hasNext())
				{
					ReservationSlot reservationSlot$$0 = (ReservationSlot) slotIterator.next();
					// Each slot is given the shared collection, so a slot instance already written
					// in this pass is emitted as its key alone, as ReservationSlot's write shows.
					ReservationSlot$$Parcelable.write(reservationSlot$$0, parcel$$1, i, identityCollection$$0);
				}
			}
			if (restaurant$$1.reservationSlotList == null)
				parcel$$1.writeInt(-1);
			else
			{
				parcel$$1.writeInt(restaurant$$1.reservationSlotList.size());
				Iterator slotListIterator = restaurant$$1.reservationSlotList.iterator();
				while (slotListIterator.hasNext())
				{
					// This list holds the alacarte ReservationSlot class, which differs from the
					// one above, so it goes through that package's wrapper.
					done.webee.data.model.alacarte.ReservationSlot reservationSlot$$1 = (done.webee.data.model.alacarte.ReservationSlot) slotListIterator.next();
					done.webee.data.model.alacarte.ReservationSlot$$Parcelable.write(reservationSlot$$1, parcel$$1, i, identityCollection$$0);
				}
			}
			parcel$$1.writeString(restaurant$$1.sortOrder);
			parcel$$1.writeString(restaurant$$1.name);
			// A single nested object has no count prefix; its wrapper writes it directly at this
			// position in the stream.
			ActionButton$$Parcelable.write(restaurant$$1.actionButton, parcel$$1, i, identityCollection$$0);
			parcel$$1.writeString(restaurant$$1.isRequestable);
			parcel$$1.writeString(restaurant$$1.timezoneId);
			parcel$$1.writeString(restaurant$$1.id);
			if (restaurant$$1.menus == null)
				parcel$$1.writeInt(-1);
			else
			{
				parcel$$1.writeInt(restaurant$$1.menus.size());
				Iterator menuIterator = restaurant$$1.menus.iterator();
				while (menuIterator.hasNext())
				{
					Menu menu$$0 = (Menu) menuIterator.next();
					// menus and items are both lists of Menu written one after the other with the
					// same wrapper, so read must take menus first and items second.
					Menu$$Parcelable.write(menu$$0, parcel$$1, i, identityCollection$$0);
				}
			}
			if (restaurant$$1.items == null)
				parcel$$1.writeInt(-1);
			else
			{
				parcel$$1.writeInt(restaurant$$1.items.size());
				Iterator itemIterator = restaurant$$1.items.iterator();
				while (itemIterator.hasNext())
				{
					Menu menu$$1 = (Menu) itemIterator.next();
					Menu$$Parcelable.write(menu$$1, parcel$$1, i, identityCollection$$0);
				}
			}
			// The a-la-carte config is the last value written; read consumes it last as well.
			AlacarteConfig$$Parcelable.write(restaurant$$1.config, parcel$$1, i, identityCollection$$0);
		}
	}

	@Override
	public Restaurant getParcel()
	{
		return restaurant$$0;
	}

	/**
	 * Rebuilds the restaurant by consuming values in the exact sequence write produced, passing
	 * the same collection to every nested read.
	 */
	public static Restaurant read(Parcel parcel$$2, IdentityCollection identityCollection$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1))
		{
			// A key that is reserved but not yet filled cannot be resolved, so reading stops with
			// ParcelerRuntimeException.
			if (identityCollection$$1.isReserved(identity$$1))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (Restaurant) identityCollection$$1.get(identity$$1);
		}
		int reserve$$0 = identityCollection$$1.reserve();
		Restaurant restaurant$$3 = new Restaurant();
		// The empty restaurant is registered before its lists and nested objects are read, and
		// stored again under the parcel's key once they are all set.
		identityCollection$$1.put(reserve$$0, restaurant$$3);
		int size$$2 = parcel$$2.readInt();
		ArrayList value$$1;
		// A negative count means the list was null on write; 0 yields an empty ArrayList, and a
		// count of 3 reads exactly three strings.
		if (size$$2 < 0)
			value$$1 = null;
		else
		{
			// Created with the count read as its initial capacity, so the loop's adds never need
			// to grow it.
			value$$1 = new ArrayList(size$$2);
			for (int i$$2 = 0; i$$2 < size$$2; i$$2++)
			{
				String string$$2;
				string$$2 = parcel$$2.readString();
				value$$1.add(string$$2);
			}
		}
		restaurant$$3.slider = value$$1;
		restaurant$$3.description = parcel$$2.readString();
		restaurant$$3.cuisine = parcel$$2.readString();
		restaurant$$3.photo = parcel$$2.readString();
		restaurant$$3.discount = parcel$$2.readString();
		restaurant$$3.openingHour24 = parcel$$2.readString();
		restaurant$$3.type = parcel$$2.readString();
		int size$$3 = parcel$$2.readInt();
		ArrayList value$$2;
		if (size$$3 < 0)
			value$$2 = null;
		else
		{
			value$$2 = new ArrayList(size$$3);
			for (int i$$3 = 0; i$$3 < size$$3; i$$3++)
			{
				String string$$3;
				string$$3 = parcel$$2.readString();
				value$$2.add(string$$3);
			}
		}
		restaurant$$3.photos = value$$2;
		restaurant$$3.hasRoomService = parcel$$2.readString();
		restaurant$$3.closingHour24 = parcel$$2.readString();
		restaurant$$3.isOrderable = parcel$$2.readString();
		restaurant$$3.isAlacarteRestaurant = parcel$$2.readString();
		restaurant$$3.isAccommondationRequired = parcel$$2.readString();
		int size$$4 = parcel$$2.readInt();
		ArrayList value$$3;
		if (size$$4 < 0)
			value$$3 = null;
		else
		{
			// Each call may return a slot already built earlier in this pass if its key is already
			// in the collection.
			value$$3 = new ArrayList(size$$4);
			for (int i$$4 = 0; i$$4 < size$$4; i$$4++)
			{
				ReservationSlot reservationSlot$$1;
				reservationSlot$$1 = ReservationSlot$$Parcelable.read(parcel$$2, identityCollection$$1);

				value$$3.add(reservationSlot$$1);
			}
		}
		restaurant$$3.reservationSlots = value$$3;
		int size$$5 = parcel$$2.readInt();
		ArrayList value$$4;
		if (size$$5 < 0)
			value$$4 = null;
		else
		{
			value$$4 = new ArrayList(size$$5);
			for (int i$$5 = 0; i$$5 < size$$5; i$$5++)
			{
				done.webee.data.model.alacarte.ReservationSlot reservationSlot$$2;
				// Uses the alacarte wrapper to mirror write; using the other ReservationSlot
				// wrapper here would misread the rest of the stream.
				reservationSlot$$2 = done.webee.data.model.alacarte.ReservationSlot$$Parcelable.read(parcel$$2, identityCollection$$1);

				value$$4.add(reservationSlot$$2);
			}
		}
		restaurant$$3.reservationSlotList = value$$4;
		restaurant$$3.sortOrder = parcel$$2.readString();
		restaurant$$3.name = parcel$$2.readString();
		// actionButton sits between name and isRequestable in the stream, matching write.
		restaurant$$3.actionButton = ActionButton$$Parcelable.read(parcel$$2, identityCollection$$1);
		restaurant$$3.isRequestable = parcel$$2.readString();
		restaurant$$3.timezoneId = parcel$$2.readString();
		restaurant$$3.id = parcel$$2.readString();
		int size$$6 = parcel$$2.readInt();
		ArrayList value$$5;
		if (size$$6 < 0)
			value$$5 = null;
		else
		{
			value$$5 = new ArrayList(size$$6);
			for (int i$$6 = 0; i$$6 < size$$6; i$$6++)
			{
				Menu menu$$2;
				menu$$2 = Menu$$Parcelable.read(parcel$$2, identityCollection$$1);

				value$$5.add(menu$$2);
			}
		}
		restaurant$$3.menus = value$$5;
		int size$$7 = parcel$$2.readInt();
		ArrayList value$$6;
		if (size$$7 < 0)
			value$$6 = null;
		else
		{
			// items is read with the same Menu wrapper straight after menus, mirroring write.
			value$$6 = new ArrayList(size$$7);
			for (int i$$7 = 0; i$$7 < size$$7; i$$7++)
			{
				Menu menu$$3;
				menu$$3 = Menu$$Parcelable.read(parcel$$2, identityCollection$$1);

				value$$6.add(menu$$3);
			}
		}
		restaurant$$3.items = value$$6;
		restaurant$$3.config = AlacarteConfig$$Parcelable.read(parcel$$2, identityCollection$$1);
		// Only after the config is read is the parcel's key bound to the finished restaurant.
		identityCollection$$1.put(identity$$1, restaurant$$3);
		return restaurant$$3;
	}

	/**
	 * Android unparcels through this CREATOR, which reads with an empty IdentityCollection just as
	 * writeToParcel writes with one.
	 */
	public static final Creator<Restaurant$$Parcelable> CREATOR = new Creator<Restaurant$$Parcelable>()
	{
		@Override
		public Restaurant$$Parcelable createFromParcel(Parcel parcel$$2)
		{
			return new Restaurant$$Parcelable(Restaurant$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public Restaurant$$Parcelable[] newArray(int size)
		{
			return new Restaurant$$Parcelable[size];
		}
	};
}
