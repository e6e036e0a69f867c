package app.camera;

import androidx.camera.core.impl.X0_2;

import app.imaging.ImageMetadata;

/**
 * Per-image capture details. populateMetadata writes into the builder it is given.
 */
public interface ImageProxyInfo {
    X0_2 getTagBundle();
    void populateMetadata(ImageMetadata.Builder builder);
    long getTimestamp();
    int getRotationDegrees();
}
