/*
 * Makes every AppWidgetManager instance share one widget registry, the one kept by the
 * application's manager. Widgets a test creates are then seen by the app's providers whatever
 * context those providers ask through. Each overridden call forwards to that device instance,
 * unless the call is already on it.
 */
package jobs.shell

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The device's one widget service behind every AppWidgetManager: Robolectric keeps widgets per instance, and
 * leaves updates by provider undone, while the widgets ask through a context of their own locale.
 */
@Implements(AppWidgetManager::class)
class DeviceAppWidgets : ShadowAppWidgetManager() {
    /**
     * This is the shadow of the manager for the application context, and every other instance
     * forwards its calls here.
     */
    private fun device(): DeviceAppWidgets = Shadow.extract(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))

    @Implementation
    override fun getAppWidgetIds(provider: ComponentName): IntArray =
        if (device() === this) super.getAppWidgetIds(provider) else device().getAppWidgetIds(provider)

    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) =
        device().updateAppWidget(device().getAppWidgetIds(provider), views)

    /** The user takes widget [id] off the home screen. */
    fun remove(id: Int) {
        (ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(device()) as MutableMap<*, *>).remove(id)
    }
}
