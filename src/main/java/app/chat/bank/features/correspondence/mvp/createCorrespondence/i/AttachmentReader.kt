/*
 * Builds an AttachmentUiModel for a content Uri by asking the ContentResolver for the openable
 * display name and byte size. The size is turned into megabytes and formatted into a string
 * resource. When the query returns null, has no rows or lacks a column, the matching field stays
 * an empty string.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.i

import android.content.ContentResolver
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.text.DecimalFormat
import ru.diftechsvc.R

class AttachmentReader(private val resources: Resources, private val contentResolver: ContentResolver) {
    /**
     * Prints up to two decimals and drops trailing zeros. For example, 1,572,864 bytes is 1.5 and
     * formats as 1.5, while 2,097,152 bytes formats as 2. The separator follows the default
     * locale.
     */
    private val format = DecimalFormat().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }

    fun readAttachment(uri: Uri): AttachmentUiModel {
        var name = ""
        var size = ""

        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        // use closes the cursor even when reading throws.
        cursor?.use { c ->
            val nameColumnIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeColumnIndex = c.getColumnIndex(OpenableColumns.SIZE)
            if (c.moveToFirst()) {
                if (nameColumnIndex >= 0) name = c.getString(nameColumnIndex)
                if (sizeColumnIndex >= 0) {
                    val sizeBytes = c.getLong(sizeColumnIndex)
                    val megabytes = sizeBytes.bytesToMegabytes()
                    size = resources.getString(R.string.correspondence_attachment_size, format.format(megabytes))
                }
            }
        }

        return AttachmentUiModel(uri, name, size)
    }

    /**
     * Divides by 1024 twice, so 524,288 bytes gives 0.5.
     */
    private fun Long.bytesToMegabytes(): Double = this / 1024.0 / 1024.0
}
