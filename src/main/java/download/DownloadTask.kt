/*
 * Copies a URL's stream into a file and then calls the callback once.
 */
package download

import java.io.File
import java.net.URL

/**
 * Downloads `uri` (resolved against the `baseUrl` setting) to `dest`, then hands the file to the
 * callback; a failed download leaves no file.
 */
class DownloadTask(val uri: String, val dest: File, val callback: FileCallback) {
    fun execute() {
        try {
            // URL(base, spec) resolves uri against baseUrl, so an absolute uri overrides it. Any
            // exception, including one from a missing or malformed baseUrl, lands in the catch.
            URL(URL(baseUrl), uri).openStream().use { input -> dest.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            dest.delete()
        }
        // Runs after a failure too, with a file that no longer exists, so loadRules must check the
        // file itself.
        callback.loadRules(dest)
    }

    companion object {
        /** The server the files come from; tests and runs point it at this machine. */
        @JvmStatic
        var baseUrl: String? = System.getProperty("download.base.url")
    }
}
