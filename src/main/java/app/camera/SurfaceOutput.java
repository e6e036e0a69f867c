/*
 * A Closeable surface target. Callers get the Surface by supplying an executor and consumer, and
 * set texture transforms through transform or updateTransformMatrix. SurfaceSizeInfo.create
 * returns a SurfaceSizeInfoImpl. SurfaceEventBase.create returns a SurfaceEvent pairing an event
 * code with the output.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.CameraInternal;
import androidx.core.util.Consumer;

import java.io.Closeable;
import java.util.concurrent.Executor;

public interface SurfaceOutput extends Closeable {
    /**
     * Redeclared without IOException, so callers can close an output without catching a checked
     * exception.
     */
    @Override
    void close();

    Surface getSurface(Executor executor, Consumer consumer);

    int getFormat();

    Size getSize();

    void transform(float[] textureMatrix, float[] overlayMatrix, boolean preserveOrientation);

    void updateTransformMatrix(float[] textureMatrix, float[] overlayMatrix);

    abstract class SurfaceSizeInfo {
        public abstract Size getSize2();
        public abstract Rect getRect();
        public abstract CameraInternal getCrop();
        public abstract int getRotation();
        public abstract boolean isMirrored();

        public static SurfaceSizeInfo create(Size size, Rect rect, CameraInternal crop, int rotation, boolean mirrored) {
            return new SurfaceSizeInfoImpl(size, rect, crop, rotation, mirrored);
        }
    }

    abstract class SurfaceEventBase {
        /**
         * Package-private, so SurfaceEventBase can only be subclassed inside this package, as
         * SurfaceEvent is.
         */
        SurfaceEventBase() {}

        public abstract int getEventCode();
        public abstract SurfaceOutput getSurfaceOutput();

        public static SurfaceEventBase create(int eventCode, SurfaceOutput surfaceOutput) {
            return new SurfaceEvent(eventCode, surfaceOutput);
        }
    }
}
