package done.webee.xxnv.presentation.callbacks;

import done.webee.xxnv.data.skarlet.Component;

/**
 * Clicks on a component of a dynamic page, passed from the controllers to the screen that opens
 * it.
 */
public interface AdapterCallbacks {
    void onModelClicked(Component component);
}
