/*
 * Read-only accessors for one scan result: bounds, corner points, string value, and format and
 * type codes.
 */
package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

public interface ScanResult {

    Rect getBounds();

    Point[] getCornerPoints();

    String getValue();

    int getFormat();

    int getType();
}
