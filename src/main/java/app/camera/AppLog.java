/*
 * Each method first shortens the tag, then calls the matching android.util.Log method only if
 * isLoggable passes. A message goes out when its level is at or above the shared minLevel, or when
 * the platform has enabled that tag at that level. setLevel and resetLevel change the threshold
 * for every caller at once.
 */
package app.camera;

import android.os.Build;
import android.util.Log;

/**
 * Logging wrapper with a minimum level and tag truncation on older API levels.
 */
public abstract class AppLog {
    /**
     * Android log levels rise VERBOSE < DEBUG < INFO < WARN < ERROR. With the default DEBUG,
     * verbose output depends only on the platform tag setting.
     */
    private static int minLevel = Log.DEBUG;

    public static void debug(String tag, String message) {
        String safeTag = truncateTag(tag);
        if (isLoggable(safeTag, Log.DEBUG)) {
            Log.d(safeTag, message);
        }
    }

    public static void debug(String tag, String message, Throwable throwable) {
        String safeTag = truncateTag(tag);
        if (isLoggable(safeTag, Log.DEBUG)) {
            Log.d(safeTag, message, throwable);
        }
    }

    public static void error(String tag, String message) {
        String safeTag = truncateTag(tag);
        if (isLoggable(safeTag, Log.ERROR)) {
            Log.e(safeTag, message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String safeTag = truncateTag(tag);
        if (isLoggable(safeTag, Log.ERROR)) {
            Log.e(safeTag, message, throwable);
        }
    }

    public static void info(String tag, String message) {
        String safeTag = truncateTag(tag);
        if (isLoggable(safeTag, Log.INFO)) {
            Log.i(safeTag, message);
        }
    }

    public static boolean isDebugEnabled(String tag) {
        return isLoggable(truncateTag(tag), Log.DEBUG);
    }

    private static boolean isLoggable(String tag, int level) {
        // Example: with minLevel DEBUG and a VERBOSE query, DEBUG <= VERBOSE is false, so the
        // answer comes from Log.isLoggable for the tag.
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    public static boolean isVerboseEnabled(String tag) {
        return isLoggable(truncateTag(tag), Log.VERBOSE);
    }

    /**
     * Restores the default threshold after setLevel; both are package-private.
     */
    static void resetLevel() {
        minLevel = Log.DEBUG;
    }

    static void setLevel(int level) {
        minLevel = level;
    }

    /**
     * On API 25 and below, Android rejects log tags longer than 23 characters, so a 30-character
     * tag is cut to its first 23. On newer versions, the tag passes through unchanged.
     */
    private static String truncateTag(String tag) {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && 23 < tag.length()
                ? tag.substring(0, 23)
                : tag;
    }

    public static void warn(String tag, String message) {
        String safeTag = truncateTag(tag);
        if (isLoggable(safeTag, Log.WARN)) {
            Log.w(safeTag, message);
        }
    }

    public static void warn(String tag, String message, Throwable throwable) {
        String safeTag = truncateTag(tag);
        if (isLoggable(safeTag, Log.WARN)) {
            Log.w(safeTag, message, throwable);
        }
    }
}
