/*
 * Builds three launcher shortcuts and publishes, replaces or removes them as dynamic shortcuts.
 * Each shortcut opens MainActivity with a "resource" extra that names the target screen. No state
 * is kept, and every call rebuilds the list.
 */
package app.util

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity

class SettingsStore {

    private fun buildShortcut(id: String, shortcutLabelResourceId: Int, resourceId: Int, resource: String, context: Context): ShortcutInfoCompat {
        val intent = Intent(context, MainActivity::class.java)
        // Shortcut intents must carry an action, or building or publishing them is rejected.
        intent.action = "lt.telnolor.pildyk_main"
        intent.putExtra("resource", resource)

        // The same string is used for the short and the long label.
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(context.getString(shortcutLabelResourceId))
            .setLongLabel(context.getString(shortcutLabelResourceId))
            .setIcon(IconCompat.createWithResource(context, resourceId))
            .setIntent(intent)
            .build()
    }

    private fun buildShortcuts(context: Context): List<ShortcutInfoCompat> {
        // updateShortcuts matches on these IDs, so changing them means existing pinned shortcuts
        // are no longer updated.
        return listOf(
            buildShortcut("id1", R.string.shortcut_plans, R.drawable.short_plans, "plans", context),
            buildShortcut("id2", R.string.shortcut_topup, R.drawable.short_topup, "topup", context),
            buildShortcut("id3", R.string.shortcut_statistics, R.drawable.short_statistics, "statistics", context)
        )
    }

    fun publishShortcuts(context: Context) {
        // This replaces the whole dynamic set. The application context keeps the call off any
        // activity lifetime.
        ShortcutManagerCompat.setDynamicShortcuts(context.applicationContext, buildShortcuts(context))
    }

    fun removeShortcuts(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context.applicationContext)
    }

    fun updateShortcuts(context: Context) {
        // This only refreshes shortcuts that already exist with matching IDs and adds none.
        ShortcutManagerCompat.updateShortcuts(context.applicationContext, buildShortcuts(context))
    }

}
