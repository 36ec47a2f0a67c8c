/*
 * Shows a full-screen dialog listing who has signed a document. newInstance puts the SignListModel
 * into the arguments. On view creation, the header shows the model's rest value, and signList
 * feeds a SignAdapter in a vertical list.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.abstracts.FullScreenDialogFragment
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.signs.SignAdapter
import kotlinx.android.synthetic.main.dialog_signs_list.*
import ru.diftechsvc.R

/**
 * Окно отображения списка подписавших данный документ
 */
class SignListDialog : FullScreenDialogFragment(R.layout.dialog_signs_list) {
    companion object {

        private const val ARG_SIGN_LIST_MODEL = "ARG_SIGN_LIST_MODEL"

        fun newInstance(signListModel: SignListModel) = SignListDialog().apply {
            arguments = bundleOf(
                ARG_SIGN_LIST_MODEL to signListModel
            )
        }
    }

    /**
     * The getter reads the arguments on each access, and the cast fails if the dialog was created
     * without newInstance.
     */
    private val signListModel: SignListModel
        get() = requireArguments().get(ARG_SIGN_LIST_MODEL) as SignListModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { dismiss() }
        // rest is shown as a plain number, with no plural text.
        text_view_sign_count.text = signListModel.rest.toString()

        // A new adapter is built on each view creation, so a recreated view rebuilds the list from
        // the arguments.
        val adapter = SignAdapter(signListModel.signList)

        recycler_signs_list.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            // "this." is needed because inside apply the bare name would refer to the local val,
            // not the RecyclerView property.
            this.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
