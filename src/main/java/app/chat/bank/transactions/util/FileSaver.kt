/*
 * Writes a downloaded response body to a file and defers the work in RxJava Singles, so nothing
 * runs until subscription. Public downloads use direct file access below Android Q and MediaStore
 * from Q on. Internal saves go to the app's files directory and emit the resulting File. On a
 * write failure, each path removes the partial output and rethrows.
 */
package app.chat.bank.transactions.util

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.transactions.enums.TypeFile
import io.reactivex.Single
import java.io.File
import okhttp3.ResponseBody

/**
 * If external storage is not mounted, the Single fails with IllegalArgumentException and nothing
 * is written.
 */
fun ResponseBody.saveFileInDownloadFolder(typeFile: TypeFile, context: Context) = Single.fromCallable<Unit> {
    val storageState = Environment.getExternalStorageState()
    if (storageState == Environment.MEDIA_MOUNTED) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                typeFile.createDocumentName()
            )
            try {
                // Here byteIn is the file's output stream and byteOut the body's input stream;
                // copyTo moves the bytes from the body into the file, and both streams are closed
                // by use.
                file.outputStream().use { byteIn ->
                    byteStream().use { byteOut ->
                        byteOut.copyTo(byteIn)
                    }
                }
            } catch (t: Throwable) {
                // The partial file is removed and the error reported, then rethrown so the Single
                // emits it.
                file.delete()
                CrashReporter.reportThrowable(t)
                throw t
            }
        } else {
            saveToMediaStore(context, this, typeFile)
        }
    } else throw IllegalArgumentException("storage unavailable")
}

/**
 * Inserts a Downloads row carrying the name, MIME type and relative path, then streams the body
 * into it.
 */
private fun saveToMediaStore(context: Context, body: ResponseBody, typeFile: TypeFile) {
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, typeFile.createDocumentName())
        put(MediaStore.MediaColumns.MIME_TYPE, typeFile.toMimeType())
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
    }
    val resolver = context.contentResolver
    // A null insert result becomes an IllegalStateException before any bytes are read.
    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues) ?: throw IllegalStateException("uri not be null")

    try {
        // If openOutputStream returns null, the copy is skipped without an error.
        resolver.openOutputStream(uri)?.use { stream ->
            body.byteStream().use {
                it.copyTo(stream)
            }
        }
    } catch (t: Throwable) {
        // On failure the inserted row is deleted; unlike the pre-Q path, no crash report is sent
        // here.
        resolver.delete(uri, null, null)
        throw t
    }

}

fun ResponseBody.saveFileInInternalStorageByType(
    typeFile: TypeFile,
    context: Context,
) = Single.fromCallable {
    val directory = context.filesDir
    val file = File(directory.absolutePath).apply {
        if (!exists()) mkdirs()
    }
    val fileName = File(file, typeFile.createDocumentName()).apply {
        // An existing file with the same name is not rejected; outputStream then truncates and
        // overwrites it.
        if (!exists()) createNewFile()
    }

    try {
        fileName.outputStream().use { byteIn ->
            byteStream().use { byteOut ->
                byteOut.copyTo(byteIn)
            }
        }
    } catch (t: Throwable) {
        // Removes the partial file, reports the error and rethrows, so the Single fails instead of
        // emitting the File.
        fileName.delete()
        CrashReporter.reportThrowable(t)
        throw t
    }
    return@fromCallable fileName

}
