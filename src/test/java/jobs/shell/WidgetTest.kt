/*
 * Tests for the two home-screen balance widgets, PildykWidget and PildykWidgetBright. For each
 * provider, the first test places a widget through the DeviceAppWidgets shadow and sends the
 * enabled and update broadcasts. It compares the price image pixel by pixel with a bitmap drawn by
 * the same helper, then checks the widget's repeating refresh alarm and that removing the widget
 * cancels it. The second test places both widgets and taps each one's refresh while they still
 * load, then looks for each provider's log line.
 */
package jobs.shell

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.util.UiUtils
import formatting.PriceFormatter
import java.math.BigDecimal
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.widget.PildykWidget
import lt.telnolor.pildyk_main.widget.PildykWidgetBright
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import start.AppHost

/** The home-screen balance widgets (they draw their texts as bitmaps, so the graphics are native): shown, refreshed, removed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetTest : ShellTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    @Config(shadows = [DeviceAppWidgets::class])
    fun widgetsShowTheBalanceAndRefreshOnTheirAlarm() {
        AppHost.logIn(launch())
        val manager = AppWidgetManager.getInstance(app)
        for ((provider, layout) in listOf(PildykWidget::class.java to R.layout.pildyk_widget, PildykWidgetBright::class.java to R.layout.pildyk_widget_bright)) {
            // createWidget inflates the layout and returns the new id; DeviceAppWidgets later
            // fills in the provider that getAppWidgetInfo leaves out.
            val id = shadowOf(manager).createWidget(provider, layout)
            val component = ComponentName(app, provider)
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(component))
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
            AppHost.settle()
            // PildykWidget's colour is given as a raw resource id and PildykWidgetBright's as
            // R.color.white; each must match what that provider draws.
            val color = if (provider == PildykWidget::class.java) 2131099698 else R.color.white
            // The server's balance for the logged-in number must format to the same text as 12.50,
            // since the bitmaps are compared pixel by pixel with size 13 and the same font.
            val expected = UiUtils.textToBitmap(app, PriceFormatter.format(BigDecimal("12.50")), ContextCompat.getColor(app, color), 13,
                ResourcesCompat.getFont(app, R.font.mulish_medium))
            val shown = shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.txt_price_int)
            assertTrue(expected.sameAs((shown.drawable as BitmapDrawable).bitmap))
            // The walk goes from the image up through every parent view, because a hidden
            // container would hide a correctly drawn bitmap.
            assertTrue(generateSequence<View>(shown) { it.parent as? View }.all { it.visibility == View.VISIBLE })

            // last() is this provider's alarm: the previous pass ended with no alarms scheduled,
            // so only this widget's remain.
            val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.last()
            // 30 × 60 × 1000 = 1,800,000 ms, a refresh every 30 minutes.
            assertEquals(30 * 60 * 1000L, alarm.interval)
            // savedIntent is the broadcast the alarm's PendingIntent will deliver.
            val fired = shadowOf(alarm.operation).savedIntent
            assertEquals("PERIODIC_AUTO_UPDATE", fired.action)
            assertEquals(component, fired.component)

            // The widget taken off the home screen was the last of its kind: its alarm goes with it
            Shadow.extract<DeviceAppWidgets>(manager).remove(id)
            // As on a device, the widget is removed before DISABLED arrives, so a provider that
            // asks for its ids at that point gets none.
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(component))
            AppHost.settle()
            // Both passes rely on this being empty: it proves the cancel and keeps the next pass's
            // last() unambiguous.
            assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
        }
    }

    @Test
    @Config(shadows = [DeviceAppWidgets::class])
    fun aWidgetsRefreshTapReachesItsProvider() {
        AppHost.logIn(launch())
        val manager = AppWidgetManager.getInstance(app)
        val providers = listOf(PildykWidget::class.java to R.layout.pildyk_widget, PildykWidgetBright::class.java to R.layout.pildyk_widget_bright)
        // Both widgets are placed, and while they load the user taps the refresh of each
        val ids = providers.map { (provider, layout) -> shadowOf(manager).createWidget(provider, layout) }
        // The taps come before settle(), so they land while the widgets are still loading after
        // login.
        ids.forEach { shadowOf(manager).getViewFor(it).findViewById<View>(R.id.img_refresh_click).performClick() }
        AppHost.settle()
        // Both log lines carry the same action text and differ only by provider class name, so
        // each provider must have handled its own tap.
        for ((provider, _) in providers) assertTrue(ShadowLog.getLogsForTag("Logger").any {
            it.msg == "WIDGET UPDATE with action: manualTransparentWidgetSyncButtonClick updated widget is ${provider.name}" })
    }
}
