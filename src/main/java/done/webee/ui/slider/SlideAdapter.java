/*
 * Feeds a ViewPager from either a list of photo URLs or a list of dashboard sliders, depending on
 * which constructor built it. instantiateItem inflates one page per position and shows an image
 * through Picasso. A slider with a URL gets a WebView instead, with JavaScript enabled and a
 * WebAppInterface bridge attached. In photo mode a tap opens a full-screen viewer, and
 * ImageChangeListener receives the new index when the viewer closes on a different photo. The
 * page's script can call the bridge to read the user name, selected stay, language and address
 * list, or to pass a Module to OnClickWebViewButton.
 */
package done.webee.ui.slider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.stfalcon.imageviewer.StfalconImageViewer;

import done.webee.R;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.DashboardSlider;
import done.webee.data.model.Module;
import done.webee.ui.dashboard.ModuleType;
import done.webee.util.DeviceUtils;
import done.webee.util.Navigator;

import java.util.List;

public class SlideAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Each constructor sets only one of photos and sliderList, so the other stays null and marks
     * which mode the adapter is in.
     */
    private List<String> photos;
    private List<DashboardSlider> sliderList;
    /**
     * Index of the photo the full-screen viewer currently shows; it is updated while the user
     * swipes and compared on dismiss.
     */
    private int pos;
    private ImageChangeListener imageChangeListener;
    private OnClickWebViewButton onClickWebViewButton;

    public SlideAdapter(Context context, List<String> photos, ImageChangeListener imageChangeListener) {
        this.context = context;
        this.photos = photos;
        this.imageChangeListener = imageChangeListener;
    }

    public SlideAdapter(Context context, List<DashboardSlider> sliderList, OnClickWebViewButton onClickWebViewButton) {
        this.context = context;
        this.sliderList = sliderList;
        this.onClickWebViewButton = onClickWebViewButton;
    }

    public static interface ImageChangeListener {
        void onChange(int pos);
    }
    
    public static interface OnClickWebViewButton {
        void onClick(Module module);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.view_slide, container, false);

        ImageView image = (ImageView) itemView.findViewById(R.id.imageview_slide_photo);
        WebView webView = (WebView) itemView.findViewById(R.id.webview_dashboard_slider);
        
        String imageUrl = "";

        // Slider mode: a slider without a URL falls back to its image and hides the WebView, while
        // one with a URL loads only the web page and leaves imageUrl empty.
        if (sliderList != null) {
            if (TextUtils.isEmpty(sliderList.get(position).url)) {
                webView.setVisibility(View.GONE);
                imageUrl = sliderList.get(position).image;
            } else {
                // Appends the user id, the app language and a fixed bundle id to the slider URL as
                // extra query parameters.
                webView.loadUrl(sliderList.get(position).url + "&user_id=" + LocalDataManager.getUserId() + "&language=" + DeviceUtils.getAppLanguage() + "&bundle_id=com.webee.onzone");
                webView.getSettings().setJavaScriptEnabled(true);
                webView.addJavascriptInterface(new WebAppInterface(context, onClickWebViewButton), "WeBee");
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
        } else if (photos != null) {
            imageUrl = photos.get(position);
            webView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get()
                    .load(imageUrl)
                    .fit()
                    .centerCrop()
                    .into(image);
        }

        // The full-screen viewer is only wired up in photo mode with a listener and at least one
        // photo.
        if (imageChangeListener != null && photos != null && photos.size() > 0) {
            image.setOnClickListener(v -> {
                pos = position;
                new StfalconImageViewer.Builder<>(context, photos, (imageView1, image1) -> Picasso.get()
                        .load(image1)
                        .into(imageView1))
                        .withStartPosition(position)
                        .withImageChangeListener(pos -> this.pos = pos)
                        .withDismissListener(() -> {
                            // The listener fires only if the user ended on another photo: for
                            // example, opened at 2 and closed on 4 gives onChange(4), while
                            // returning to 2 gives no call.
                            if (position != pos) {
                                imageChangeListener.onChange(pos);
                            }
                        })
                        .show();
            });
        }

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from photos when it is set, otherwise from sliderList.
        return photos != null ? photos.size() : sliderList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public class WebAppInterface {
        OnClickWebViewButton onClickWebViewButton;
        Context mContext;

        WebAppInterface(Context c, OnClickWebViewButton onClickWebViewButton) {
            mContext = c;
            this.onClickWebViewButton = onClickWebViewButton;
        }

        @JavascriptInterface
        public void navigate(String type, String parameters) {
            // The address_selection type opens the home list screen; any other type is turned into
            // a Module for the click callback.
            if (type.equals("address_selection")) {
                Navigator.navigateHomeListActivity(context, false);
            } else {
                Module module = new Module();
                // Enum.valueOf throws on unknown names, so the type is set only when ModuleType
                // lists it; otherwise it keeps Module's default and only parameters are passed on.
                if (ModuleType.getEnums().contains(type)) {
                    module.type = ModuleType.valueOf(type);
                }
                module.parameters = parameters;
                onClickWebViewButton.onClick(module);
            }

        }
        
        @JavascriptInterface
        public String getName() {
            return UserDataManager.getUserName();
        }

        @JavascriptInterface
        public String getSelectedAddress() {
            Booking booking = LocalDataManager.getSelectedStay();
            String address = booking.hotelName;
            String room = "";
            // Only the first room is used: a stay with hotelName "Seaside" and rooms ["12"]
            // returns "Seaside | 12", and one with no rooms returns "Seaside".
            if (booking.rooms != null && booking.rooms.length > 0) {
                room = booking.rooms[0];
            }
            if (!TextUtils.isEmpty(room)) {
                address += " | " + room;
            }
            return address;
        }

        @JavascriptInterface
        public String getLanguage() {
            return DeviceUtils.getAppLanguage();
        }

        @JavascriptInterface
        public String getAddressList() {
            List<String> addressList = LocalDataManager.getAddressList();
            // The list is returned as a JSON array string, since the bridge passes plain strings
            // to the page.
            return new Gson().toJson(addressList);
        }
    }
}
