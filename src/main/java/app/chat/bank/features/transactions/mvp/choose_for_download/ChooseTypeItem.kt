/*
 * A parcelable row holding a file type and whether it is selected.
 */
package app.chat.bank.features.transactions.mvp.choose_for_download

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.chat.bank.features.transactions.enums.TypeFile
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChooseTypeItem(
    val typeFile: TypeFile,
    var isSelected: Boolean
) : Parcelable {

    /**
     * Both checks use full equality, so when an item's selection is toggled, the new item counts
     * as a different item rather than a change in place.
     */
    companion object DIFF_CALLBACK : DiffUtil.ItemCallback<ChooseTypeItem>() {
        override fun areItemsTheSame(oldItem: ChooseTypeItem, newItem: ChooseTypeItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ChooseTypeItem, newItem: ChooseTypeItem): Boolean {
            return oldItem == newItem
        }
    }
}
