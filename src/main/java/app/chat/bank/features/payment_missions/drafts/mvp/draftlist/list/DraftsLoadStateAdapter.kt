/*
 * Header or footer adapter that shows the paging load state of the drafts list; each holder's
 * retry button calls retry on the given DraftsAdapter to repeat the failed load.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class DraftsLoadStateAdapter(
    private val adapter: DraftsAdapter
) : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {

        return LoadStateViewHolder(parent) { adapter.retry() }
    }
}
