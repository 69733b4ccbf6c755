package utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object ScopeStoreUtils {
    /**
     * Get display name of given uri
     *
     * @param contentResolver A ContentResolver instance
     * @param uri Uri to get the display name of
     *
     * @return returns display name of uri
     */
    private fun getDisplayName(contentResolver: ContentResolver, uri: Uri): String {
        // A null cursor skips the block and returns the fallback below.
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            cursor.close()
            return name
        }

        return ""
    }

    /**
     * Copies InputStream to OutputStream
     *
     * @param inputStream [InputStream] from which, data will flow into [OutputStream]
     * @param outputStream [OutputStream] to which, data from [InputStream] goes
     *
     * @return returns size as integer
     */
    @Throws(IOException::class)
    fun copyStreamToInt(inputStream: InputStream?, outputStream: OutputStream?): Int {
        // Both streams must be non-null, or this throws NullPointerException before anything is
        // copied.
        val size = copyStream(inputStream!!, outputStream!!)

        // A byte count beyond Int range is reported as -1 so toInt() cannot wrap it to an
        // unrelated value.
        return if (size > Int.MAX_VALUE) {
            -1
        } else {
            size.toInt()
        }
    }

    /**
     * Copies InputStream to OutputStream
     *
     * @param inputStream [InputStream] from which, data will flow into [OutputStream]
     * @param outputStream [OutputStream] to which, data from [InputStream] goes
     *
     * @return returns size as Long
     */
    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream): Long {
        // Copies in 4 KB chunks. A 10,000-byte stream takes three reads: 4096, 4096 and 1808.
        val buffer = ByteArray(4 * 1024)
        var size: Long = 0
        var read = 0

        // The loop ends only when read returns -1 at end of stream. Neither stream is closed here.
        while (-1 != (inputStream.read(buffer)).also { read = it }) {
            outputStream.write(buffer, 0, read)
            size += read
        }

        return size
    }

    /**
     * Copies any file to App's files directory from the provided [contentUri]
     *
     * @param context [Context] of the calling component
     * @param contentUri URI of the file to be copied
     *
     * @return On Success returns newly copied file's path, else null
     */
    fun copyFileIntoFilesDir(context: Context, contentUri: Uri): String? {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        try {

            parcelFileDescriptor = context.contentResolver.openFileDescriptor(contentUri, "r", null)
            val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            // The provider supplies the name, so it may contain separators or ".." that move the
            // path out of filesDir.
            val copiedFile = File(context.filesDir, getDisplayName(context.contentResolver, contentUri))
            // The trailing separator stops a sibling directory that shares the prefix from passing
            // the check.
            val filesDirPath = context.filesDir.canonicalPath + File.separator
            // The check runs before the output stream is opened, so nothing is written outside
            // filesDir.
            if (!copiedFile.canonicalPath.startsWith(filesDirPath)) {
                throw IOException("File name resolves outside of files directory")
            }
            val outputStream = FileOutputStream(copiedFile)

            outputStream.use { copyStreamToInt(inputStream, outputStream) }

            return copiedFile.absolutePath
        } catch (e: Exception) {
            LogUtil.log("ScopeStoreUtils copyFileIntoFilesDir: Exception: $e")
        } finally {
            // The input stream reads through this descriptor, so closing it closes the input.
            parcelFileDescriptor?.close()
        }

        return null
    }


}
