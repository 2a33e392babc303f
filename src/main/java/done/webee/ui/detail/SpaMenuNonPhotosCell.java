/*
 * Shows one spa menu as a collapsible section inside a SimpleRecyclerView, with the menu name as
 * its title. The menu's items are loaded into a nested recycler only when the section's expansion
 * layout opens. The constructor receives an ExpansionLayoutCollection shared with the other cells,
 * and each bind registers that cell's layout in it, so opening one section closes the others. The
 * holder's view fields are filled by the binding class when ButterKnife.bind runs in the holder
 * constructor.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.model.SpaMenu;
import done.webee.data.model.SpaMenuItem;
import done.webee.util.StyleUtil;

import java.util.List;

public class SpaMenuNonPhotosCell extends SimpleCell<SpaMenu, SpaMenuNonPhotosCell.ViewHolder> {
    /**
     * Shared by the cells of one screen; openOnlyOne makes expanding one registered layout
     * collapse the others in the collection.
     */
    private final ExpansionLayoutCollection expansionsCollection;

    public SpaMenuNonPhotosCell(SpaMenu spaMenu, ExpansionLayoutCollection expansionsCollection) {
        super(spaMenu);
        this.expansionsCollection = expansionsCollection;

        // Expansion panel collections settings:
        expansionsCollection.openOnlyOne(true);
    }

    @Override
    protected SpaMenuNonPhotosCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new SpaMenuNonPhotosCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(SpaMenuNonPhotosCell.ViewHolder holder, int position, Context context, Object payload) {
        // getItem returns the SpaMenu passed to the constructor. Its menuItems list is captured by
        // the listener below, so a null list fails only when the panel is expanded, not during
        // bind.
        SpaMenu spaMenu = getItem();
        List<SpaMenuItem> menuItemList = spaMenu.menuItems;
        holder.title.setText(spaMenu.name);

        // Handle expansion of menu items:
        expansionsCollection.add(holder.expansionLayout);
        final ExpansionLayout.Listener expansionListener = new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // Collapsing does nothing, so the nested cells stay until the next expansion
                // clears them. For example, a menu with three items has its list emptied and three
                // SpaMenuItemCell rows added on each opening. An empty list leaves the nested
                // recycler empty.
                if (expanded) {
                    // Rebuild the menu item cells each time the panel is expanded
                    holder.menuRecyclerView.removeAllCells();
                    for (SpaMenuItem spaMenuItem : menuItemList) {
                        SpaMenuItemCell spaMenuItemCell = new SpaMenuItemCell(spaMenuItem);
                        holder.menuRecyclerView.addCell(spaMenuItemCell);
                        holder.expansionLayout.expand(true);
                    }
                }
            }
        };
        holder.expansionLayout.addListener(expansionListener);
        // A new listener is attached on every bind. Marking the holder not recyclable stops the
        // RecyclerView from reusing this holder, with its listener and collection entry, for
        // another position.
        holder.setIsRecyclable(false);

        // Handle expansion indicator:
        holder.headerIndicator.setImageDrawable(StyleUtil.getDrawable(
                WeBeeApp.get(),
                R.drawable.ic_expansion_header_indicator_grey_24dp,
                R.color.palette_3));
    }

    @Override
    protected int getLayoutRes() {
        // This layout must contain every id the holder binds, or creating the holder fails.
        return R.layout.cell_menu;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.recyclerview_menu)
        SimpleRecyclerView menuRecyclerView;
        @BindView(R.id.textview_room_order_section_title)
        TextView title;
        @BindView(R.id.textview_room_order_section_subtitle)
        TextView subTitle;
        @BindView(R.id.textview_room_order_section_time)
        TextView sectionTime;
        @BindView(R.id.expansionLayout)
        ExpansionLayout expansionLayout;
        @BindView(R.id.headerIndicator)
        ImageView headerIndicator;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
