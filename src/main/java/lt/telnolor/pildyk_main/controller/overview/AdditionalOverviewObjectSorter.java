/*
 * Orders overview entries in place by their priority values.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.overview.AdditionalOverviewObject;

public class AdditionalOverviewObjectSorter {

    @Inject
    public AdditionalOverviewObjectSorter() {
    }

    void sortByPriority(List<AdditionalOverviewObject> additionalObjects) {
        // Collections.sort is stable, so entries with equal priority keep their incoming bucket
        // order. sortByPriority is package-private, so callers must sit in this package.
        Collections.sort(additionalObjects, (o1, o2) -> o1.getPriority().compareTo(o2.getPriority()));
    }
}
