/*
 * Immutable value form of ImageInfoBase. The tag bundle and matrix must be non-null, and equals
 * and hashCode both cover all four fields, so equal objects hash alike.
 */
package app.camera;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;

final class ImageInfoImpl extends ImageInfoBase {
    private final TagBundle tagBundle;
    private final long timestamp;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransformMatrix;

    ImageInfoImpl(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix) {
        // A null argument fails at once with a NullPointerException naming the field. The
        // primitive timestamp and rotation need no check.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        if (sensorToBufferTransformMatrix == null) {
            throw new NullPointerException("Null sensorToBufferTransformMatrix");
        }
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
    }

    @Override
    public TagBundle getTagBundle() {
        return tagBundle;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ImageInfoBase and compares it through its getters.
        if (o instanceof ImageInfoBase) {
            ImageInfoBase that = (ImageInfoBase) o;
            return this.tagBundle.equals(that.getTagBundle())
                    && this.timestamp == that.getTimestamp()
                    && this.rotationDegrees == that.getRotationDegrees()
                    && this.sensorToBufferTransformMatrix.equals(that.getSensorToBufferTransformMatrix());
        }
        return false;
    }

    @Override
    public Matrix getSensorToBufferTransformMatrix() {
        return sensorToBufferTransformMatrix;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field, in the
        // same order as equals.
        result = (result * 1000003) ^ this.tagBundle.hashCode();
        long ts = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves. For example,
        // 2^32 + 5 gives 1 ^ 5 = 4.
        result = (result * 1000003) ^ ((int) (ts ^ (ts >>> 32)));
        result = (result * 1000003) ^ this.rotationDegrees;
        return (result * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode();
    }

    @Override
    public String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle
                + ", timestamp=" + this.timestamp
                + ", rotationDegrees=" + this.rotationDegrees
                + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransformMatrix + "}";
    }
}
