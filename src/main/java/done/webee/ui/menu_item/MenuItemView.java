/*
 * Contract between the menu item presenter and its screen: loading intent data, changing the item
 * count with the minus button state, and showing a menu item.
 */
package done.webee.ui.menu_item;

import done.webee.data.model.MenuItem;
import done.webee.mvp.MvpView;

interface MenuItemView extends MvpView {
    void initPresenter();

    void handleData();

    void setCurrentItemCount(int currentItemCount);

    int getCurrentItemCount();

    void increaseItemCount(int currentCount);

    void decreaseItemCount(int currentCount);

    void updateCurrentItemCountTextView(int count);

    void enableMinusButton(boolean isEnabled);

    void bindMenuItem(MenuItem menuItem);
}
