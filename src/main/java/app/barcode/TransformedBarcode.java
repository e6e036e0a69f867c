/*
 * Wraps a scanner RawBarcode and maps its bounding box and corner points through an optional
 * Matrix once, at construction. Format, raw value and value type are read from the wrapped barcode
 * on each call, and the format is normalized first.
 */
package app.barcode;

import common.Checks;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import scanner.RawBarcode;

import util.MatrixUtils;

public class TransformedBarcode {
  private final Rect boundingBox;
  private final Point[] cornerPoints;

  private final RawBarcode barcode;

  public TransformedBarcode(RawBarcode rawBarcode, Matrix transformationMatrix) {
    this.barcode = Checks.checkNotNull(rawBarcode);
    Rect transformedBoundingBox = rawBarcode.getBoundingBox();
    // With a null matrix or null geometry, the values are stored exactly as rawBarcode returned
    // them. The result of transformRect is not assigned, so the stored Rect is the same object
    // that was passed to it.
    if (transformedBoundingBox != null && transformationMatrix != null) {
      MatrixUtils.transformRect(transformedBoundingBox, transformationMatrix);
    }
    this.boundingBox = transformedBoundingBox;

    Point[] transformedCornerPoints = rawBarcode.getCornerPoints();
    if (transformedCornerPoints != null && transformationMatrix != null) {
      MatrixUtils.transformPoints(transformedCornerPoints, transformationMatrix);
    }
    this.cornerPoints = transformedCornerPoints;
  }

  /**
   * Values between 1 and 4096 pass through, so 4096 stays 4096 and 4097 becomes -1. Negative
   * values are not filtered, so -5 is returned as -5.
   */
  public int getFormat() {
    final int barcodeFormat = barcode.getFormat();
    // 0 and any value above 4096 are reported as -1
    if (barcodeFormat > 4096 || barcodeFormat == 0) {
      return -1;
    }
    return barcodeFormat;
  }

  public String getRawValue() {
    return barcode.getRawValue();
  }

  public int getValueType() {
    return barcode.getValueType();
  }
}
