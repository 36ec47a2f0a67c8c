/*
 * Row that shows a paging load state: a progress bar while loading, and an error title,
 * description and retry button on error. For NotLoading every one of these views is hidden.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemStateViewBinding
import ru.diftechsvc.R

class LoadStateViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_state_view, parent, false)
    ) {

    private val binding = ItemStateViewBinding.bind(itemView)
    private val progressBar = binding.progressBar
    private val errorTitle = binding.errorLayout.errorTitle
    private val errorDescription = binding.errorLayout.errorDescription
    private val retryButton = binding.errorLayout.retryButton

    /**
     * The click listener is set only once, at creation, because the retry callback does not change
     * between binds.
     */
    init {
        retryButton.setOnClickListener { retryCallback() }
    }

    /**
     * Visibility depends only on the type of the state; no data from the state is shown.
     */
    fun bind(loadState: LoadState) {
        progressBar.isVisible = loadState is LoadState.Loading

        retryButton.isVisible = loadState is LoadState.Error
        errorTitle.isVisible = loadState is LoadState.Error
        errorDescription.isVisible = loadState is LoadState.Error
    }
}
