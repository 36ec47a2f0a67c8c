/*
 * Lets the user edit a transfer description and hands it back to the screen that opened it as a
 * fragment result. The starting text comes from SbpQrTransferDescriptionFragmentArgs. A text
 * watcher enables Save only while the field holds text. Save posts the result and then pops back.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer.description

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentSbpQrTransferDescriptionBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.synthetic.main.fragment_sbp_qr_transfer_description.*
import ru.diftechsvc.R

class SbpQrTransferDescriptionFragment :
    BaseFragment(R.layout.fragment_sbp_qr_transfer_description) {
    private val viewBinding: FragmentSbpQrTransferDescriptionBinding by viewBinding(
        CreateMethod.BIND
    )
    private val args: SbpQrTransferDescriptionFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Back leaves without posting a result, so the caller keeps the description it already
        // had.
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Only onTextChanged acts: any non-empty text enables Save, and deleting the last
        // character disables it again.
        viewBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(
                description: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                btnSave.isEnabled = !description.isNullOrEmpty()
            }
        })

        // The text is set after the watcher is registered, so a non-empty passed description
        // enables Save straight away.
        viewBinding.etDescription.setText(args.description)
        viewBinding.btnSave.setOnClickListener {
            val description = etDescription.text.toString()
            // The text goes under the DESCRIPTION key to the listener registered for this request
            // key in the same FragmentManager. Popping afterwards returns to that caller.
            val result = bundleOf("SbpQrTransferDescriptionDialogFragment.DESCRIPTION" to description)
            setFragmentResult("SbpQrTransferDescriptionDialogFragment.REQUEST_KEY", result)

            findNavController().popBackStack()
        }
    }

    companion object
}
