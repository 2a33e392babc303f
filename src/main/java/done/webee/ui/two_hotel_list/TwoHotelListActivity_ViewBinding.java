/*
 * Connects the four ImageView fields of TwoHotelListActivity to views found under a source view
 * and sends clicks on the two photo views to onClickFirstHotel and onClickSecondHotel through
 * debouncing listeners. The one-argument constructor uses the activity window's decor view as that
 * source. unbind undoes the work in reverse: it nulls the target's fields, detaches the listeners
 * from the two held photo views, then lets the superclass release its own bindings. A second
 * unbind throws IllegalStateException, because target is already null by then.
 */
package done.webee.ui.two_hotel_list;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class TwoHotelListActivity_ViewBinding extends JesusActivity_ViewBinding {
    private TwoHotelListActivity target;

    /**
     * Holds the first photo view so that unbind can remove its click listener.
     */
    private View view2131231254;
    /**
     * Holds the second photo view for the same listener removal in unbind.
     */
    private View view2131231256;

    public TwoHotelListActivity_ViewBinding(TwoHotelListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TwoHotelListActivity_ViewBinding(final TwoHotelListActivity target, View source) {
        // The base binding runs first, so the fields it owns are set before this class's fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is absent; the description string names the field and
        // method so the failure says which binding broke.
        view = Utils.findRequiredView(source, R.id.imageview_two_hotel_list_first_hotel_photo, "field 'firstHotelPhotoImageView' and method 'onClickFirstHotel'");
        target.firstHotelPhotoImageView = Utils.castView(view, R.id.imageview_two_hotel_list_first_hotel_photo, "field 'firstHotelPhotoImageView'", ImageView.class);
        view2131231254 = view;
        // A debouncing listener ignores a further click until it has finished handling the current
        // one, so a double tap starts only one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFirstHotel();
            }
        });
        target.firstHotelLogoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_two_hotel_list_first_hotel_logo, "field 'firstHotelLogoImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imageview_two_hotel_list_second_hotel_photo, "field 'secondHotelPhotoImageView' and method 'onClickSecondHotel'");
        target.secondHotelPhotoImageView = Utils.castView(view, R.id.imageview_two_hotel_list_second_hotel_photo, "field 'secondHotelPhotoImageView'", ImageView.class);
        view2131231256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSecondHotel();
            }
        });
        target.secondHotelLogoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_two_hotel_list_second_hotel_logo, "field 'secondHotelLogoImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        TwoHotelListActivity target = this.target;
        // Guards against a double unbind, since the target reference is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstHotelPhotoImageView = null;
        target.firstHotelLogoImageView = null;
        target.secondHotelPhotoImageView = null;
        target.secondHotelLogoImageView = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the activity through the listeners.
        view2131231254.setOnClickListener(null);
        view2131231254 = null;
        view2131231256.setOnClickListener(null);
        view2131231256 = null;

        super.unbind();
    }
}
