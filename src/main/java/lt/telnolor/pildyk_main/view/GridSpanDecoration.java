/*
 * Spaces the cells of a GridLayoutManager list so outer edges get the full padding and each inner
 * gap totals the full padding. Each side of an inner gap gets half. The layout manager must be a
 * GridLayoutManager, or the cast throws.
 */
package lt.telnolor.pildyk_main.view;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanDecoration extends RecyclerView.ItemDecoration {

    private final int padding;

    public GridSpanDecoration(int padding) {
        this.padding = padding;
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    private static boolean isLayoutRTL(RecyclerView recyclerView) {
        return recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int count = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int spanIndex = params.getSpanIndex();
        int spanSize = params.getSpanSize();

        // Example: with padding 16 and 3 spans, the first column gets left 16 and right 8, the
        // middle column gets 8 and 8, and the last column gets 8 and 16. An item of size 2
        // starting at span 1 touches the end, so it gets left 8 and right 16.
        if (spanIndex == 0) {
            outRect.left = padding;
        } else {
            outRect.left = padding / 2;
        }

        if ((spanIndex + spanSize) == count) {
            outRect.right = padding;
        } else {
            outRect.right = padding / 2;
        }

        // Rows get half on top and bottom, so adjacent rows are a full padding apart. The first
        // and last rows also keep only half at the list edges.
        outRect.top = padding / 2;
        outRect.bottom = padding / 2;

        // In right-to-left layouts the spans run from the right, so left and right are swapped to
        // keep the full padding on the outer edges.
        if (isLayoutRTL(parent)) {
            int previousLeft = outRect.left;
            outRect.left = outRect.right;
            outRect.right = previousLeft;
        }
    }
}
