/*
 * Schedules and cancels a repeating alarm that broadcasts the action PERIODIC_AUTO_UPDATE to the
 * widget class it is given. Both methods build the PendingIntent from the same action, request
 * code and target class, so a stop call addresses what a start call made with the same class.
 */
package app.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import logging.Logger
import java.util.Calendar

class PeriodicUpdateScheduler(private val context: Context) {

    /**
     * One request code serves every class; the target class in the Intent still keeps different
     * widget classes' PendingIntents apart.
     */
    private val requestCode = 495145399
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, used both as the first delay and as the repeat interval.
     */
    private val intervalMillis = 30 * 60 * 1000

    fun startPeriodicUpdate(cls: Class<*>) {
        Logger.log("WIDGET UPDATE startPeriodicUpdate")

        val calendar = Calendar.getInstance().apply { add(Calendar.MILLISECOND, intervalMillis) }

        val updateIntent = Intent(context, cls).apply {
            action = "PERIODIC_AUTO_UPDATE"
        }

        // FLAG_CANCEL_CURRENT drops any matching PendingIntent before creating this one; the RTC
        // alarm below uses wall-clock time and does not wake a sleeping device.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            updateIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.RTC,
            calendar.timeInMillis,
            intervalMillis.toLong(),
            pendingIntent
        )
    }

    fun stopPeriodicUpdate(cls: Class<*>) {
        Logger.log("WIDGET UPDATE stopPeriodicUpdate")

        val updateIntent = Intent(context, cls).apply {
            action = "PERIODIC_AUTO_UPDATE"
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            updateIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
    }
}
