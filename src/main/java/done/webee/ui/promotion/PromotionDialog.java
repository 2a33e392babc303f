/*
 * Shows one promotion as a dialog with an image sized to the screen, optional title and subtitle,
 * and buttons to act on it or to close it. newInstance parcels the PromotionData into the fragment
 * arguments, and onCreate unwraps it. After ButterKnife binds the views in onCreateView,
 * onViewCreated sizes the image and binds the text, and onResume widens the window. The action
 * button fetches the promoted hotel, stores it as the selected hotel and opens the main screen.
 */
package done.webee.ui.promotion;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.ui.dashboard.DashboardFragment;
import done.webee.util.AppUtils;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;

import java.util.Objects;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionDialog extends DialogFragment {
    public static final String BUNDLE_PROMOTION_DATA = "bundle_promotion_data";

    @BindView(R.id.imageview_promotion_image)
    ImageView imageImageView;

    @BindView(R.id.textview_promotion_title)
    TextView titleTextView;

    @BindView(R.id.textview_promotion_subtitle)
    TextView subtitleTextView;

    @BindView(R.id.button_promotion_action)
    Button actionButton;

    @BindView(R.id.button_promotion_close)
    Button closeButton;

    PromotionData promotionData;

    public PromotionDialog() {
        // required empty constructor
    }

    public static PromotionDialog newInstance(PromotionData promotionData) {
        final Bundle bundle = new Bundle();
        // Parcels.wrap turns the plain PromotionData into a Parcelable, so it can be stored in the
        // arguments Bundle.
        bundle.putParcelable(BUNDLE_PROMOTION_DATA, Parcels.wrap(promotionData));
        PromotionDialog fragment = new PromotionDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to have been built by newInstance; an instance created any other
        // way has no arguments to read here.
        promotionData = Parcels.unwrap(getArguments().getParcelable(BUNDLE_PROMOTION_DATA));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion_dialog, container);
        // The title bar is removed and the window made transparent, so only the inflated layout's
        // own background shows.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Views must be bound here, before onViewCreated calls setupViews and bindData, which use
        // these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    private void setupViews() {
        actionButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());

        Display display = Objects.requireNonNull(getDialog().getWindow()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The image box is as wide as the display and a third taller, with integer division
        // rounding down; for example, a display 1080 pixels wide gives a box of 1080 by 1440.
        int height = width * 4 / 3;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        imageImageView.setLayoutParams(params);
        // CENTER_INSIDE fits the whole image inside the box without cropping, shrinking only
        // images larger than the box.
        imageImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setting custom layout size
        Window window = getDialog().getWindow();
        Display display = Objects.requireNonNull(window).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The window is set to 90 percent of the display width, truncated to whole pixels, while
        // its height follows the content; for example, a width of 1080 gives 972.
        window.setLayout((int) (size.x * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    private void bindData() {
        if (promotionData != null) {
            PicassoUtils.bindImage(getContext(), promotionData.image, imageImageView);
            prepareTexts();
        }
    }

    private void prepareTexts() {
        // An empty or null title or subtitle hides its view instead of showing blank text.
        if (!TextUtils.isEmpty(promotionData.title)) {
            titleTextView.setText(promotionData.title);
        } else {
           titleTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(promotionData.subtitle)) {
            subtitleTextView.setText(promotionData.subtitle);
        } else {
            subtitleTextView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_promotion_action)
    public void onClickActionButton() {
        RemoteDataManager.getInstance().getHotel(promotionData.hotelId).enqueue(new Callback<Hotel>() {
            @Override
            public void onResponse(Call<Hotel> call, Response<Hotel> response) {
                // A dialog the user closed meanwhile has no context left to go on with.
                if (response.isSuccessful() && isAdded()) {
                    // The dialog is dismissed before the body is checked, so a successful response
                    // with no hotel still closes it without navigating.
                    dismiss();
                    Hotel hotel = response.body();
                    if (hotel != null) {
                        // Hands the promotion to the dashboard through a static field, then saves
                        // the hotel and its colors and refreshes the language before navigating,
                        // so the main screen starts with them in place.
                        DashboardFragment.promotionData = promotionData;
                        LocalDataManager.saveSelectedHotel(hotel);
                        LocalDataManager.saveColors(hotel.style, getContext());
                        AppUtils.prepareLanguage(getContext());
                        Navigator.navigateMainActivity(getContext());
                    }
                }
            }

            @Override
            public void onFailure(Call<Hotel> call, Throwable t) {
                // A failed request is only logged, and the dialog stays open.
                t.printStackTrace();
            }
        });
    }

    @OnClick(R.id.button_promotion_close)
    public void onClickCloseButton() {
        dismiss();
    }
}
