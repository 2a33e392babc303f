/*
 * Gson model of a contact form: text fields, a recipient list and a nested Details object whose
 * JSON keys are readable labels with spaces and capitals, such as "Company Name", so these
 * SerializedName values must match the payload exactly.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Form {
    @SerializedName("description")
    public String description;
    @SerializedName("details")
    public Details details;
    @SerializedName("subject")
    public String subject;
    @SerializedName("title")
    public String title;
    @SerializedName("recipients")
    public List<String> recipients;

    public static class Details{

        @SerializedName("Company Name")
        public String companyName;

        @SerializedName("E-mail")
        public String email;

        @SerializedName("Hotel Name")
        public String hotelName;

        @SerializedName("Message")
        public String message;

        @SerializedName("Name")
        public String name;

        @SerializedName("Phone Number")
        public String phoneNumber;

        @SerializedName("Country")
        public String country;
    }
}
