package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExpansionPanel (com.github.florent37.expansionpanel), which no registry serves: a
 * group of ExpansionLayouts. With openOnlyOne, expanding one collapses the others.
 */
public class ExpansionLayoutCollection {

    private final List<ExpansionLayout> expansionLayouts = new ArrayList<>();
    private boolean openOnlyOne;
    private final ExpansionLayout.Listener listener = (expansionLayout, expanded) -> {
        if (expanded && openOnlyOne) {
            for (ExpansionLayout other : new ArrayList<>(expansionLayouts)) {
                if (other != expansionLayout) {
                    other.collapse(true);
                }
            }
        }
    };

    /**
     * Adding a layout a second time changes nothing.
     */
    public void add(ExpansionLayout expansionLayout) {
        if (!expansionLayouts.contains(expansionLayout)) {
            expansionLayouts.add(expansionLayout);
            expansionLayout.addListener(listener);
        }
    }

    public void openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
