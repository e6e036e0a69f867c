/*
 * Callback receiving the TopUpItem a row acted on, for taps and removals.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import lt.telnolor.pildyk_main.data.TopUpItem;

public interface TopUpItemClickListener {

    void onItemClick(TopUpItem item);
}
