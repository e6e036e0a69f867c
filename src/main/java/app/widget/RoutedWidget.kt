package app.widget

import android.appwidget.AppWidgetProvider

/**
 * The home-screen widgets' provider base: AppWidgetProvider routes each widget broadcast to its
 * onUpdate, onEnabled, onDisabled or onDeleted.
 */
abstract class RoutedWidget : AppWidgetProvider()
