/*
 * Bottom sheet that lists the KPP choices passed in through create. On a tap, it sends the chosen
 * value as a fragment result under REQUEST_KEY_ITEM_PICKED with the key ARG_KPP, then closes
 * itself.
 */
package app.chat.bank.features.payment_missions.payments.mvp.payer.dialogs

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView

import app.chat.bank.abstracts.BottomSheetMenuFragment

import ru.diftechsvc.R

class KppDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_simple_payment_kpp) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the argument, the list is simply empty.
        val kpps: List<String> = requireArguments().getStringArrayList(ARG_KPP_ELEMENTS) ?: listOf()
        val self = this
        requireView().findViewById<RecyclerView>(R.id.rv_kpp).adapter = KppAdapter(
                elements = kpps,
                onItemPicked = {
                    self.setFragmentResult(
                            REQUEST_KEY_ITEM_PICKED, bundleOf(
                            ARG_KPP to it
                    ))
                    dismiss()
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The host reads the result with these public keys. ARG_KPP_ELEMENTS stays private because
         * only create and onViewCreated use it.
         */
        const val REQUEST_KEY_ITEM_PICKED = "KppDialog.REQUEST_KEY_ITEM_PICKED"
        const val ARG_KPP = "ARG_KPP"
        private const val ARG_KPP_ELEMENTS = "ARG_KPP_ELEMENTS"

        /**
         * The choices are passed as arguments, so they survive recreation of the dialog. They go in
         * as an ArrayList, the type getStringArrayList reads.
         */
        fun create(kppElements: List<String>): KppDialog {
            return KppDialog().apply {
                arguments = bundleOf(
                        ARG_KPP_ELEMENTS to ArrayList(kppElements)
                )
            }
        }
    }
}
