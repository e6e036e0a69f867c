/*
 * Lets callers reach a bucket's tariffs without knowing its type.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

/**
 * Exposes the list of tariffs held by a bucket.
 */
interface TariffBucket {
    val tariffs: List<TariffItem>
}
