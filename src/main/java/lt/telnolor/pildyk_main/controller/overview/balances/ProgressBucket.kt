/*
 * Three values drive a progress bar: its fill, its visibility and its track colour.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

/**
 * getTrackColorId returns a resource id; getShowProgress decides whether the bar is drawn at all.
 */
interface ProgressBucket {
    val progress: Int

    val showProgress: Boolean

    val trackColorId: Int
}
