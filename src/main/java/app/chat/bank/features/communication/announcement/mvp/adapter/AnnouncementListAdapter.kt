/*
 * Renders a fixed list of announcements as rows, each showing a send time and text. The list is
 * passed in at construction and never replaced. So getItemCount is its size, and each bind hands
 * the item at that position to the holder, which writes both text views through its view binding.
 */
package app.chat.bank.features.communication.announcement.mvp.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemAnnouncementBinding
import app.chat.bank.features.communication.announcement.mvp.AnnouncementItem
import app.chat.bank.tools.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import java.time.format.DateTimeFormatter
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

class AnnouncementListAdapter(
    private val announcements: List<AnnouncementItem>
) : RecyclerView.Adapter<AnnouncementListAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = announcements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_announcement))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(announcements[position])
    }

    class ItemViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding<ItemAnnouncementBinding>()

        /**
         * Formats as day, full month name, full weekday and 24-hour time, for example 05 March,
         * Tuesday 14:30. Month and weekday names follow the formatter's default locale.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM, EEEE HH:mm")

        fun bind(announcement: AnnouncementItem) {
            // sentAt must supply day, month, weekday, hour and minute fields, otherwise format
            // throws. Without a date the line stays empty.
            binding.date.text = announcement.sentAt?.let(dateFormatter::format)
            binding.content.text = announcement.content
        }
    }
}
