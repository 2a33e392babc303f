/*
 * Shows a static map image for the currently selected hotel and, when tapped, opens that location
 * in the Google Maps app. The string given to the constructor is never read. The coordinates come
 * from LocalDataManager at bind time, so the cell shows whichever hotel is selected when it binds.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.util.PicassoUtils;

public class StaticMapCell extends SimpleCell<String, StaticMapCell.ViewHolder> {
    public StaticMapCell(String spaMenu) {
        super(spaMenu);
    }

    @Override
    protected StaticMapCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new StaticMapCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(StaticMapCell.ViewHolder holder, int position, Context context, Object payload) {
        // A null hotel, or a blank latitude or longitude, leaves the image and the click handler
        // untouched.
        Hotel spaItem = LocalDataManager.getSelectedHotel();

        if (spaItem != null) {
            String latitude = spaItem.latitude;
            String longitude = spaItem.longitude;
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                // The same coordinates set the map centre and the red marker. %7C is the
                // URL-encoded "|" separator in markers. Zoom 18, image 600x600 px.
                // The system property points a run on this machine at the local server stand-in.
                PicassoUtils.bindImage(context, System.getProperty("webee.maps.url", "https://maps.googleapis.com") + "/maps/api/staticmap?center=" + latitude + "," + longitude + "&zoom=18&size=600x600&markers=color:red%7C"
                        + latitude + "," + longitude + "&key=YOUR_GOOGLE_MAPS_API_KEY", holder.mapImageView);
                // The listener captures the same coordinate strings. For example, latitude 41.38
                // and longitude 2.17 give the URI geo:41.38,2.17.
                holder.mapImageView.setOnClickListener(v -> {
                    Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Restricting the intent to the Maps package and checking resolveActivity
                    // first means a device without that app gets no response to the tap instead of
                    // an ActivityNotFoundException.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(mapIntent);
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_static_map;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.imageview_contact_map)
        ImageView mapImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
