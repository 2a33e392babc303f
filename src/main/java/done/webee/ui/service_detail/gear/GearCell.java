/*
 * Shows one gear item as a row with a title, a count and plus and minus buttons, and reports count
 * changes to an optional listener. Binding sets the count from the model's quantity and reports
 * it. It then wires both buttons to one counter that each bind creates fresh. Plus asks the
 * listener first and goes ahead only on true, while minus never goes below the bound quantity. The
 * model's quantity itself is never changed here.
 */
package done.webee.ui.service_detail.gear;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class GearCell extends SimpleCell<GearModel, GearCell.ViewHolder> {

    /**
     * onGearCountBeforeChange gates increments only, while onGearCountChange receives the count at
     * bind time and after every change.
     */
    public interface OnGearCountChangeListener {
        void onGearCountChange(String gearId, int countAfterChange);

        boolean onGearCountBeforeChange(String gearId, int countBeforeChange);
    }

    private OnGearCountChangeListener onGearCountChangeListener;

    public GearCell(GearModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        GearModel gearModel = getItem();

        String gearTitle = gearModel.title;
        if (!TextUtils.isEmpty(gearTitle)) {
            holder.titleTextView.setText(gearTitle);
        } else {
            holder.titleTextView.setText("");
        }

        // A one-element array lets both click lambdas change the count, since a lambda can only
        // capture an effectively final local. A fresh array per bind restarts the count at the
        // model's quantity.
        int[] gearCountArray = new int[1];
        gearCountArray[0] = gearModel.quantity;
        holder.quantityTextView.setText(String.valueOf(gearCountArray[0]));

        // The starting count is reported at bind time so the listener can record it.
        if (onGearCountChangeListener != null) {
            onGearCountChangeListener.onGearCountChange(gearModel.id, gearCountArray[0]);
        }

        holder.plusButton.setOnClickListener((v) -> {
            // Without a listener the increment is always allowed.
            if (onGearCountChangeListener != null ?
                    onGearCountChangeListener.onGearCountBeforeChange(gearModel.id, gearCountArray[0]) : true) {
                gearCountArray[0]++;
                holder.quantityTextView.setText(String.valueOf(gearCountArray[0]));

                if (onGearCountChangeListener != null) {
                    onGearCountChangeListener.onGearCountChange(gearModel.id, gearCountArray[0]);
                }
            }
        });

        // The initial quantity is the lower bound for decreasing
        holder.minusButton.setOnClickListener((v) -> {
            // Example: with quantity 2, two plus clicks give 4 and two minus clicks return to 2,
            // and a third minus does nothing.
            if (gearCountArray[0] > gearModel.quantity) {
                gearCountArray[0]--;
                holder.quantityTextView.setText(String.valueOf(gearCountArray[0]));

                if (onGearCountChangeListener != null) {
                    onGearCountChangeListener.onGearCountChange(gearModel.id, gearCountArray[0]);
                }
            }
        });
    }

    /**
     * The click handlers read this field when clicked, so a listener set after bind still gets
     * click changes but misses the bind-time starting count.
     */
    public void setOnGearCountChangeListener(OnGearCountChangeListener onGearCountChangeListener) {
        this.onGearCountChangeListener = onGearCountChangeListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_gear;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_gear_title)
        TextView titleTextView;
        @BindView(R.id.textview_gear_quantity)
        TextView quantityTextView;
        @BindView(R.id.button_gear_plus)
        Button plusButton;
        @BindView(R.id.button_gear_minus)
        Button minusButton;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are set before any
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
