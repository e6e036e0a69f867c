/*
 * Keeps the ids of dismissed banners in a copy-on-write list, so adds and clears need no locking
 * and dismissedIds hands back a separate copy.
 */
package app.banner

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Remembers which information banners the user dismissed, so they are not shown again until
 * logout clears the list.
 */
class ChangeListener {
    /**
     * Duplicates are kept: marking the same id twice stores it twice until clear empties the list.
     */
    private val dismissed = CopyOnWriteArrayList<Int>()

    val dismissedIds: List<Int>
        get() = dismissed.toList()

    fun markDismissed(id: Int) {
        dismissed.add(id)
    }

    fun clear() {
        dismissed.clear()
    }
}
