/*
 * Draws one paging load-state row: a progress bar while loading, and an error title, description
 * and retry button on error. The retry click is wired once at creation to the owner's callback,
 * while bind only switches visibility.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemStateViewBinding
import ru.diftechsvc.R

class StateViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater
        .from(parent.context)
        .inflate(R.layout.item_state_view, parent, false)
) {

    /**
     * Binds to the view already inflated in the superclass constructor call, so the layout is
     * inflated only once.
     */
    private val binding = ItemStateViewBinding.bind(itemView)
    private val progressBar: ProgressBar = binding.progressBar
    private val errorTitle: TextView = binding.errorLayout.errorTitle
    private val errorDescription: TextView = binding.errorLayout.errorDescription
    private val retryButton: ImageView = binding.errorLayout.retryButton

    init {
        retryButton.setOnClickListener { retryCallback() }
    }

    fun bind(loadState: LoadState) {
        // NotLoading hides every view, Loading shows only the progress bar, and Error shows only
        // the error views.
        progressBar.isVisible = loadState is LoadState.Loading
        val isError = loadState is LoadState.Error
        retryButton.isVisible = isError
        errorTitle.isVisible = isError
        errorDescription.isGone = !isError
    }
}
