/*
 * Reports whether any overview row has no value, meaning a null value or exactly "0". It stops at
 * the first match and gives false for an empty list.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.items.OverviewMainDataItem;

public class EmptyListValueChecker {

    @Inject
    public EmptyListValueChecker() {
    }

    boolean containsEmpty(List<OverviewMainDataItem> mainDataItems) {
        for (OverviewMainDataItem item : mainDataItems) {
            if (item.getValue() == null || item.getValue().equals("0")) {
                return true;
            }
        }
        return false;
    }
}
