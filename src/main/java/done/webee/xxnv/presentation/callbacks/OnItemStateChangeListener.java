/*
 * Single callback for an item id and its check state; CheckBoxListController forwards to it.
 */
package done.webee.xxnv.presentation.callbacks;

public interface OnItemStateChangeListener {

    void onItemStateChanged(String itemId, boolean checkState);
}
