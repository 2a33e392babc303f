package done.webee.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class ConvertUtils {

	/**
	 * Method to convert px to dp unit
	 *
	 * @param px  Input value in px unit
	 * @return dp value
	 */
	public static int pxToDp(final int px) {
		// The result is truncated, not rounded. For example, 100 px at density 3.0 gives 33 dp.
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Method to convert a value in dp unit to px unit
	 *
	 * @param dp  Input value in dp unit
	 * @return px value
	 */
	public static int dpToPx(final int dp) {
		// This uses the system display metrics, not a context's. For example, 10 dp at density
		// 2.625 is 26.25, truncated to 26 px.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}


	/**
	 * Method to convert a html formated String to a Spanned text.
	 *
	 * @param htmlString  Input value in htmlString format.
	 * @return Spanned html text.
	 */

	public static Spanned convertToString(String htmlString) {
		// Null or empty input returns null, so callers must check before calling toString().
		if (TextUtils.isEmpty(htmlString)) {
			return null;
		}
		// FROM_HTML_MODE_LEGACY exists only from API 24 (N); older releases use the one-argument
		// form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
		} else {
			return Html.fromHtml(htmlString);
		}
	}


	/**
	 * Method to convert a rgb formated String (exe: rgb(192,72,39)) to a integer value.
	 *
	 * @param filterColor  Input value in String format.
	 * @param defaultColor set a default color if the passing string is empty.
	 * @return Integer value if filter color.
	 */

	public static int rgb2hexByFilterColor(String filterColor, int defaultColor) {
		if (!TextUtils.isEmpty(filterColor)) {

			//Strip the rgb( / rgba( wrapper and the spaces
			String colorString;
			// Any "a" in the text selects the "rgba(" prefix. For example, "rgba(192,72,39,0.5)"
			// becomes "192,72,39,0.5" after the strips below.
			if (filterColor.contains("a")) {
				colorString = filterColor.replace("rgba(", "");
			} else {
				colorString = filterColor.replace("rgb(", "");
			}
			colorString = colorString.replace(")", "");
			colorString = colorString.replace(" ", "");

			//Split into the channel values.
			String[] colorValues = colorString.split(",");

			int r = Integer.parseInt(colorValues[0]);
			int g = Integer.parseInt(colorValues[1]);
			int b = Integer.parseInt(colorValues[2]);

			// A fourth value is the alpha. For example, 192,72,39 with alpha 0.5 gives "#c04827",
			// then "#80c04827".
			if (colorValues.length == 4) {
				Double alpha = Double.parseDouble(colorValues[3]);
				String colorWithoutAlpha = String.format("#%02x%02x%02x", r, g, b);
				String colorWithAlpha = addAlpha(colorWithoutAlpha, alpha);
				return Color.parseColor(colorWithAlpha);
			} else {
				String hex = String.format("#%02x%02x%02x", r, g, b);
				return Color.parseColor(hex);
			}
		}
		return defaultColor;
	}

	/**
	 * Method to append alpha value to rgb color format
	 *
	 * @param colorStr Input a rgb value in String format.
	 * @param alpha    alpha value
	 * @return String. Returns rgb color formated string with alpha value
	 */
	private static String addAlpha(String colorStr, double alpha) {
		// Alpha from 0 to 1 is scaled to 0 to 255. A single hex digit is padded; for example, 0.02
		// gives 5, written as "05".
		String alphaStr = Long.toHexString(Math.round(alpha * 255));
		String retVal = alphaStr.length() == 1 ? "0" + alphaStr : alphaStr;
		// Putting alpha right after '#' gives the #AARRGGBB form that Color.parseColor reads.
		return colorStr.replace("#", "#" + retVal);
	}

	public static String formatCurrency(double amount, String countryCode) {
		try {
			// The locale combines the app language with the given country code. Any exception here
			// returns "".
			NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(DeviceUtils.getAppLanguage(), countryCode));
			System.out.println(format.format(amount));
			return format.format(amount);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}


	public static double string2DoubleForCurrency(String currencyStr) {
		try {
			// Null or unparsable input returns 0 instead of throwing.
			return Double.parseDouble(currencyStr);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
}
