/*
 * Holds one attachment row and, through its companion, the DiffUtil callback the adapter is built
 * with.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.i

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil

data class AttachmentUiModel(val uri: Uri, val name: String, val size: String) {
    companion object : DiffUtil.ItemCallback<AttachmentUiModel>() {
        /**
         * Identity is full data equality, so a file with the same uri but a new name or size
         * counts as a new item, not as a changed one.
         */
        override fun areItemsTheSame(oldItem: AttachmentUiModel, newItem: AttachmentUiModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AttachmentUiModel, newItem: AttachmentUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
