/*
 * At startup, sets joda-time's default zone to the JVM's default zone.
 */
package setup

import android.content.Context
import org.joda.time.DateTimeZone
import java.util.TimeZone

/**
 * First step of the application's start: dates (joda-time) follow the device's time zone.
 */
object StartupInitializer {

    @JvmStatic
    fun init(context: Context) {
        // The zone is read once here, so a zone change after start is not picked up.
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
    }
}
