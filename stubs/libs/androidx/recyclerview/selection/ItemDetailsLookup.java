// Stand-in for androidx recyclerview-selection (not served here): only the members the app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Tells which item (position and selection key) lies under a touch event. */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /**
     * Lacks the library's inDragRegion, which defaults to false.
     */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** Whether a tap at this point selects the item at once; no by default. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
