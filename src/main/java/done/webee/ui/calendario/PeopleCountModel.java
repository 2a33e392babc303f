/*
 * Epoxy model for a person counter with plus and minus buttons, exposing the shown number through
 * getSelectedPersonCount. bind styles the counter, writes "1" and attaches click listeners. Each
 * listener parses the current TextView text, moves it by one and copies the new text into
 * selectedPersonCount. The TextView is the only place the number is held between clicks, and the
 * field mirrors it.
 */
package done.webee.ui.calendario;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;

public abstract class PeopleCountModel extends EpoxyModelWithHolder<PeopleCountModel.Holder> {

    String selectedPersonCount;

    @Override
    public void bind(final Holder holder) {
        super.bind(holder);

         holder.count.setTextColor(LocalDataManager.getGenericColorSecondary());
        holder.count.setText("1");
        holder.title.setText(holder.title.getContext().getResources().getString(R.string.label_person_plural));

        holder.plus.setOnClickListener(v -> {

            // The number round-trips through the displayed text: "3" is parsed to 3, becomes 4 and
            // is shown as "4", then copied to the field.
            holder.count.setText(String.valueOf(Integer.parseInt(holder.count.getText().toString()) + 1));
            selectedPersonCount = holder.count.getText().toString();

        });

        // The count never goes below one person
        holder.minus.setOnClickListener(v -> {
            if (Integer.parseInt(holder.count.getText().toString()) > 1) {
                holder.count.setText(String.valueOf(Integer.parseInt(holder.count.getText().toString()) - 1));
                selectedPersonCount = holder.count.getText().toString();
            }
        });


        // Sets the field to the initial "1" so the getter matches the screen before any click.
        selectedPersonCount = holder.count.getText().toString();

    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.textview_calendario_counter)
        TextView count;

        @BindView(R.id.textview_calendario_title)
        TextView title;

        @BindView(R.id.button_calendario_plus)
        ImageButton plus;

        @BindView(R.id.button_calendario_minus)
        ImageButton minus;

    }

    /**
     * Returns null until bind has run at least once, since only bind and the click listeners
     * assign the field.
     */
    public String getSelectedPersonCount() {
        return selectedPersonCount;
    }
}
