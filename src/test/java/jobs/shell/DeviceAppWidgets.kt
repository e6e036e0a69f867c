package jobs.shell

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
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
    private fun device(): DeviceAppWidgets = Shadow.extract(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))

    @Implementation
    override fun getAppWidgetIds(provider: ComponentName): IntArray =
        if (device() === this) super.getAppWidgetIds(provider) else device().getAppWidgetIds(provider)

    /** The provider that widget [id] was placed from, which Robolectric leaves out of a created widget's info. */
    @Implementation
    override fun getAppWidgetInfo(id: Int): AppWidgetProviderInfo? =
        if (device() !== this) device().getAppWidgetInfo(id) else super.getAppWidgetInfo(id)
            ?: AppWidgetProviderInfo().apply { provider = ComponentName(RuntimeEnvironment.getApplication(), getAppWidgetProviderFor(id).javaClass) }

    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) =
        device().updateAppWidget(device().getAppWidgetIds(provider), views)

    /** The user takes widget [id] off the home screen. */
    fun remove(id: Int) {
        (ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(device()) as MutableMap<*, *>).remove(id)
    }
}
