/*
 * Shows the paging load state as a list row and wires that row's retry action to retry on the
 * operations adapter it was built for.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations.list

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class SbpLoadStateAdapter(private val adapter: OperationsAdapter) : LoadStateAdapter<StateViewHolder>() {

    override fun onBindViewHolder(holder: StateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): StateViewHolder {
        return StateViewHolder(parent, retryCallback = { adapter.retry() })
    }
}
