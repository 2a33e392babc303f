/*
 * Single callback taking an item id and boolean state; CounterListController forwards to it.
 */
package done.webee.xxnv.presentation.callbacks;

public interface OnCountChangeListener {
    void onItemStateChanged(String itemId, boolean checkState);
}
