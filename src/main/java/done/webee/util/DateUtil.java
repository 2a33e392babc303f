package done.webee.util;

import android.content.Context;
import android.text.TextUtils;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {

	/**
	 * Method to converts a DataTime to a string format with given pattern
	 *
	 * @param dateTime  Input value as DateTime.
	 * @param pattern Unicode format
	 * @return String format
	 */
	public static String dateTimeToReadableFormat(DateTime dateTime, String pattern) {
		// A null dateTime or an empty pattern returns null.
		if (dateTime == null || TextUtils.isEmpty(pattern)) return null;
		DateTimeFormatter dtf = DateTimeFormat.forPattern(pattern);
		return dtf.print(dateTime);
	}


	/**
	 * Method to convert a Datetime value into a Calendar instance.
	 *
	 * @param dateTime  Input value as DateTime.
	 * @return Calendar
	 */
	public static Calendar dateTimeToCalender(DateTime dateTime) {
		if (dateTime == null) return null;
		// The Calendar keeps the DateTime's zone and uses the default locale.
		return dateTime.toCalendar(Locale.getDefault());
	}
	

	/**
	 * Method to converts a DataTime to a 10 digit time stamp string value.
	 *
	 * @param dateTime  Input value as DateTime.
	 * @return String Timestamp format
	 */
	public static String dateTimeToTimestamp(DateTime dateTime) {
		if (dateTime == null) return null;
		// Milliseconds are truncated to whole seconds. For example, 1500000000999 gives
		// "1500000000".
		long timestamp = dateTime.getMillis() / 1000;
		return String.valueOf(timestamp);
	}

	/**
	 * Method to converts a 10 digit timestamp of UNIX-format date to Java Datatime moments.
	 *
	 * @param timestamp  Input value as string timestamp
	 * @return DataTime
	 */
	public static DateTime timestamp2DateTime(String timestamp) {
		if (!TextUtils.isEmpty(timestamp)) {
			try {
				// Seconds are converted to milliseconds. Non-numeric text is caught, and the
				// method returns null.
				return new DateTime(Long.valueOf(timestamp) * 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Method to converts a 10 digit timestamp of UNIX-format date to Java Datatime moments with timezone
	 *
	 * @param timestamp  Input value as string timestamp
	 * @return DataTime
	 */
	public static DateTime timestamp2DateTimeWithTimeZone(String timestamp) {
		// Returns null when the timestamp is empty or does not parse.
		DateTime dateTime = timestamp2DateTime(timestamp);
		if (dateTime != null) {
			String hotelZoneId = getHotelZoneId();
			if (hotelZoneId != null) {
				DateTimeZone dateTimeZone = DateTimeZone.forID(hotelZoneId);
				if (dateTimeZone != null) {
					return dateTime.withZone(dateTimeZone);
				}
			}
		}

		return null;
	}

	/**
	 * Method to converts a String(Unicode format) value to a DateTime value.
	 *
	 * @param pattern  Unicode format.
	 * @param dateString  The input date string
	 * @return DateTime
	 */
	public static DateTime readableFormatToDateTime(String pattern, String dateString) {
		if (TextUtils.isEmpty(pattern) || TextUtils.isEmpty(dateString)) {
			return null;
		}
		DateTimeFormatter format = DateTimeFormat.forPattern(pattern);
		// Joda throws IllegalArgumentException when dateString does not match the pattern.
		return format.parseDateTime(dateString);
	}

	/**
	 * Method to returns the current device time in seconds.
	 *
	 * @return String: Timestamp format
	 */

	public static String getTimeStampString() {
		return Long.valueOf(System.currentTimeMillis() / 1000).toString();
	}

	/**
	 * Converts seconds to milliseconds. Unlike timestamp2DateTime, this throws
	 * NumberFormatException on non-numeric input.
	 */
	public static Long getTimeStampLong(String timestamp) {
		return Long.parseLong(timestamp) * 1000;
	}


	/**
	 * Method to return the weekday name for a Calendar day number.
	 *
	 * @param dayNo  Input value as integer
	 * @return String Day name format
	 */
	public static String getDayName(int dayNo){
		// dayNo must be a Calendar day constant from SUNDAY (1) to SATURDAY (7); index 0 of the
		// array is not a weekday.
		return DateFormatSymbols.getInstance().getWeekdays()[dayNo];
	}


	/**
	 * Method to format a timestamp as a relative day label or a date.
	 *
	 * @param time  Input timestamp as string, in seconds or milliseconds
	 * @return String format
	 */

	public static String formattedDate(Context context, String time) {
		try {
			long timeStamp = Long.parseLong(time);
			Calendar cal = Calendar.getInstance();
			// Values below this bound are read as seconds, all others as milliseconds. For
			// example, "1500000000" is read as seconds.
			if (timeStamp < Long.parseLong("15073806411")) {
				cal.setTimeInMillis(timeStamp * 1000);
			} else {
				cal.setTimeInMillis(timeStamp);
			}
			DateTime date = new DateTime(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
					cal.get(Calendar.HOUR), cal.get(Calendar.MINUTE));
			DateTime todayDate = new DateTime();
			DateTime yesterday = todayDate.minusDays(1);
			DateTime towDayAgo = todayDate.minusDays(2);
			// minusDays(-1) is one day ahead, i.e. tomorrow.
			DateTime todayPlusOne = todayDate.minusDays(-1);

			if (date.toLocalDate().equals(todayDate.toLocalDate())) {
				return context.getString(R.string.label_today);
			} else if (date.toLocalDate().equals(yesterday.toLocalDate())) {
				return context.getString(R.string.label_yesterday);
			} else if (date.toLocalDate().equals(towDayAgo.toLocalDate())) {
				return context.getString(R.string.label_twodayago);
			} else if (date.toLocalDate().equals(todayPlusOne.toLocalDate())) {
				return context.getString(R.string.label_tomorrow);
			} else {
				// The year is shown only when it differs from the current year.
				if (date.toLocalDate().getYear() != Calendar.getInstance().get(Calendar.YEAR)) {
					return date.toString("dd MMM yyyy");
				} else {
					return date.toString("dd MMM");
				}
			}
		} catch (Exception e) {

		}
		// Any parse or format error ends up here and returns "".
		return "";
	}


	/**
	 * Method to convert a String timestamp formated string.
	 *
	 * @param millis  Input value as long
	 * @return String of timestamp formated
	 */

	public static String timeStampSetting(long millis) {
		// Milliseconds are truncated to whole seconds.
		return "" + millis / 1000;
	}


	/**
	 * Method to returns a month name as Short string. One Of
	 * JAN,FEB,MAR,APR,MAY,JUN,JUL,AUG,SEP,OCT,NOV,DEC
	 *
	 * @param time  Input value as string time (10 digit)
	 * @return String format
	 */
	public static String getDateShortMonthName(String time) {
		try {
			long timeStamp = Long.parseLong(time);
			Calendar cal = Calendar.getInstance();
			// The input is in seconds.
			cal.setTimeInMillis(timeStamp * 1000);
			SimpleDateFormat locale = new SimpleDateFormat("MMM", Locale.getDefault());
			locale.setCalendar(cal);
			return locale.format(cal.getTime());
		} catch (Exception e) {
			return "";
		}
	}


	/**
	 * Method to convert a 10 digit string time to
	 * a day name inAbrivited. One of Mon ,Tue, fri ,sat, sun
	 *
	 * @param time  Input value as string time (10 digit)
	 * @return String format
	 */
	public static String getDateShortDayName(String time) {
		try {
			long timeStamp = Long.parseLong(time);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(timeStamp * 1000);
			SimpleDateFormat locale = new SimpleDateFormat("EEE", Locale.getDefault());
			locale.setCalendar(cal);
			return locale.format(cal.getTime());
		} catch (Exception e) {
			return "";
		}
	}


	/**
	 * Method to convert a time string to day format.
	 *
	 * @param time  Input value as string time (10 digit)
	 * @return String Day format
	 */

	public static String getDateDay(String time) {
		try {
			long timeStamp = Long.parseLong(time);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(timeStamp * 1000);
			return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
		} catch (Exception e) {
			return "";
		}
	}


	/**
	 * Method to convert a time string to display format.
	 *
	 * @param time  Input value as string time, in seconds or milliseconds
	 * @return String format
	 */

	public static String dateToTimeConverter(String time) {
		try {
			long timeStamp = Long.parseLong(time);
			Calendar cal = Calendar.getInstance();
			// This seconds/milliseconds bound is not the one used in formattedDate. The output is
			// 24-hour HH:mm.
			if (timeStamp < Long.parseLong("10000000410")) {
				cal.setTimeInMillis(timeStamp * 1000);
			} else {
				cal.setTimeInMillis(timeStamp);
			}
			return getTimeFormat(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
		} catch (Exception e) {
			return "";
		}
	}


	/**
	 * Method to format a timestamp as day, month, weekday and time.
	 *
	 * @param time  Input timestamp as string, in seconds or milliseconds
	 * @return String format
	 */

	public static String requestFormatTime(String time) {
		try {
			long timeStamp = Long.parseLong(time);
			Calendar cal = Calendar.getInstance();
			if (timeStamp < Long.parseLong("15073806411")) {
				cal.setTimeInMillis(timeStamp * 1000);
			} else {
				cal.setTimeInMillis(timeStamp);
			}
			String mothName = getMothShortName(cal.get(Calendar.MONTH));
			SimpleDateFormat locale = new SimpleDateFormat("EEE", Locale.getDefault());

			String dayName = locale.format(cal.getTime());
			String formatTime = getTimeFormat(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
			// For example, "5 Mar Tue - 09:05".
			return cal.get(Calendar.DAY_OF_MONTH) + " " + mothName + " " + dayName + " - " + formatTime;
		} catch (Exception e) {
			return "";
		}
	}


	/**
	 * Method to convert a number to month shot name.
	 *
	 * @param time  Input value month interger (0-11).
	 * @return String format
	 */

	public static String getMothShortName(int time) {
		Calendar cal = Calendar.getInstance();
		// time uses Calendar.MONTH numbering, 0 to 11.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, time);
		SimpleDateFormat locale = new SimpleDateFormat("MMM", Locale.getDefault());
		locale.setCalendar(cal);
		return locale.format(cal.getTime());
	}

	/**
	 * Method to format an hour and minute as HH:mm.
	 *
	 * @param hour  Input value as integer which hours of the day(0-23)
	 * @param min  Input value as integer  min of minute (00-60)
	 * @return String format
	 */
	public static String getTimeFormat(int hour, int min) {
		// Both fields are zero-padded. For example, (9, 5) gives "09:05".
		String formatTime = "";
		if (hour < 10) {
			formatTime = formatTime + "0" + hour;
		} else {
			formatTime = formatTime + hour;
		}
		if (min < 10) {
			formatTime = formatTime + ":" + "0" + min;
		} else {
			formatTime = formatTime + ":" + min;
		}
		return formatTime;
	}

	/**
	 * Method to return the current time moved forward to a 5-minute mark
	 * at least 5 minutes ahead, as HH:mm.
	 *
	 * @return String format
	 */
	public static String setTimeFormat() {
		final DateTime dt = DateTime.now();
		int upTo5Mint = 0;
		int min = dt.getMinuteOfHour();
		if (min != 0) {
			// This always adds 6 to 10 minutes and lands on a multiple of 5. For example, minute
			// 12 adds 8 (→ :20), minute 0 adds 10, and minute 14 adds 6.
			upTo5Mint = min / 5;
		}
		int setMinute = ((upTo5Mint + 2) * 5) - min;
		min = dt.plusMinutes(setMinute).getMinuteOfHour();
		int hour = dt.plusMinutes(setMinute).getHourOfDay();
		String formatTime = "";
		if (hour < 10) {
			formatTime = formatTime + "0" + hour;
		} else {
			formatTime = formatTime + hour;
		}
		if (min < 10) {
			formatTime = formatTime + ":" + "0" + min;
		} else {
			formatTime = formatTime + ":" + min;
		}
		return formatTime;
	}


	/**
	 * Method to set the calendar's hour and minute to a 5-minute mark
	 * at least 5 minutes ahead of now.
	 *
	 * @param caledner  Input value as Calender.
	 */

	public static void setTimeFormat(Calendar caledner) {
		final DateTime dt = DateTime.now();
		int upTo5Mint = 0;
		int min = dt.getMinuteOfHour();
		if (min != 0) {
			upTo5Mint = min / 5;
		}
		// Same rounding as setTimeFormat(): minute 12 adds 8 and lands on :20.
		int setMinute = ((upTo5Mint + 2) * 5) - min;
		min = dt.plusMinutes(setMinute).getMinuteOfHour();
		// The hour comes from the shifted time, so 23:57 becomes 00:05.
		int hour = dt.plusMinutes(setMinute).getHourOfDay();
		// Only the hour and minute are set; the calendar's date is left unchanged.
		caledner.set(Calendar.HOUR_OF_DAY, hour);
		caledner.set(Calendar.MINUTE, min);
	}


	/**
	 * Method to return the time the given number of hours from now, as HH:mm.
	 *
	 * @param hours  Number of hours to add.
	 * @return String format
	 */
	public static String setTimeHoursAfter(int hours) {

		final DateTime dt = DateTime.now();
		int min = dt.plusHours(hours).getMinuteOfHour();
		int hour = dt.plusHours(hours).getHourOfDay();
		String formatTime = "";
		if (hour < 10) {
			formatTime = formatTime + "0" + hour;
		} else {
			formatTime = formatTime + hour;
		}
		if (min < 10) {
			formatTime = formatTime + ":" + "0" + min;
		} else {
			formatTime = formatTime + ":" + min;
		}
		return formatTime;
	}


	/**
	 * Method to set the calendar's hour and minute to the given number of hours from now.
	 *
	 * @param hours  Number of hours to add.
	 * @param caledner  Input value as Calender.
	 */

	public static void setTimeHoursAfter(int hours, Calendar caledner) {
		final DateTime dt = DateTime.now();
		int min = dt.plusHours(hours).getMinuteOfHour();
		int hour = dt.plusHours(hours).getHourOfDay();
		// Only the hour and minute are set; a day change from adding hours is not applied to the
		// date.
		caledner.set(Calendar.HOUR_OF_DAY, hour);
		caledner.set(Calendar.MINUTE, min);
	}

	/**
	 * Method to return the selected hotel's time zone, or UTC.
	 *
	 * @return String
	 */
	public static String getHotelTimeZone() {
		Hotel selectedHotel = LocalDataManager.getSelectedHotel();
		if (selectedHotel != null && !TextUtils.isEmpty(selectedHotel.timezone)) {
			return selectedHotel.timezone;
		}
		// This is the fallback when no hotel is selected or the hotel has no timezone.
		return "UTC";
	}


	/**
	 * Method to return the selected hotel's zone id, or the default zone id.
	 *
	 * @return String
	 */
	public static String getHotelZoneId() {
		Hotel selectedHotel = LocalDataManager.getSelectedHotel();
		if (selectedHotel != null && !TextUtils.isEmpty(selectedHotel.zoneId)) {
			// "%2F" is a URL-encoded slash. For example, "Europe%2FLondon" becomes
			// "Europe/London".
			if (selectedHotel.zoneId.contains("%2F")) {
				return selectedHotel.zoneId.replace("%2F", "/");
			} else {
				return selectedHotel.zoneId;
			}
		}
		// The fallback is the device's default zone, so this never returns null.
		return DateTimeZone.getDefault().getID();
	}


	/**
	 * @param	 opningTime  Opening hour followed by am or pm, separated by a space
	 * @param	 closingTime  Closing hour followed by am or pm, separated by a space
	 * @return boolean
	 */

	public static boolean isRoomDiningMenuAvailable(String opningTime, String closingTime) {
		boolean isActive = false;
		// Identical opening and closing strings mean the menu is open all day.
		if(opningTime.equals(closingTime)){
			isActive = true;
		}else {
			DateTimeZone timeZone = DateTimeZone.forID(getHotelZoneId());
			DateTime dt = new DateTime(timeZone);
			int currentHour = dt.get(DateTimeFieldType.hourOfDay());
			// Each time must contain a space followed by an "am"/"pm" suffix; otherwise index 1
			// throws.
			String[] openingTimes = opningTime.split(" ");
			String[] closningTimes = closingTime.split(" ");
			int optHour = Integer.parseInt(openingTimes[0]);
			if (!TextUtils.isEmpty(openingTimes[1])) {
				if (openingTimes[1].equals("am")) {
				} else if (openingTimes[1].equals("pm")) {
					optHour = optHour + 12;
				}
			}
			int clsHour = Integer.parseInt(closingTime.split("[ ]+")[0]);
			if (!TextUtils.isEmpty(closningTimes[1])) {
				if (closningTimes[1].equals("am")) {
				} else if (closningTimes[1].equals("pm")) {
					clsHour = clsHour + 12;
				}
			}
			// The opening hour is inclusive and the closing hour is exclusive.
			if (currentHour >= optHour && currentHour < clsHour) {
				isActive = true;
			}
		}
		return isActive;
	}


	/**
	 * @param	 opningTime  Opening time as HH:mm
	 * @param	 closingTime  Closing time as HH:mm
	 * @return boolean
	 */

	public static boolean isTimeIntervalValid(String opningTime, String closingTime) {
		// Missing or equal times count as always open.
		if (TextUtils.isEmpty(opningTime) || TextUtils.isEmpty(closingTime)) return true;
		if(opningTime.equals(closingTime)){
			return true;
		}
		final DateTimeZone timeZone = DateTimeZone.forID(getHotelZoneId());
		final DateTime dateTime = DateTime.now(timeZone);
		final String[] openingTimes = opningTime.split(":");
		final String[] closingTimes = closingTime.split(":");

		// The Calendar keeps the hotel zone, so the hours set below are hotel-local on today's
		// date.
		Calendar opningTimeCal = dateTimeToCalender(dateTime);
		opningTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(openingTimes[0]));
		opningTimeCal.set(Calendar.MINUTE, Integer.parseInt(openingTimes[1]));
		final DateTime opningTimeDT = new DateTime(opningTimeCal);

		Calendar closingTimeCal = dateTimeToCalender(dateTime);
		closingTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(closingTimes[0]));
		closingTimeCal.set(Calendar.MINUTE, Integer.parseInt(closingTimes[1]));
		final DateTime ClosingTimeDT = new DateTime(closingTimeCal);

		// Both comparisons are strict, so the exact opening minute counts as closed. Both bounds
		// fall on today, so an interval like 22:00-02:00 returns false.
		return opningTimeDT.isBefore(dateTime) && ClosingTimeDT.isAfter(dateTime);
	}
}
