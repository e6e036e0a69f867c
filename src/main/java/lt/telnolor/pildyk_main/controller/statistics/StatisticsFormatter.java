/*
 * Turns Statistics records into chart entries. The input list is sorted by label in place, and
 * each record becomes an Entry whose x is its position after sorting and whose y is its value as a
 * float. Each entry carries the record itself as data for later label lookup.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import logging.Logger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.Statistics;
import lt.telnolor.pildyk_main.model.types.StatsType;

import com.github.mikephil.charting.data.Entry;

public class StatisticsFormatter {

    @Inject
    StatisticsFormatter() {

    }

    public List<Entry> entriesFromStatics(List<Statistics> statistics, StatsType type) {

        Logger.log("entriesFromStatics loaded");

        List<Entry> entries = new ArrayList<>();
        // Sorts the caller's own list, so it must be mutable; labels are compared by their natural
        // order.
        statistics.sort(Comparator.comparing(Statistics::getLabel));

        for (int i = 0; i < statistics.size(); i++) {
            Entry data = new Entry(i, statistics.get(i).getValue().floatValue(), type);
            // Replaces the type passed to the constructor as the entry's data; ChartView casts
            // this data back to Statistics.
            data.setData(statistics.get(i));
            entries.add(data);
        }

        return entries;
    }

}
