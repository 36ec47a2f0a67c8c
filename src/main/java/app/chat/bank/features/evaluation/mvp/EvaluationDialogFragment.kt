/*
 * Shows a rating dialog whose buttons only pass clicks on to EvaluationPresenter, which answers by
 * calling the EvaluationView methods implemented here. The presenter comes from moxyPresenter
 * using an injected Provider, so inject must fill presenterProvider before the presenter is first
 * read. The dialog starts with the evaluate view shown. The OK button swaps that view for a second
 * pair of buttons, which lead to the store or to the main screen. The comments button leads,
 * through a fragment result, to the improvement screen.
 */
package app.chat.bank.features.evaluation.mvp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseMvpDialogFragment
import app.chat.bank.databinding.FragmentEvaluationBinding
import app.chat.bank.features.main.MainActivity
import app.chat.bank.rating.AppGalleryLauncher
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class EvaluationDialogFragment : BaseMvpDialogFragment(R.layout.fragment_evaluation), EvaluationView {
    companion object

    private val binding by viewBinding<FragmentEvaluationBinding>(CreateMethod.BIND)

    @Inject lateinit var presenterProvider: Provider<EvaluationPresenter>
    /**
     * Moxy creates this presenter once and keeps it across configuration changes.
     * presenterProvider must already be injected when this property is first accessed.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun inject() {
        ChatApplication.getInstance().appComponent.getAttachmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ticking the box saves the version and unticking clears it, so the stored value follows
        // the last state of the box.
        binding.evaluationNotShowCheckbox.setOnCheckedChangeListener { compoundButton, isChecked -> presenter.onRatingChanged(isChecked) }
        binding.evaluationBtnHaveComments.setOnClickListener { presenter.onRateLowClick() }
        binding.evaluationBtnOk.setOnClickListener { presenter.onEvaluateClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideEvaluateButton() {
        binding.evaluationEvaluateView.visibility = View.GONE
    }

    override fun navigateToMain() {
        startActivity(MainActivity.createIntent(requireContext()))
        requireActivity().finish()
    }

    override fun showEvaluateButton() {
        binding.evaluationEvaluateView.visibility = View.VISIBLE
    }

    /**
     * These two listeners are set here rather than in onViewCreated, so the later and rate buttons
     * only respond after the OK button has revealed them.
     */
    override fun showAlrightButtons() {
        binding.evaluationAlrightView.visibility = View.VISIBLE
        binding.evaluationBtnLater.setOnClickListener { presenter.onCloseClick() }
        binding.evaluationBtnDoEvaluation.setOnClickListener { presenter.onRateInStoreClick() }
    }

    override fun navigateToStore() {
        // The result is set while the fragment is still attached, before the store page opens and
        // the dialog is dismissed. Its bundle is empty, so only the key carries meaning.
        setFragmentResult("STORE_LAUNCHED", bundleOf())
        val launcher = AppGalleryLauncher(requireActivity())
        launcher.openRatingPage()
        dismiss()
    }

    override fun navigateToWhatImprove() {
        dismiss()
        // The empty bundle carries no data; the listener tells what to do from the key alone.
        setFragmentResult("SHOW_WHAT_IMPROVE_REQUEST_KEY", bundleOf())
    }

}
