package app.util

/**
 * Every occurrence of the placeholder is replaced, not only the first.
 */
object TransactionUrls {
    /** Pakeičia `{transactionId}` vietos žymę nurodytu ID arba tuščia eilute, jei ID nėra. */
    fun replaceTransactionId(url: String, transactionId: String?): String =
        url.replace("{transactionId}", transactionId ?: "")
}
