/*
 * RecyclerView adapter that shows a fixed list of MyFinance entries, one inflated text item per
 * entry. The list is given once in the constructor. Each holder writes the amount and the currency
 * character into the same amount view.
 */
package app.chat.bank.features.products.list.mvp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.chat.bank.databinding.ItemMyFinanceTextBinding

class MyFinancesAdapter(private val myFinances: List<MyFinance>) :
    RecyclerView.Adapter<MyFinancesAdapter.MyFinanceViewHolder>() {

    override fun onBindViewHolder(holder: MyFinanceViewHolder, position: Int) {
        holder.bind(myFinances[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFinanceViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself; passing
        // parent still lets the root's layout params resolve.
        return MyFinanceViewHolder(ItemMyFinanceTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = myFinances.size

    class MyFinanceViewHolder(private val binding: ItemMyFinanceTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Amount and currency are set separately on one view, so a recycled holder overwrites both
         * values on every bind.
         */
        fun bind(myFinance: MyFinance) = binding.run {
            tvAmount.setAmount(myFinance.amount)
            tvAmount.setCurrency(myFinance.currency.character)
        }
    }
}
