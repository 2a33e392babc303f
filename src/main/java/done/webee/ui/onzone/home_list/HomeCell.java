/*
 * A list row for one Booking. It shows a title built from the hotel name and the first room, and a
 * mark when this booking's id matches the stay stored in LocalDataManager. Both values are read at
 * bind time, so rebinding shows the current selection.
 */
package done.webee.ui.onzone.home_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;

public class HomeCell extends SimpleCell<Booking, HomeCell.ViewHolder> {

    public HomeCell(Booking booking) {
        super(booking);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    /**
     * Builds the title and sets the mark from the booking item and the stored stay.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {

        String title;

        String hotelTitle = getItem().hotelName;
        String[] roomList = getItem().rooms;
        // Only the first room is used. For example, rooms {"101","102"} gives "101", while a null
        // or empty array gives "".
        String roomTitle = roomList != null && roomList.length > 0 ? roomList[0] : "";

        // With hotelName "A" and room "101" the title is "A | 101"; with no room it is just "A".
        if(!TextUtils.isEmpty(roomTitle)) {
            title = hotelTitle + " | " +roomTitle;
        } else {
            title = hotelTitle;
        }
        holder.homeNameTextView.setText(title);

        // When no stay is stored, the mark's visibility is not touched by this bind.
        Booking selectedAddress = LocalDataManager.getSelectedStay();
        if(selectedAddress != null) {
            // The stored stay's id must be non-null, since equals is called on it; the comparison
            // is by value, not by reference.
            if(selectedAddress.id.equals(getItem().id)) {
                holder.selectedAddressImageView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedAddressImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_home;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_home_name)
        TextView homeNameTextView;

        @BindView(R.id.imageview_selected_address)
        ImageView selectedAddressImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
