/*
 * Adds nothing to AppStorage; it only hands the context up, so all of its behavior is the base
 * class's.
 */
package app.device;

import android.content.Context;

import storage.AppStorage;

/**
 * The credentials storage of an app running on a device, kept in the context's preferences.
 */
public class DeviceInfoImpl extends AppStorage {

    public DeviceInfoImpl(Context context) {
        super(context);
    }
}
