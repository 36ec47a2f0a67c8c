/*
 * Turns an image file into an OkHttp multipart form part, shrinking and re-encoding it as JPEG
 * first when it can be decoded. createMultipartPart calls compressImage, which reads only the
 * bounds, uses calculateInSampleSize for the downsampling factor, and writes a temporary JPEG into
 * the cache directory. getMimeType then takes the type from the resulting file's extension. A
 * temporary copy is read into memory and deleted before the part is built. An undecodable file is
 * sent as is, as a file-backed body.
 */
package app.chat.bank.tools.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap

import java.io.File
import java.util.Locale

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object ImagePartFactory {

    /**
     * Rounds each side's ratio and keeps the smaller one, so neither side is shrunk past its bound
     * more than needed; e.g. 4000x3000 into 1280x720 gives round(3000/720)=4 and
     * round(4000/1280)=3, so it returns 3.
     */
    private fun calculateInSampleSize(
        srcMin: Int,
        srcMax: Int,
        dstMin: Int,
        dstMax: Int
    ): Int {
        val minSampleSize = (srcMin.toDouble() / dstMin).roundToInt()
        val maxSampleSize = (srcMax.toDouble() / dstMax).roundToInt()
        return min(minSampleSize, maxSampleSize)
    }

    /**
     * Falls back to defaultMimeType, an empty string by default, when the path has no extension or
     * the extension is unknown.
     */
    private fun getMimeType(file: File, defaultMimeType: String = ""): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())) ?: defaultMimeType
        } else defaultMimeType
    }

    private fun compressImage(
        context: Context,
        file: File,
        maxWidth: Int,
        maxHeight: Int
    ): File {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // The longer side is checked against maxWidth and the shorter against maxHeight, so
        // portrait and landscape images are treated alike.
        val srcWidth = max(options.outHeight, options.outWidth)
        val srcHeight = min(options.outHeight, options.outWidth)
        // Images already within bounds keep the default sample size of 1 and are only re-encoded.
        if (srcHeight > maxHeight || srcWidth > maxWidth) {
            options.inSampleSize = calculateInSampleSize(srcHeight, srcWidth, maxHeight, maxWidth)
        }
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        // A null bitmap means the file could not be decoded, so the original file is returned at
        // the bottom.
        if (bitmap != null) {
            val outFile =
                createTempFile(System.currentTimeMillis().toString(), ".jpg", context.cacheDir)
            outFile.outputStream().use {
                // The output is always JPEG at quality 80, whatever the source format; the bitmap
                // is recycled once written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
                bitmap.recycle()
            }
            return outFile
        }
        return file
    }

    fun createMultipartPart(
        context: Context,
        file: File,
        uploadArrayName: String
    ): MultipartBody.Part {
        // сжимаем изображение до 720p
        val compressedFile = compressImage(context, file, 1280, 720)
        val mimeType = getMimeType(compressedFile)
        // Reference inequality detects the new temporary file; the finally block deletes it even
        // if reading fails, so the cache keeps no copy.
        val requestBody = if (compressedFile != file) {
            val bytes = try {
                compressedFile.readBytes()
            } finally {
                compressedFile.delete()
            }
            RequestBody.create(MediaType.parse(mimeType), bytes)
        } else RequestBody.create(MediaType.parse(mimeType), compressedFile)
        // The form part takes the source file's name, even when the content has been re-encoded as
        // JPEG.
        return MultipartBody.Part.createFormData(uploadArrayName, file.name, requestBody)
    }
}
