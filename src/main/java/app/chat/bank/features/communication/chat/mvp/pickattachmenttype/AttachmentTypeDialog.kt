/*
 * Bottom sheet that offers camera or gallery and reports the choice back through the fragment
 * result API. Each button closes the dialog and then posts a bundle under KEY_CLICK_RESPONSE. The
 * bundle holds a single true flag, so a listener registered for that key tells the two cases apart
 * by which argument key is present.
 */
package app.chat.bank.features.communication.chat.mvp.pickattachmenttype

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetChatPickAttachmentTypeBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class AttachmentTypeDialog : BottomSheetMenuFragment(
    R.layout.bottom_sheet_chat_pick_attachment_type
) {

    private val binding: BottomSheetChatPickAttachmentTypeBinding by viewBinding(CreateMethod.BIND)

    companion object {
        const val KEY_CLICK_RESPONSE = "PickAttachmentTypeBottomDialog.REQUEST_KEY_CLICK"
        const val ARG_IS_CAMERA_CLICKED = "ARG_IS_CAMERA_CLICKED"
        const val ARG_IS_GALLERY_CLICKED = "ARG_IS_GALLERY_CLICKED"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.camera.setOnClickListener {
            dialog?.dismiss()
            // Only the tapped button's flag is put in the bundle, so reading the other key with a
            // default of false gives false.
            setFragmentResult(KEY_CLICK_RESPONSE, bundleOf(ARG_IS_CAMERA_CLICKED to true))
        }

        binding.gallery.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(KEY_CLICK_RESPONSE, bundleOf(ARG_IS_GALLERY_CLICKED to true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
