/*
 * One method that returns an o0_2 from width, height, rotation, format and timestamp.
 */
package app.camera;

import androidx.camera.core.impl.o0_2;

public interface ImageBuilder {
    o0_2 buildImage(int width, int height, int rotation, int format, long timestamp);
}
