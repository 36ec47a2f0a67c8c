/*
 * Holds one row of the correspondence list as its message text only. Its companion is the DiffUtil
 * callback that the list adapter uses to compare rows by equality of that text.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList

import androidx.recyclerview.widget.DiffUtil

/**
 * Equality, and so all diffing below, depends only on the message field.
 */
data class CorrespondenceItem(
    val message: String
) {

    companion object CorrespondenceItemDiffCallback : DiffUtil.ItemCallback<CorrespondenceItem>() {

        override fun areItemsTheSame(
            oldItem: CorrespondenceItem,
            newItem: CorrespondenceItem
        ): Boolean {
            // Identity is the whole data class, so a row whose text changes counts as a removed
            // row plus an inserted one, not as an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CorrespondenceItem,
            newItem: CorrespondenceItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
