/*
 * Identical to DeviceInfoImpl: it declares no members and forwards the context to AppStorage, so
 * both types behave the same.
 */
package app.device;

import android.content.Context;

import storage.AppStorage;

/**
 * The credentials storage chosen under Robolectric: the same preferences-backed storage, which the
 * host's preferences serve.
 */
public class RobolectricDeviceInfo extends AppStorage {

    public RobolectricDeviceInfo(Context context) {
        super(context);
    }
}
