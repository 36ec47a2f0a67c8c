/*
 * Bottom sheet that asks for a refund amount no larger than the navigation argument sum. Each edit
 * of the amount field goes to the presenter, which turns the confirm button on or off. Pressing
 * confirm makes the presenter call sendResult. sendResult publishes the amount as a fragment
 * result under ARG_SUM and then hands control back to the presenter, which calls the router.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetReturnConfirmationBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Inject

class ReturnConfirmationBottomSheet :
    BottomSheetMenuFragment(R.layout.bottom_sheet_return_confirmation),
    ReturnConfirmationView {
    private val args by navArgs<ReturnConfirmationBottomSheetArgs>()

    @Inject
    lateinit var presenterFactory: ReturnConfirmationPresenter.PresenterFactory
    private val presenter: ReturnConfirmationPresenter by moxyPresenter {
        presenterFactory.create(args.sum)
    }

    private val binding: BottomSheetReturnConfirmationBinding by viewBinding(CreateMethod.BIND)

    /**
     * The moxyPresenter delegate reads presenterFactory, so this injection has to finish before
     * the presenter is first accessed.
     */
    override fun onPreCreate() =
        ChatApplication.getInstance().appComponent.getRequestComponent().injectReturnConfirmation(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etSumReturn.setValueListener { presenter.onSumChanged(it) }
        binding.buttonConfirm.setOnClickListener { presenter.confirm() }
    }

    override fun setConfirmEnabled(enable: Boolean) {
        binding.buttonConfirm.isEnabled = enable
    }

    override fun sendResult(sum: Double?) {
        // The bundle value is typed nullable, but the presenter always passes enteredSum, which is
        // never null.
        setFragmentResult(
            REQUEST_KEY_CLICK, bundleOf(
                ARG_SUM to sum,
            )
        )

        // The fragment result is set first and the router is called only afterwards.
        presenter.navigateBack()
    }

    override fun setSum(sum: String) {
        binding.etSumReturn.setText(sum)
    }

    companion object {
        private const val REQUEST_KEY_CLICK = "ReturnConfirmationDialog.REQUEST_KEY_CLICK"
        const val ARG_SUM = "ARG_SUM"
    }
}
