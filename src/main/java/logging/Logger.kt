/*
 * Routes all app logging through Timber. Sinks are planted trees, and the many method names
 * collapse onto four priorities. With no sink planted, Timber drops every message.
 */
package logging

import android.util.Log
import timber.log.Timber

/**
 * The app's log front: every message goes to the sinks added with [addSink] (Timber trees).
 */
object Logger {

    /** A log sink: receives every message at or above the level it chooses to keep. */
    abstract class Sink : Timber.Tree()

    /** Writes to logcat, tagged with the calling class. */
    class DefaultSink : Timber.DebugTree()

    /**
     * Every planted tree receives every later message, so planting two trees sends each message to
     * both.
     */
    @JvmStatic fun addSink(sink: Timber.Tree) = Timber.plant(sink)

    /** Tags the next message logged on this thread. */
    @JvmStatic fun tag(tag: String): Logger {
        /**
         * Timber's tag applies only to the next message logged on the calling thread, and is then
         * cleared.
         */
        Timber.tag(tag)
        return this
    }

    /**
     * debug, d, log and logMessage all log at DEBUG; any args fill the message as String.format
     * does.
     */
    @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.log(Log.DEBUG, message, *args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.log(Log.DEBUG, message, *args)
    @JvmStatic fun d(t: Throwable?) = Timber.log(Log.DEBUG, t)
    @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.log(Log.DEBUG, message, *args)
    @JvmStatic fun log(t: Throwable?) = Timber.log(Log.DEBUG, t)
    @JvmStatic fun logMessage(message: String?) = Timber.log(Log.DEBUG, message)

    /**
     * i and info log at INFO.
     */
    @JvmStatic fun i(message: String?, vararg args: Any?) = Timber.log(Log.INFO, message, *args)
    @JvmStatic fun i(t: Throwable?) = Timber.log(Log.INFO, t)
    @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.log(Log.INFO, message, *args)

    /**
     * warn logs at WARN, with or without a throwable.
     */
    @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.log(Log.WARN, message, *args)
    @JvmStatic fun warn(t: Throwable?) = Timber.log(Log.WARN, t)
    @JvmStatic fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.log(Log.WARN, t, message, *args)

    /**
     * error, e, logError and logException all log at ERROR; the throwable's stack trace is
     * appended to any message.
     */
    @JvmStatic fun error(message: String?, vararg args: Any?) = Timber.log(Log.ERROR, message, *args)
    @JvmStatic fun error(t: Throwable?) = Timber.log(Log.ERROR, t)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.log(Log.ERROR, t, message, *args)
    @JvmStatic fun e(message: String?, vararg args: Any?) = Timber.log(Log.ERROR, message, *args)
    @JvmStatic fun e(t: Throwable?) = Timber.log(Log.ERROR, t)
    @JvmStatic fun logError(t: Throwable?) = Timber.log(Log.ERROR, t)
    @JvmStatic fun logException(t: Throwable?) = Timber.log(Log.ERROR, t)
}
