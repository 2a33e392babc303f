/*
 * Presenter for the menu item screen that only forwards attach and detach to its base class.
 */
package done.webee.ui.menu_item;

import done.webee.mvp.BasePresenter;

public class MenuItemPresenter extends BasePresenter<MenuItemView>{

    @Override
    public void attachView(MenuItemView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
