/*
 * Shows the chosen attachments in a RecyclerView, one row per AttachmentUiModel with its name and
 * size text. ListAdapter diffs each new list with the model's companion callback, so callers
 * replace the whole list with submitList instead of changing it in place. The remove button hands
 * the bound item back through onRemoveClicked, and the adapter never drops the row itself.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.i

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.diftechsvc.R

class AttachmentAdapter(
    private val onRemoveClicked: (attachment: AttachmentUiModel) -> Unit,
) :
    ListAdapter<AttachmentUiModel, AttachmentAdapter.AttachmentViewHolder>(AttachmentUiModel) {
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AttachmentViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_correspondence_attachment, parent, false)
    )

    inner class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Looks up the views on every bind and sets a fresh click listener, so a recycled row
        // always removes the item it shows now.
        fun bind(item: AttachmentUiModel) {
            itemView.findViewById<TextView>(R.id.name).text = item.name
            itemView.findViewById<TextView>(R.id.size).text = item.size
            itemView.findViewById<ImageView>(R.id.removeButton).setOnClickListener {
                onRemoveClicked(item)
            }
        }
    }
}
