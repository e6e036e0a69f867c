/*
 * Decodes Base64 text into a file in the app cache directory, then opens it through a FileProvider
 * URI with an app chooser. Two separate try blocks make a decode or write failure return before
 * any launch. Each failure is logged and shows the same generic toast.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.util

import logging.Logger
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.util.Base64
import lt.telnolor.pildyk_main.R

object FileUtils {

    fun openFile(fileContent: String, fileName: String, fileContentType: String, context: Context) {
        val file: File
        val bytes: ByteArray
        try {
            // The basic java.util decoder rejects characters outside the Base64 alphabet, such as
            // line breaks, with IllegalArgumentException, which lands in the catch below.
            bytes = Base64.getDecoder().decode(fileContent)
            file = File(context.cacheDir, fileName)
            val baseDir = context.cacheDir.canonicalFile
            // The canonical parent must be the cache directory or lie below it. A name such as
            // "../x" resolves outside it, so require throws and nothing is written.
            require(file.canonicalFile.parentFile?.let { it == baseDir || it.path.startsWith(baseDir.path + File.separator) } == true) {
                "File name resolves outside of the cache directory"
            }
            file.outputStream().use {
                it.write(bytes)
            }
        } catch (e: Exception) {
            Logger.logException(e)
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            return
        }
        try {
            // The authority is the package name plus ".provider" and must match a provider
            // declared with that authority, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, fileContentType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_deactivate_client)))
        } catch (e: Exception) {
            Logger.logException(e)
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }
}
