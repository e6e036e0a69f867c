/*
 * Spaces RecyclerView items evenly by giving each item the same pixel inset on every side.
 */
package lt.telnolor.pildyk_main.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offset on all four sides, so neighbouring items are two offsets apart.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int itemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever super wrote. For example, 8 px gives 16 px between neighbours but
        // only 8 px at the list edges.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
