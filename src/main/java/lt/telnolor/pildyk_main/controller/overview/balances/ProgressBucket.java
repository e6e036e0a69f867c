/*
 * Contract for a bucket shown as a progress bar with its own track colour.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

public interface ProgressBucket {
    int getProgress();

    boolean getShowProgress();

    int getTrackColorId();
}
