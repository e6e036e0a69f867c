/*
 * Started service that redraws the home-screen widgets whose ids arrive in the start intent,
 * handing each id to PildykWidget.updateAppWidget.
 */
package lt.telnolor.pildyk_main.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.IBinder;

public class WidgetService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    // Not used
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
    // The intent is null when the system restarts the service
    int[] appWidgetIds = intent != null ? intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_ID) : null;
    // A missing EXTRA_APPWIDGET_ID array, or a null intent, leaves every widget untouched.
    if (appWidgetIds != null) {
      for (int appWidgetId : appWidgetIds) {
        PildykWidget.updateAppWidget(this, appWidgetManager, appWidgetId);
      }
    }
    // The superclass returns START_STICKY, which is why the system may restart the service with a
    // null intent.
    return super.onStartCommand(intent, flags, startId);
  }
}
