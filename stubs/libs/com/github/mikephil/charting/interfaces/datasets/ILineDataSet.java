// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends ILineScatterCandleRadarDataSet {
    float getCircleRadius();

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    /** The entry whose x is closest to the given x. */
    Entry getEntryForXValue(float xValue, float closestToY);
}
