/*
 * Receives an amount to add to a price; BaseController hands it to list models.
 */
package done.webee.xxnv.presentation.callbacks;

public interface OnPriceUpdateListener {

    public void addPrice(double addValue);
}
