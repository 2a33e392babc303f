/*
 * Looks up the device's dialling code from a country list stored as a JSON raw resource.
 * getLocalPhoneCode parses the whole list through getCountryCodes on each call and falls back to
 * "1" when no entry matches the SIM country.
 */
package done.webee.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import done.webee.R;
import done.webee.data.model.CountryCode;
import done.webee.data.model.CountryCodeData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class CountryCodeUtils {

	public static List<CountryCode> getCountryCodes(Context context) {
		InputStream inputStream = context.getResources().openRawResource(R.raw.country_code);
		BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
		try {
			Gson gson = new Gson();
			CountryCodeData data = gson.fromJson(br, CountryCodeData.class);
			return data.countryCodes;
		} finally {
			try {
				// Closing the reader also closes the raw resource stream; a close failure is
				// ignored so the parsed list is still returned.
				br.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static String getLocalPhoneCode(Context context) {
		String phoneCode = "1";

		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String simCountryIso = manager.getSimCountryIso().toUpperCase();

		List<CountryCode> countryCodes = getCountryCodes(context);
		// Region codes are matched exactly against the upper-cased SIM ISO code; the loop does not
		// stop at a match, so the last matching entry wins.
		for (CountryCode countryCode : countryCodes) {
			if (countryCode.regionCode.equals(simCountryIso)) {
				phoneCode = countryCode.phoneCode;
			}
		}

		return phoneCode;
	}

}
