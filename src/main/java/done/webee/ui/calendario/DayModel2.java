/*
 * Minimal Epoxy model with no attributes that shows its container with the selected background
 * whenever it is bound. The holder's fields are filled by its generated view binding.
 */
package done.webee.ui.calendario;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;

@EpoxyModelClass
public abstract class DayModel2 extends EpoxyModelWithHolder<DayModel2.Holder> {


    @Override
    public void bind(Holder holder) {
        // Runs the base bind before the background is changed.
        super.bind(holder);

        // Applied on every bind, since the model keeps no selection state to choose between the
        // two drawables.
        holder.container.setBackground(holder.selectedBackground);
    }


    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.container_calendario_background) LinearLayout container;
        @BindDrawable(R.drawable.calendario_bg) Drawable normalBackground;
        @BindDrawable(R.drawable.calendario_bg_selected) Drawable selectedBackground;

    }

}
