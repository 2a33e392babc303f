/*
 * Lets the user type a place name, shows Google Places autocomplete predictions as list cells and
 * returns the chosen place to the caller. Each non-empty edit requests predictions; tapping one
 * looks the place up by id, wraps its name and coordinates with Parceler under the "WHERE" extra
 * and finishes with RESULT_OK. Reset clears the field and list; close finishes without a result.
 */
package done.webee.ui.hotel_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBufferResponse;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.location.places.PlaceBufferResponse;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.tasks.Task;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.local.LocalDataManager;
import done.webee.util.DeviceUtils;
import done.webee.util.LocaleHelper;
import done.webee.util.StyleUtil;

import org.parceler.Parcels;

public class HotelSearchActivity extends BaseActivity {
  /**
   * Created in onCreate before listenSearch attaches the watcher, so it exists before any request.
   */
  protected GeoDataClient mGeoDataClient;
  @BindView(R.id.edittext_search) EditText searchEditText;
  @BindView(R.id.recyclerview_place_list) SimpleRecyclerView placeRecyclerView;
  @BindView(R.id.imageview_close) ImageView closeImageView;
  @BindView(R.id.textView_reset) TextView resetTextView;

  @OnClick(R.id.textView_reset)
  void onClickReset() {
    // Clearing the text also fires afterTextChanged with an empty value, which hides the reset
    // link.
    searchEditText.setText("");
    placeRecyclerView.removeAllCells();
  }

  @OnClick(R.id.imageview_close)
  void onClickClose() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hotel_search);
    ButterKnife.bind(this);
    setupViews();
    setGeoDataClient();
    listenSearch();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
    LocaleHelper.setLocale(newBase, DeviceUtils.getDeviceLanguageCode());
  }

  private void setupViews() {
    // Tints the close icon with the stored secondary colour.
    closeImageView.setImageDrawable(
            StyleUtil.getDrawable(this, R.drawable.ic_close, LocalDataManager.getGenericColorSecondary()));
  }

  private void setGeoDataClient() {
    mGeoDataClient = Places.getGeoDataClient(this);
  }

  private void listenSearch() {
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Each non-empty edit starts its own request. A successful response replaces the whole
        // list only if its query still matches the field; other responses are discarded.
        if (!editable.toString().equals("")) {
          resetTextView.setVisibility(View.VISIBLE);
          getPredictions(editable.toString());
        } else {
          resetTextView.setVisibility(View.GONE);
          placeRecyclerView.removeAllCells();
        }
      }
    });
  }

  private void getPredictions(String query) {
    // The two nulls pass no bounds and no filter. Only a success listener is attached, so a failed
    // request leaves the list as it was.
    Task<AutocompletePredictionBufferResponse> autocompletePredictions =
            mGeoDataClient.getAutocompletePredictions(query, null, null);
    autocompletePredictions.addOnSuccessListener(autocompletePredictionBufferResponse -> {
      AutocompletePredictionBufferResponse result = autocompletePredictions.getResult();
      if (result == null) return;
      if (query.equals(searchEditText.getText().toString()))
        refreshRecycler(result);
      // A non-null buffer is released whether or not it was shown.
      result.release();
    });
  }

  /**
   * Replaces all cells with one per prediction, in buffer order.
   */
  private void refreshRecycler(AutocompletePredictionBufferResponse buffer) {
    placeRecyclerView.removeAllCells();
    for (int i = 0; i < buffer.getCount(); i++) {
      placeRecyclerView.addCell(createPlaceCell(buffer.get(i)));
    }

  }

  private PlaceCell createPlaceCell(AutocompletePrediction suggestion) {
    // Null means no character style is applied to the full text; the place id is captured for the
    // click.
    PlaceCell cell = new PlaceCell(suggestion.getFullText(null).toString());
    final String placeId = suggestion.getPlaceId();
    cell.setOnCellClickListener(item -> getPlaceInformation(placeId));
    return cell;
  }

  private void getPlaceInformation(String placeId) {
    // Only success is handled: the model takes the first place's coordinates and name, the buffer
    // is released, then the result is returned.
    final PlaceModel place = new PlaceModel();
    Task<PlaceBufferResponse> placeResponse = mGeoDataClient.getPlaceById(placeId);
    placeResponse.addOnSuccessListener(placeBufferResponse -> {
      place.latlng = placeBufferResponse.get(0).getLatLng();
      place.name = placeBufferResponse.get(0).getName().toString();
      placeBufferResponse.release();
      setResult(place);
    });
  }

  /**
   * Wrapped with Parceler so the caller can unwrap a PlaceModel from the "WHERE" extra.
   */
  private void setResult(PlaceModel place) {
    Intent intent = new Intent();
    intent.putExtra("WHERE", Parcels.wrap(place));
    setResult(RESULT_OK, intent);
    finish();
  }
}
