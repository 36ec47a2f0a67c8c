package app.chat.bank.ui.custom

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list adapter whose rows are drawn by the delegates its subclass adds to
 * adapterDelegatesManager; a new list is diffed against the shown one with the given callback.
 */
abstract class DiffListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    AsyncListDifferDelegationAdapter<T>(diffCallback) {

    protected val adapterDelegatesManager: AdapterDelegatesManager<List<T>>
        get() = delegatesManager
}
