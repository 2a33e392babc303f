/*
 * Screen that reads a dynamic type from its launching intent and places one matching fragment in
 * R.id.frame_content. For Service it shows a DynamicServiceFragment built from a parcelled Option.
 * For InRoomDining it shows a DynamicMenuItemFragment built from a parcelled MenuItem, the cart
 * item type and a parcelled menu id. Each parcelled value is unwrapped with Parcels.unwrap before
 * use.
 */
package done.webee.xxnv.presentation.dynamic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.MenuItem;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.jesus.JesusActivity;
import done.webee.xxnv.data.dynamic.Option;
import done.webee.xxnv.presentation.dynamic.features.DynamicMenuItemFragment;
import done.webee.xxnv.presentation.dynamic.features.DynamicServiceFragment;
import done.webee.xxnv.presentation.dynamic.features.DynamicType;

import org.parceler.Parcels;

public class DynamicActivity extends JesusActivity {

    DynamicType dynamicType;
    CartItemType cartItemType;
    String menuId;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only once super.onCreate has returned, so the base class finishes its own setup
        // before the fragment transaction is made.
        handleData();
    }

    private void handleData() {

        Bundle extra = null;
        if (getIntent() != null) {
            dynamicType = (DynamicType) getIntent().getSerializableExtra("dynamic_type");
            cartItemType = (CartItemType) getIntent().getSerializableExtra("menu_item_cart_item_type");
            extra = getIntent().getExtras();
        }

        // Without a type or without any extras nothing is placed and the content area stays empty;
        // a missing cart item type is still passed on as null.
        if (dynamicType != null && extra != null) {
            switch (dynamicType) {
                case Service:
                    putFragment(DynamicServiceFragment.newInstance((Option) Parcels.unwrap(extra.getParcelable("dynamic_service"))),
                            "service", false);
                    break;
                case InRoomDining:
                    putFragment(DynamicMenuItemFragment.newInstance((MenuItem) Parcels.unwrap(extra.getParcelable("in_room_dining_menu_item")),
                            cartItemType,
                            (String) Parcels.unwrap(extra.getParcelable("in_room_dining_menu_id"))),
                            "menuItem", false);
                    break;
             }
         }
    }


    private void putFragment(Fragment fragment, String tag, boolean backStack) {
        // Both callers pass false, so the new fragment replaces the current one without a
        // back-stack entry.
        if (backStack) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        } else {
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved, at the cost that the change may be lost if that state is restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_dynamic;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }
}
