/*
 * Drives the app through the host from HostTest to order in-room dining, boutique items and a
 * restaurant order, using helpers shared from RequestJobsTest. Each test opens a module from home,
 * fills the cart, signs in at the gate that opens from the cart button, and confirms the order. It
 * then checks the InfoActivity screen against the JSON request that lastRequest returns. The third
 * test first edits the server's hotel data under its lock to choose a different menu screen.
 */
package done.webee;

import static done.webee.RequestJobsTest.at;
import static done.webee.RequestJobsTest.home;
import static done.webee.RequestJobsTest.item;
import static done.webee.RequestJobsTest.lastRequest;
import static done.webee.RequestJobsTest.module;
import static done.webee.RequestJobsTest.signInFromGate;
import static done.webee.RequestJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

/** In-room dining, restaurant orders and the shop, through the cart. */
public class OrderJobsTest extends HostTest {

    /** Drags the item leftwards across the list, as a finger would. */
    private void swipeLeft(View item) {
        // The item must be a direct child of a RecyclerView; the events go to the list, which
        // handles swipes.
        RecyclerView list = (RecyclerView) item.getParent();
        // Starts at 90% of the row's width, vertically centred; for a 1000 px wide row, x begins
        // at 900.
        float x = item.getWidth() * 0.9f, y = item.getTop() + item.getHeight() / 2f;
        // Every event shares this down time, so together they form one gesture.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of the width further left; with a 1000 px row,
            // the tenth move reaches -100.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x - i * item.getWidth() / 10f, y, 0));
        }
        // The finger lifts at t+176, one frame after the last move, a full row width left of the
        // start.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x - item.getWidth(), y, 0));
        host.settle();
    }

    @Test
    public void inRoomDiningOrdersTheCartWithEachDishsOptions() {
        home(this);
        module(host, "In-room dining");
        assertEquals("RoomOrderActivity", host.screen());
        host.clickText("All day");
        host.clickText("Lale burger");

        assertEquals("DynamicActivity", host.screen());
        // the cooking section requires a choice
        host.click(R.id.button_menu_item_detail_add_to_card);
        assertTrue(host.shows("Please choose how it is cooked."));
        host.clickText(host.top().getString(R.string.label_ok));
        host.clickText("Well done");
        // The Cheddar option is tapped on the row's view that carries that exact label.
        host.tap(withText(item(host, R.id.epoxy_dynamic_service, "Cheddar (+ TRY25.00)"), "Cheddar (+ TRY25.00)"));
        host.tap(at(host, R.id.epoxy_dynamic_service, 4).findViewById(R.id.button_plus));
        // Raises this burger to a quantity of 2, which the summary later reports as "2 x Lale
        // burger".
        host.click(R.id.imagebutton_menu_item_detail_plus);
        host.click(R.id.button_menu_item_detail_add_to_card);
        // a soup, and a second burger with other options: three cart lines
        host.clickText("Lentil soup");
        host.click(R.id.button_menu_item_detail_add_to_card);
        host.clickText("Lale burger");
        host.clickText("Well done");
        host.click(R.id.button_menu_item_detail_add_to_card);

        host.click(R.id.button_room_order_cart_action);
        signInFromGate(host);
        assertEquals("CartActivity", host.screen());
        // The total before the swipe includes the soup: 1,580.00 here against 1400.00 sent, so the
        // soup line accounts for 180.00.
        assertTrue(host.shows("TRY1,580.00"));
        // Swiping the soup row left removes it, so the summary names only the two burger lines.
        swipeLeft(item(host, R.id.recyclerview_cart_item_list, "LENTIL SOUP"));
        host.click(R.id.button_cart_process_order_action);
        host.clickText(host.top().getString(R.string.label_ok));

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        // The confirmation screen shows the result text that came back with the sent request.
        assertTrue(host.shows(sent.get("result").getAsString()));
        assertEquals("IN_ROOM_DINING", sent.get("service_type").getAsString());
        assertEquals("In-room dining: 2 x Lale burger, 1 x Lale burger", sent.get("summary").getAsString());
        assertEquals("1400.00", sent.get("total_amount").getAsString());
        // The first burger's options travel in the request as one bracketed, comma-separated text.
        assertTrue(sent.toString().contains("(Well done,Cheddar,1xcola"));
    }

    @Test
    public void theBoutiquesItemsAreOrderedThroughTheCart() {
        home(this);
        module(host, "Boutique");
        assertEquals("ShopActivity2", host.screen());
        host.tap(item(host, R.id.recyclerview_room_order_menu_item_list, "Turkish delight box"));
        // The second tap on the same item makes its quantity 2.
        host.tap(item(host, R.id.recyclerview_room_order_menu_item_list, "Turkish delight box"));
        host.tap(item(host, R.id.recyclerview_room_order_menu_item_list, "Phone charger"));
        host.click(R.id.button_room_order_cart_action);
        signInFromGate(host);
        assertEquals("CartActivity", host.screen());
        host.click(R.id.button_cart_process_order_action);
        host.clickText(host.top().getString(R.string.label_ok));

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        assertTrue(host.shows(sent.get("result").getAsString()));
        assertEquals("Shop order: 2 x Turkish delight box, 1 x Phone charger", sent.get("summary").getAsString());
        assertEquals("1000.00", sent.get("total_amount").getAsString());
        assertEquals("shop-101-1", sent.get("service_item_order_id").getAsString());
    }

    @Test
    public void withoutPicturesTheFlatMenuOrdersFromTheRestaurantToTheNamedPlace() {
        synchronized (state()) {
            // the restaurant orders' module without pictures
            for (JsonElement d : state().hotels.get("101").getAsJsonArray("dashboard_items")) {
                // The changed dashboard entry is the restaurant orders' module.
                if (d.getAsJsonObject().get("id").getAsString().equals("d-101-6")) {
                    d.getAsJsonObject().getAsJsonObject("module").remove("parameters");
                }
            }
        }
        home(this);
        module(host, "Order from restaurants");
        host.tap(item(host, R.id.recyclerview_card_list, "Pool Bar"));
        // Without the module's parameters, the flat menu screen opens instead of a picture menu.
        assertEquals("RoomOrderActivity2", host.screen());
        host.clickText("Snacks");
        host.clickText("Fruit plate");
        assertEquals("DynamicActivity", host.screen());
        host.click(R.id.button_menu_item_detail_add_to_card);
        host.click(R.id.button_room_order_cart_action);
        signInFromGate(host);
        assertEquals("CartActivity", host.screen());
        ((EditText) item(host, R.id.recyclerview_cart_item_list, host.top().getString(R.string.label_specify_place))
                .findViewById(R.id.textview_input_content)).setText("Sunbed 12");
        // The place typed into the cart's place field is sent as order_number.
        host.click(R.id.button_cart_process_order_action);
        host.clickText(host.top().getString(R.string.label_ok));

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        assertEquals("ORDER", sent.get("service_type").getAsString());
        assertEquals("Sunbed 12", sent.get("order_number").getAsString());
        assertEquals("Restaurant order: 1 x Fruit plate", sent.get("summary").getAsString());
    }
}
