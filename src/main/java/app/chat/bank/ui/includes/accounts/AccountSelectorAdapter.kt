package app.chat.bank.ui.includes.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.diftechsvc.R

/**
 * Account cards, one per account: full-width rows of a vertical list, or pages of a horizontal
 * pager. A tap on a card hands its account to onItemClicked.
 */
class AccountSelectorAdapter(
    private val accounts: List<AccountUiModel>,
    private val orientation: Orientation,
    private val onItemClicked: (AccountUiModel) -> Unit
) : RecyclerView.Adapter<AccountSelectorAdapter.ViewHolder>() {

    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRes = when (orientation) {
            Orientation.VERTICAL -> R.layout.account_selector_item_vertical
            Orientation.HORIZONTAL -> R.layout.account_selector_item_horizontal
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AccountViewBinder(holder.itemView).bind(accounts[position], onItemClicked)
    }

    override fun getItemCount(): Int = accounts.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
