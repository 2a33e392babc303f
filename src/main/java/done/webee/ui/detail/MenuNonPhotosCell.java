/*
 * Shows one Menu as a collapsible section. The header carries the name, the description and an
 * optional time, and the body is an inner SimpleRecyclerView of MenuItemCell rows. Each bind adds
 * the row's ExpansionLayout to the collection passed to the constructor, which switches it to
 * openOnlyOne. The item rows are built in a listener when the layout reports that it has expanded,
 * not at bind time.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.text.TextUtils;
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
import done.webee.data.model.Menu;
import done.webee.data.model.MenuItem;
import done.webee.ui.room_order.MenuItemCell;
import done.webee.util.StyleUtil;

import java.util.List;

public class MenuNonPhotosCell extends SimpleCell<Menu, MenuNonPhotosCell.ViewHolder> {

    /**
     * One collection shared by the cells of one screen. openOnlyOne keeps at most one of its
     * layouts open at a time.
     */
    private final ExpansionLayoutCollection expansionsCollection;

    /**
     * Callers pass one collection to every cell of a screen; calling openOnlyOne(true) again for
     * each cell leaves the setting unchanged.
     */
    public MenuNonPhotosCell(Menu item, ExpansionLayoutCollection expansionsCollection) {
        super(item);
        this.expansionsCollection = expansionsCollection;
        expansionsCollection.openOnlyOne(true);
    }

    @Override
    protected MenuNonPhotosCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new MenuNonPhotosCell.ViewHolder(cellView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_menu;
    }

    @Override
    protected void onBindViewHolder(MenuNonPhotosCell.ViewHolder viewHolder, int position, Context context, Object payload) {

        Menu menu = getItem();
        List<MenuItem> menuItemList = menu.menuItems;


        viewHolder.title.setText(menu.name);
        viewHolder.subTitle.setText(menu.description);

        expansionsCollection.add(viewHolder.expansionLayout);
        // A menu without a time hides the time view with GONE instead of showing an empty line.
        if (!TextUtils.isEmpty(menu.getTime())) {
            viewHolder.sectionTime.setText(menu.getTime());
        } else {
            viewHolder.sectionTime.setVisibility(View.GONE);
        }

        // menu item cells are filled in only when the section is expanded
        viewHolder.expansionLayout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    // Clearing first makes each expansion rebuild the rows from menuItemList
                    // instead of adding to the rows from an earlier opening.
                    viewHolder.menuRecyclerView.removeAllCells();

                    for (MenuItem menuItem : menuItemList) {
                        MenuItemCell menuItemCell = new MenuItemCell(menuItem);
                        viewHolder.menuRecyclerView.addCell(menuItemCell);

                        viewHolder.expansionLayout.expand(true);
                    }

                }
            }
        });

        // A non-recyclable holder is not handed by RecyclerView to another Menu, so its listener
        // and collection entry stay tied to this item.
        viewHolder.setIsRecyclable(false);
        // The indicator drawable comes from StyleUtil with the palette_3 colour, using the
        // application context from WeBeeApp.get().
        viewHolder.headerIndicator.setImageDrawable(StyleUtil.getDrawable(WeBeeApp.get(), R.drawable.ic_expansion_header_indicator_grey_24dp, R.color.palette_3));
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
