package done.webee.ui.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One onboarding page of a Hotel. Hotel$$Parcelable writes these with writeParcelable, so this
 * class is a plain Parcelable rather than a Parceler model.
 */
public class OnboardingModel implements Parcelable {
    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("image")
    public String image;

    public OnboardingModel() {
    }

    protected OnboardingModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnboardingModel> CREATOR = new Creator<OnboardingModel>() {
        @Override
        public OnboardingModel createFromParcel(Parcel in) {
            return new OnboardingModel(in);
        }

        @Override
        public OnboardingModel[] newArray(int size) {
            return new OnboardingModel[size];
        }
    };
}
