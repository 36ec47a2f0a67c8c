/*
 * A bottom sheet that lets the user pick one attachment option and returns the pick to whoever is
 * listening. The presenter supplies the option list and handles taps. The sheet publishes the
 * chosen item as a fragment result under CHOICE_RESULT_KEY, then closes.
 */
package app.chat.bank.features.correspondence.mvp.chooseAttachments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetChooseAttachmentsBinding
import app.chat.bank.features.correspondence.enums.ChooseAttachmentItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class ChooseAttachmentsDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_choose_attachments),
    ChooseAttachmentsView {

    @Inject
    lateinit var presenterProvider: Provider<ChooseAttachmentsPresenter>

    /**
     * The Moxy delegate calls presenterProvider only when it needs to create the presenter, so
     * injection in onPreCreate must happen before that point.
     */
    private val presenter
        by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding<BottomSheetChooseAttachmentsBinding>(CreateMethod.BIND)

    /**
     * The adapter is lazy because building it reads the presenter, which is not usable until
     * injection has run.
     */
    private val adapter by lazy { AttachmentsAdapter(presenter::onItemClicked) }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getTransactionComponent().injectChooseAttachments(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
    }

    override fun showAttachments(list: List<ChooseAttachmentItem>) {
        adapter.submitList(list)
    }

    /**
     * A listener registered under CHOICE_RESULT_KEY receives the item from the bundle under
     * EXTRA_ATTACHMENT. The sheet dismisses itself right after publishing.
     */
    override fun onAttachmentChosen(item: ChooseAttachmentItem) {
        setFragmentResult(
            CHOICE_RESULT_KEY,
            bundleOf(EXTRA_ATTACHMENT to item),
        )
        dismiss()
    }

    companion object {
        const val CHOICE_RESULT_KEY = "ChooseAttachmentsDialog.CHOICE"
        const val EXTRA_ATTACHMENT = "ChooseAttachmentsDialog.ATTACHMENT"
    }
}
