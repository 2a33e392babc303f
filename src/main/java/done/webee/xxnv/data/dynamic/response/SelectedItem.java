/*
 * Holds one chosen option as id, count and value strings, parsed by Gson and turned into display
 * text.
 */
package done.webee.xxnv.data.dynamic.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SelectedItem {

    @SerializedName("id")
    public String id;

    @SerializedName("count")
    public String count;

    @SerializedName("value")
    public String value;

    public SelectedItem() {

    }

    public String toString() {
        // TextUtils.isEmpty treats null and "" alike. Count "2" with id "7" gives "_2.7", and no
        // count gives "_7".
        if (TextUtils.isEmpty(count)) {
            return "_" + id;
        } else {
            return "_" + count + "." + id;
        }
    }

    public String getResult() {
        // Count "2" and value "Cheese" give "2xCheese"; without a count the value is returned as
        // is, possibly null.
        if (TextUtils.isEmpty(count)) {
            return value;
        } else {
            return count + "x" + value;
        }
    }
}
