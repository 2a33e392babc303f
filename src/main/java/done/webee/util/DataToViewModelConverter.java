/*
 * Turns menu, spa and room data models into list-item view models: FlatItemModel groups holding
 * FlatSubItemModel rows, or VerticalModel groups holding HorizontalModel rows. Prices pass through
 * ConvertUtils, which parses the price string (0 on failure) and formats it for the device
 * language (empty string on failure). Opening and closing hours become an "open-close" label, or
 * an empty label when they are equal. The menu converters return null for a null list; the spa and
 * room converters do not check for null.
 */
package done.webee.util;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import done.webee.R;
import done.webee.data.model.Menu;
import done.webee.data.model.MenuItem;
import done.webee.data.model.Room;
import done.webee.data.model.SpaMenu;
import done.webee.data.model.SpaMenuItem;
import done.webee.ui.flat_list_item.FlatItemModel;
import done.webee.ui.flat_list_item.FlatSubItemModel;
import done.webee.ui.hover.HorizontalModel;
import done.webee.ui.hover.VerticalModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class DataToViewModelConverter {

	public static List<FlatItemModel> convertMenu2Flat(Context context, List<Menu> menuList) {
		if (menuList == null) return null;
		List<FlatItemModel> retVal = new ArrayList<>();

		for (Menu menu : menuList) {
			FlatItemModel model = new FlatItemModel();
			model.name = menu.name;

			// The outer if has no braces and guards only the inner if/else, so validTime keeps its
			// default when either hour is empty.
			if (!TextUtils.isEmpty(menu.openingHour24) && !TextUtils.isEmpty(menu.closingHour24))
				if (menu.openingHour24.equals(menu.closingHour24)) {
					model.validTime = "";
				} else {
					model.validTime = menu.openingHour24 + "-" + menu.closingHour24;
				}
			// menuItems is iterated without a null check, so each Menu must carry a list.
			for (MenuItem menuItem : menu.menuItems) {
				FlatSubItemModel subItemModel = new FlatSubItemModel();
				subItemModel.name = menuItem.name;
				subItemModel.description = menuItem.ingredients;
				subItemModel.photo = menuItem.photo;
				// The currency field is used as the locale's country. A price of "12.5" is parsed
				// to 12.5 and formatted as currency; a price that does not parse is formatted as
				// 0.
				if (!TextUtils.isEmpty(menuItem.price) && !TextUtils.isEmpty(menuItem.currency))
					subItemModel.bottomLeftNote = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(menuItem.price), menuItem.currency);
				model.subItemList.add(subItemModel);
			}
			retVal.add(model);
		}
		return retVal;
	}


	/**
	 * Builds one group from a single Menu; each row gets only name and photo, with no description
	 * or price note.
	 */
	public static FlatItemModel convertMainCourse2Flat(Context context, Menu menuList) {
		if (menuList == null) return null;
		FlatItemModel model = new FlatItemModel();
		model.name = menuList.name;
		if (!TextUtils.isEmpty(menuList.openingHour24) && !TextUtils.isEmpty(menuList.closingHour24)) {
			String optHour = menuList.openingHour24;
			String clsHour = menuList.closingHour24;
			if (optHour.equals(clsHour)) {
				model.validTime = "";
			} else {
				model.validTime = optHour + "-" + clsHour;
			}
		}

		for (MenuItem menuItem : menuList.menuItems) {
			FlatSubItemModel subItemModel = new FlatSubItemModel();
			subItemModel.name = menuItem.name;
			subItemModel.photo = menuItem.photo;
			model.subItemList.add(subItemModel);
		}
		return model;
	}


	public static List<VerticalModel> convertMenu2Hover(Context context, List<Menu> menuList) {
		if (menuList == null) return null;
		List<VerticalModel> retVal = new ArrayList<>();

		for (Menu menu : menuList) {
			VerticalModel model = new VerticalModel();
			model.name = menu.name;
			model.description = menu.description;
			if (!TextUtils.isEmpty(menu.openingHour24) && !TextUtils.isEmpty(menu.closingHour24)) {
				// Non-digits are stripped only for the comparison, so "10:00" and "10.00" both
				// become "1000" and count as equal: the menu is then always active with an empty
				// label.
				String optHour = menu.openingHour24.replaceAll("\\D+", "");
				String clsHour = menu.closingHour24.replaceAll("\\D+", "");
				if (optHour.equals(clsHour)) {
					model.validTime = "";
					model.isActive = true;
				} else {
					model.validTime = menu.openingHour24 + "-" + menu.closingHour24;
					// isActive is computed once, at conversion time, from the unstripped strings;
					// isTimeIntervalValid splits them on ":", so they must look like "HH:mm".
					model.isActive = DateUtil.isTimeIntervalValid(menu.openingHour24, menu.closingHour24);
				}
			}
			for (MenuItem menuItem : menu.menuItems) {
				HorizontalModel subItemModel = new HorizontalModel();
				subItemModel.name = menuItem.name;
				subItemModel.photo = menuItem.photo;
				model.horizontalModelList.add(subItemModel);
			}
			retVal.add(model);
		}
		return retVal;
	}

	/**
	 * Context is needed only for the minute label string.
	 */
	public static List<FlatItemModel> convertSpaMenu2Flat(List<SpaMenu> spaMenuList, Context context) {
		List<FlatItemModel> retVal = new ArrayList<>();

		for (SpaMenu menu : spaMenuList) {
			FlatItemModel model = new FlatItemModel();
			model.name = menu.name;
			for (SpaMenuItem menuItem : menu.menuItems) {
				FlatSubItemModel subItemModel = new FlatSubItemModel();
				subItemModel.name = menuItem.name;
				// Description HTML is reduced to plain text; an empty or null description gives
				// null and leaves the row's description unset.
				Spanned desc = ConvertUtils.convertToString(menuItem.description);
				if (desc != null)
					subItemModel.description = desc.toString();
				subItemModel.photo = menuItem.photo;
				// Duration must be an integer string, since Integer.parseInt is not guarded here;
				// "45" gives "45" plus the minute label, and "0" gives no note.
				if (!TextUtils.isEmpty(menuItem.duration) && Integer.parseInt(menuItem.duration) != 0)
					subItemModel.bottomRightNote = String.format("%s %s", menuItem.duration, context.getString(R.string.label_minute));
				if (!TextUtils.isEmpty(menuItem.price) && !TextUtils.isEmpty(menuItem.currency))
					subItemModel.bottomLeftNote = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(menuItem.price), menuItem.currency);
				model.subItemList.add(subItemModel);
			}
			retVal.add(model);
		}
		return retVal;
	}

	/**
	 * All rooms go into one unnamed group; unlike the other converters, each row also carries the
	 * room id.
	 */
	public static FlatItemModel convertRooms2Flat(List<Room> roomList) {
		FlatItemModel model = new FlatItemModel();

		for (Room room : roomList) {
			FlatSubItemModel subItemModel = new FlatSubItemModel();
			subItemModel.name = room.name;
			subItemModel.id = room.id;
			// Size and bedroom count are joined as "size - count", e.g. "30 - 2", only when both
			// are present.
			if (!TextUtils.isEmpty(room.size) && !TextUtils.isEmpty(room.bedroomCount))
				subItemModel.bottomRightNote = String.format("%s - %s", room.size, room.bedroomCount);
			subItemModel.photo = room.photo;
			if (!TextUtils.isEmpty(room.price) && !TextUtils.isEmpty(room.currency))
				subItemModel.bottomLeftNote = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(room.price), room.currency);
			model.subItemList.add(subItemModel);
		}
		return model;
	}

}
