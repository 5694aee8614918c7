/*
 * Receives DownloadTask's destination file whether or not the download succeeded.
 */
package download

import java.io.File

/** Told of a file once it is on disk. */
interface FileCallback {
    fun loadRules(file: File)
}
