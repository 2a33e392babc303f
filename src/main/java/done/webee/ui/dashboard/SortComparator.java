/*
 * Orders facilities by ascending numeric sortOrder, so "2" comes before "10", unlike in a string
 * comparison.
 */
package done.webee.ui.dashboard;

import done.webee.data.model.Facility;

import java.util.Comparator;

class SortComparator implements Comparator<Facility> {
        public int compare(Facility c1, Facility c2) {
        return Integer.parseInt(c1.sortOrder) - Integer.parseInt(c2.sortOrder);
    }
}
