/*
 * Read access to an image's tag bundle, timestamp and rotation, plus a method that writes into an
 * ImageMetadata.Builder.
 */
package app.camera;

import androidx.camera.core.impl.TagBundle;

import app.imaging.ImageMetadata;

public interface ImageProxyInfo {
    TagBundle getTagBundle();
    void populateMetadata(ImageMetadata.Builder builder);
    long getTimestamp();
    int getRotationDegrees();
}
