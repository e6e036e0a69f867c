/*
 * A Timber tree that writes each log message as an HTML paragraph to applog.html in the cache
 * directory, after masking sensitive values. Constructing it deletes any earlier file and writes a
 * style header, so each instance starts a fresh log. Each log() call sanitizes the message,
 * HTML-escapes it and appends one timestamped paragraph. sanitize() masks JSON keys, then headers,
 * then query keys, then strips base URLs, numeric path segments and translation blocks.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class FileLogger(context: Context) : Timber.Tree() {

    companion object {
        private val TAG = FileLogger::class.java.simpleName;

        val sensitiveJsonKeys = listOf(
                "msisdn", "url", "imei", "email", "number", "fullName", "name", "phonenumber","code",
                "logo","source",
                "token", "personCode", "password", "oldPassword"
        )
        val sensitiveHeaders = listOf(
                "Authorization", "newrelic", "X-NewRelic-ID"
        )

        private val sensitiveQueryKeys = listOf(
                "password", "access_token", "refresh_token", "client_secret", "Authorization"
        )


        fun sanitize(m: String): String {
            var temp = m
            sensitiveJsonKeys.forEach { key -> temp = temp.maskJsonValue(key) }
            sensitiveHeaders.forEach { key -> temp = temp.maskColonValue(key) }
            sensitiveQueryKeys.forEach { key -> temp = temp.maskQueryValue(key) }
            return temp.stripBaseUrls().maskNumericIds().hideTranslations()
        }

        /**
         * Returns the same cache path the logger writes to, so other code can read the log.
         */
        fun getLogFile(context: Context): File {
            return File(context.cacheDir, "applog.html")
        }

        private fun String.stripBaseUrls(): String {
            val prefixes = listOf(
                    "https://service-one.example/",
                    "https://service-two.example/",
                    "https://service-three.example/"
            )

            for (prefix in prefixes) {
                if (contains(prefix)) {
                    // Only the first prefix found is replaced, at every place it occurs; the
                    // remaining prefixes are left as they are.
                    return replace(prefix, "*/")
                }
            }
            return this
        }

        private fun String.maskNumericIds(): String {
            val idRegex = Regex("(?<=/)[0-9]+(?=/)")
            return replace(idRegex, "*")
        }

        private fun String.maskColonValue(key: String): String {
            if (!contains("$key:")) return this
            // Once the key appears anywhere, everything after the last colon up to the end of the
            // whole string is replaced: "Authorization: Bearer abc" becomes "Authorization:*".
            return replace("[^:]+$".toRegex(), "*")
        }

        private fun String.maskJsonValue(key: String): String {
            if (!contains("\"$key\":", true)) return this
            val replacement = "\"$key\":\"*\""
            // Quoted or null values are masked by the first regex, and unquoted values by the
            // second: {"code":42,"x":1} becomes {"code":"*","x":1}.
            return replace(Regex("\"$key\":(\"[^\"]*\"|null)"), replacement)
                    .replace(Regex("\"$key\":([^,]*|null)"), replacement)
        }

        private fun String.hideTranslations(): String {
            // The lazy match, spanning line breaks, replaces everything from {"MobileApplication":
            // up to the first "}} that follows.
            val pattern = "\\{\"MobileApplication\":.*?\"\\}\\}"
            val regex = Regex(pattern, RegexOption.DOT_MATCHES_ALL)
            return replace(regex, "translations hidden")
        }

        private fun String.maskQueryValue(key: String): String {
            if (!contains("$key=")) return this
            // The \b requires a word boundary before the key, so x_password=1 is skipped. The
            // value runs to the next & or newline: password=abc&x=1 becomes password=*&x=1.
            return replace("\\b$key=[^&\\n]*".toRegex(), "$key=*")
        }
    }

    private val logFile: File = File(context.cacheDir, "applog.html")
    /**
     * SimpleDateFormat keeps mutable state, so log() synchronizes on this instance when
     * formatting.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US)

    init {

        if (logFile.exists()) {
            logFile.delete()
        }

        try {
            logFile.createNewFile()
            if (logFile.exists()) {
                val progressLayout = "<head>\n" +
                        "    <style type=\"text/css\">\n" +
                        "    p {\n" +
                        "       margin: 0;\n" +
                        "       padding: 0;\n" +
                        "    }\n" +
                        "    </style>\n" +
                        "</head>"

                val outputStream = FileOutputStream(logFile, true)
                outputStream.write(progressLayout.toByteArray())
                outputStream.close()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Only the message is written; priority, tag and throwable are dropped.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            // If the file is gone, logging stops without any error.
            if (!logFile.exists()) {
                return
            } else {
                // escaped so that logged text cannot inject markup into the HTML log
                val sanitizedMessage = TextUtils.htmlEncode(sanitize(message))

                val progressLayoutStart = "<p style=\"background:lightgray;\"><strong " +
                        "style=\"background:lightblue;\">&nbsp&nbsp" + synchronized(dateFormat) { dateFormat.format(Date()) } + " :&nbsp&nbsp</strong>&nbsp&nbsp"
                val progressLayoutEnd = "</p>"
                // Each call opens a new append stream; an exception before close skips the close
                // and is only printed.
                val outputStream1 = FileOutputStream(logFile, true)
                outputStream1.write((progressLayoutStart +
                        sanitizedMessage +
                        progressLayoutEnd).toByteArray())
                outputStream1.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
