/*
 * Parses an error response body into an Error holding the error_title and error_message JSON
 * fields. string() consumes the body, so it can be parsed only once, and a read failure returns
 * null.
 */
package done.webee.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import okhttp3.ResponseBody;

public class RetrofitErrorUtil {

    public static Error getError(ResponseBody response) {

        Error error = null;

        Gson gson = new GsonBuilder().create();
        try {
            error = gson.fromJson(response.string(), Error.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return error;

    }

    public class Error {
        @SerializedName("error_title")
        public String title;

        @SerializedName("error_message")
        public String message;
    }
}
