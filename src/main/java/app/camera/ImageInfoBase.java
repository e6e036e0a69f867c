/*
 * Abstract image information: tag bundle, timestamp, rotation and sensor-to-buffer matrix. create
 * returns an ImageInfoImpl holding all four. populateMetadata writes only the rotation into the
 * metadata builder; the timestamp, tags and matrix are not copied.
 */
package app.camera;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;

import app.imaging.ImageMetadata;

public abstract class ImageInfoBase implements ImageProxyInfo {
    public abstract TagBundle getTagBundle();
    public abstract int getRotationDegrees();
    public abstract long getTimestamp();
    public abstract Matrix getSensorToBufferTransformMatrix();

    public static ImageProxyInfo create(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix) {
        return new ImageInfoImpl(tagBundle, timestamp, rotationDegrees, sensorToBufferTransformMatrix);
    }

    @Override
    public void populateMetadata(ImageMetadata.Builder builder) {
        int degrees = getRotationDegrees();
        builder.setRotationDegrees(degrees);
    }
}
