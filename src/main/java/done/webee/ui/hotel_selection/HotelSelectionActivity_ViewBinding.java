/*
 * Binds HotelSelectionActivity's annotated fields to views in the given root view and routes
 * clicks to its handler methods. The single-argument constructor uses the window's decor view as
 * that root. Each required view is looked up by id and cast to the field's type. The views that
 * get click listeners are also kept in fields, so that unbind can remove the listeners after
 * clearing the activity's view references.
 */
package done.webee.ui.hotel_selection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.custom_view.NoSwipePager;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class HotelSelectionActivity_ViewBinding extends JesusActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    private HotelSelectionActivity target;

    private View view6d6;
    private View view6ea;
    private View view6d2;
    private View view726;

    @UiThread
    public HotelSelectionActivity_ViewBinding(HotelSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelSelectionActivity_ViewBinding(final HotelSelectionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup fails when the id is missing from the layout. The string argument
        // names the field in that failure message.
        target.hotelLogoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_selection_hotel_logo, "field 'hotelLogoImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.textview_hotel_selection_change_hotel, "field 'changeHotelTextView' and method 'onClickChangeHotel'");
        target.changeHotelTextView = Utils.castView(view, R.id.textview_hotel_selection_change_hotel, "field 'changeHotelTextView'", TextView.class);
        view6d6 = view;
        // ButterKnife's debouncing listener drops a click that arrives while the previous click is
        // still being dispatched, which limits repeated triggers from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangeHotel();
            }
        });
        target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.hotel_selection_loading, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager_hotel_selection, "field 'pager'", NoSwipePager.class);
        view = Utils.findRequiredView(source, R.id.button_hotel_selection_explore_hotel, "field 'exploreButton' and method 'onClickExploreHotelButton'");
        target.exploreButton = Utils.castView(view, R.id.button_hotel_selection_explore_hotel, "field 'exploreButton'", Button.class);
        view6ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExploreHotelButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_fast_login, "field 'qrCodeButton' and method 'onClickFastLogin'");
        target.qrCodeButton = Utils.castView(view, R.id.button_fast_login, "field 'qrCodeButton'", ImageView.class);
        view6d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFastLogin();
            }
        });
        // The container has no field of its own and only forwards its clicks to onClickSlider,
        // which behaves like the explore button.
        view = Utils.findRequiredView(source, R.id.layout_hotel_selection_container, "method 'onClickSlider'");
        view726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSlider();
            }
        });
    }

    @Override
    public void unbind() {
        HotelSelectionActivity target = this.target;
        // A second call throws, because the target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotelLogoImageView = null;
        target.changeHotelTextView = null;
        target.loadingIndicatorView = null;
        target.pager = null;
        target.exploreButton = null;
        target.qrCodeButton = null;

        // Removing each listener drops the listener's reference to the activity before the stored
        // view is released.
        view6d6.setOnClickListener(null);
        view6d6 = null;
        view6ea.setOnClickListener(null);
        view6ea = null;
        view6d2.setOnClickListener(null);
        view6d2 = null;
        view726.setOnClickListener(null);
        view726 = null;

        // The superclass unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
