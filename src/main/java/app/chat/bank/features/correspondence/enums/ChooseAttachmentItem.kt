/*
 * Enum of the two attachment choices with their display titles, whose companion also serves as the
 * DiffUtil callback for a list of them.
 */
package app.chat.bank.features.correspondence.enums

import androidx.recyclerview.widget.DiffUtil

enum class ChooseAttachmentItem(val title: String) {
    TAKE_PICTURE("Сфотографировать"),
    ATTACH_FILE("Прикрепить файл");

    companion object DiffCallback : DiffUtil.ItemCallback<ChooseAttachmentItem>() {
        override fun areItemsTheSame(oldItem: ChooseAttachmentItem,
                                     newItem: ChooseAttachmentItem): Boolean {
            // Enum constants are singletons, so identity and equality agree, and both checks match
            // only the same constant.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ChooseAttachmentItem,
                                        newItem: ChooseAttachmentItem): Boolean {
            return oldItem == newItem
        }
    }
}
