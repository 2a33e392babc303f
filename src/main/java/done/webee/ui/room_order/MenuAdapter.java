/*
 * Shows each Menu as one collapsible section in a RecyclerView: a title, an HTML subtitle, an
 * optional time and a nested SimpleRecyclerView holding one MenuItemCell per item. Item cells are
 * created only when a section expands and are removed again when it collapses. A listener
 * installed on the section's ExpansionLayout at each bind drives this. Every section layout joins
 * one shared ExpansionLayoutCollection, so only one section is open at a time. The click listener
 * passed in reaches the item cells of active menus only, and inactive menus are drawn faded.
 */
package done.webee.ui.room_order;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.model.Menu;
import done.webee.data.model.MenuItem;
import done.webee.util.StyleUtil;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    /**
     * Forwarded only to cells of active menus; cells without it hide their plus button and ignore
     * taps.
     */
    private MenuItemCell.OnMenuItemClickListener onMenuItemClickListener;
    private List<Menu> items;
    /**
     * Shared by all holders; layouts are added on every bind, so a recycled holder's layout is
     * handed to it again each time it is rebound.
     */
    private final ExpansionLayoutCollection expansionsCollection = new ExpansionLayoutCollection();


    public MenuAdapter(List<Menu> items, MenuItemCell.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
        this.items = items;
        // When expansionsCollection expands an ExpansionLayout,
        // it will collapse all the other layout belonging to the collection
        expansionsCollection.openOnlyOne(true);
    }

    @Override
    public int getItemCount() {
        // One section per Menu in the list.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_menu, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder voucherHolder, int i) {
        // menuItemList and menuId are captured for the expansion listener below, but that listener
        // still reads items.get(i) when it fires to check isActive.
        List<MenuItem> menuItemList = items.get(i).menuItems;
        final String menuId = items.get(i).id;
        voucherHolder.title.setText(items.get(i).name);
        // An empty description still sets an empty string, so a recycled holder does not keep the
        // previous menu's subtitle.
        if (!TextUtils.isEmpty(items.get(i).description))
            voucherHolder.subTitle.setHtml(items.get(i).description);
        else
            voucherHolder.subTitle.setHtml("");
        expansionsCollection.add(voucherHolder.expansionLayout);
        // Recycled rows may have had the time hidden, so it is made visible again whenever a time
        // exists.
        if (!TextUtils.isEmpty(items.get(i).getTime())) {
            voucherHolder.sectionTime.setText(items.get(i).getTime());
            voucherHolder.sectionTime.setVisibility(View.VISIBLE);
        } else
            voucherHolder.sectionTime.setVisibility(View.GONE);
        // Inactive menus are dimmed to 40% opacity; the 1f branch restores full opacity on
        // recycled rows.
        if (!items.get(i).isActive)
            voucherHolder.menuRecyclerView.setAlpha(0.4f);
        else
            voucherHolder.menuRecyclerView.setAlpha(1f);
        // Keeps up to 100 offscreen item views in the nested list instead of rebinding them on
        // scroll.
        voucherHolder.menuRecyclerView.setItemViewCacheSize(100);
        // A recycled holder still carries the listener from its previous menu; without removing it
        // both listeners would fire and add cells from two menus.
        if (voucherHolder.expansionListener != null)
            voucherHolder.expansionLayout.removeListener(voucherHolder.expansionListener);
        voucherHolder.expansionListener = new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    // The subtitle stays hidden when empty, since the collapse branch hides it.
                    if (!TextUtils.isEmpty(voucherHolder.subTitle.getText()))
                        voucherHolder.subTitle.setVisibility(View.VISIBLE);
                    // Each item gets its owning menu id before it is wrapped, so the MenuItem
                    // carries that id from here on.
                    for (MenuItem menuItem : menuItemList) {
                        menuItem.menuId = menuId;
                        MenuItemCell menuItemCell = new MenuItemCell(menuItem);
                        voucherHolder.menuRecyclerView.addCell(menuItemCell);
                        // isActive is read at expansion time; cells of an inactive menu get no
                        // listener.
                        if (items.get(i).isActive)
                            menuItemCell.setOnMenuItemClickListener(onMenuItemClickListener);
                    }
                    // The listener is detached while collapse and expand run without animation, so
                    // those calls cannot re-enter this method and add or clear cells again; it is
                    // attached again right after.
                    voucherHolder.expansionLayout.removeListener(this);
                    voucherHolder.expansionLayout.collapse(false);
                    voucherHolder.expansionLayout.expand(false);
                    voucherHolder.expansionLayout.addListener(this);
                } else {
                    // Collapsing drops all item cells, so the next expansion rebuilds them from
                    // menuItemList without duplicates.
                    voucherHolder.menuRecyclerView.removeAllCells();
                    voucherHolder.subTitle.setVisibility(View.GONE);
                }
            }
        };
        voucherHolder.expansionLayout.addListener(voucherHolder.expansionListener);
        Drawable drawable = StyleUtil.getDrawable(WeBeeApp.get(), R.drawable.ic_expansion_header_indicator_grey_24dp
                , R.color.palette_3);
        voucherHolder.headerIndicator.setImageDrawable(drawable);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_menu)
        SimpleRecyclerView menuRecyclerView;
        @BindView(R.id.textview_room_order_section_title)
        TextView title;
        @BindView(R.id.textview_room_order_section_subtitle)
        HtmlTextView subTitle;
        @BindView(R.id.textview_room_order_section_time)
        TextView sectionTime;
        @BindView(R.id.expansionLayout)
        ExpansionLayout expansionLayout;
        @BindView(R.id.headerIndicator)
        ImageView headerIndicator;
        /**
         * The listener currently attached to expansionLayout, kept so the next bind of this
         * recycled holder can remove it.
         */
        ExpansionLayout.Listener expansionListener;

        ViewHolder(View v) {
            super(v);
            // Fills the annotated view fields; they are null before this call.
            ButterKnife.bind(this, v);
        }
    }
}
