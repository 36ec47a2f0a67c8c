/*
 * Full-screen loading dialog that shows a close button once its presenter says so. Tapping that
 * button or pressing back opens InterruptedDialog for confirmation. The answer comes back through
 * a fragment result listener registered in onViewCreated. A positive answer is republished under
 * this class's own REQUEST_KEY_CLICK for whatever hosts the loader. The interruptedClicked flag,
 * set from outside through setInterruptedClicked, decides whether that result also carries
 * INTERRUPTED_NAVIGATE_BACK, and the flag is cleared once it is used.
 */
package app.chat.bank.features.loaders.mvp.interrupted

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.HookedFullScreenDialogFragment
import app.chat.bank.databinding.IncludeProgressCloseLayoutBinding
import app.chat.bank.modules.loaders.di.DaggerInterruptedPresenterProvider
import app.chat.bank.interrupted.api.InterruptedPresenterProvider
import app.chat.bank.tools.extensions.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.lazyComponent
import core.common.di.MvpDelegateOwner
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class InterruptedLoader : HookedFullScreenDialogFragment(R.layout.include_progress_close_layout), InterruptedLoaderView,
    MvpDelegateOwner<InterruptedPresenterProvider> {

    /**
     * The Dagger component is built lazily from the application's app component and supplies the
     * presenter below.
     */
    override val component: InterruptedPresenterProvider by lazyComponent {
        DaggerInterruptedPresenterProvider
            .builder()
            .interruptedDependencies(ChatApplication.getInstance().appComponent.getAppComponent())
            .build()
    }

    private val binding: IncludeProgressCloseLayoutBinding by viewBinding(CreateMethod.BIND)

    private val presenter: InterruptedLoaderPresenter by moxyPresenter {
        component.presenter()
    }

    private var progressDialog: InterruptedDialog? = null
    private var interruptedClicked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before the Dialog is constructed, so theme already returns LoadersStyle.
        setStyle(STYLE_NORMAL, R.style.LoadersStyle)
        return object : Dialog(requireContext(), theme) {
            // A back press asks for confirmation instead of dismissing the loader.
            override fun onBackPressed() {
                showInterruptedDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a confirmation dialog that is still open, allowing state loss because onDestroy
        // may run after state has been saved.
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        // The confirmation dialog is shown in parentFragmentManager, the same manager this
        // listener registers on, so its result reaches this callback.
        setFragmentResultListener(InterruptedDialog.REQUEST_KEY_CLICK) { _, bundle ->
            when {
                bundle.containsKey(InterruptedDialog.ARG_POSITIVE_CLICKED) -> {
                    // a pending interruption additionally asks the caller to navigate back
                    if (interruptedClicked) {
                        interruptedClicked = false
                        setFragmentResult(
                            REQUEST_KEY_CLICK, bundleOf(
                                INTERRUPTED_CLICKED to true,
                                INTERRUPTED_NAVIGATE_BACK to true
                            )
                        )
                    } else {
                        setFragmentResult(REQUEST_KEY_CLICK, bundleOf(INTERRUPTED_CLICKED to true))
                    }
                }
                bundle.containsKey(InterruptedDialog.ARG_NEGATIVE_CLICKED) -> {
                    // do nothing
                }
            }
        }

        binding.closeLoading.setOnClickListener { presenter.onCloseClicked() }
    }

    override fun showCloseButton() {
        binding.closeLoading.visibility = View.VISIBLE
    }

    override fun showInterruptedDialog() {
        // Each call creates a new dialog and overwrites the previous reference, so onDestroy
        // dismisses only the latest one.
        progressDialog = InterruptedDialog()
        progressDialog?.show(parentFragmentManager)
    }

    fun setInterruptedClicked(flag: Boolean) {
        interruptedClicked = flag
    }

    companion object {
        const val REQUEST_KEY_CLICK = "InterruptedLoader.REQUEST_KEY_CLICK"
        const val INTERRUPTED_CLICKED = "INTERRUPTED_CLICKED"
        const val INTERRUPTED_NAVIGATE_BACK = "InterruptedLoader.INTERRUPTED_NAVIGATE_BACK"
    }
}
