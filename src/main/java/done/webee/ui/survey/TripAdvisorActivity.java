/*
 * Shows a screen that offers to open the hotel's TripAdvisor page. The negative button acts like
 * back. The action button closes this screen and opens a browser on the selected hotel's
 * TripAdvisor link, falling back to a fixed site address when the hotel has none.
 */
package done.webee.ui.survey;

import android.os.Bundle;

import butterknife.OnClick;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.data.model.SocialMedia;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.Navigator;

public class TripAdvisorActivity extends JesusActivity {

  @Override
  public int navigationColor() {
    return LocalDataManager.getGenericColorSecondary();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setScreenName(ScreenNames.TRIP_ADVISOR_SCREEN.name());
  }

  @OnClick(R.id.button_tripadvisor_negative)
  public void onClickNegativeButton() {
    onBackPressed();
  }

  @OnClick(R.id.button_tripadvisor_action)
  public void onClickActionButton() {
    // finish runs before navigating, so leaving the browser does not return to this screen.
    finish();
    Hotel hotel = LocalDataManager.getSelectedHotel();
    String tripAdvisorLink = "https://www.tripadvisor.com.tr/";
    // A null hotel, contact or socialMedias, or an empty list, keeps the fallback address. The
    // loop has no break, so when several links contain "tripadvisor" the last one wins: with
    // matching entries A then B, the browser opens B.
    if (hotel != null && hotel.contact != null && hotel.contact.socialMedias != null && hotel.contact.socialMedias.size() > 0) {
      for (SocialMedia socialMedia: hotel.contact.socialMedias) {
        if (socialMedia != null && socialMedia.link != null && socialMedia.link.contains("tripadvisor")) {
          tripAdvisorLink = socialMedia.link;
        }
      }
    }
    Navigator.navigateBrowser(this, tripAdvisorLink);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_trip_advisor;
  }

  @Override
  public boolean isBackButtonEnable() {
    return true;
  }

  @Override
  public boolean isToolbarEnable() {
    return true;
  }
}
