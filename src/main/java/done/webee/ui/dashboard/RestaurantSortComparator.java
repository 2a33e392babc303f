/*
 * Orders restaurants by ascending numeric sortOrder; parseInt throws NumberFormatException when a
 * sortOrder is null or not an integer.
 */
package done.webee.ui.dashboard;

import done.webee.data.model.Restaurant;

import java.util.Comparator;

class RestaurantSortComparator implements Comparator<Restaurant> {
    public int compare(Restaurant c1, Restaurant c2) {
        return Integer.parseInt(c1.sortOrder) - Integer.parseInt(c2.sortOrder);
    }
}
