/*
 * Shows the fast-payment confirmation screen and forwards user input to ConfirmPresenter, which
 * Moxy builds from the injected provider and keeps across configuration changes. The presenter
 * drives the view through ConfirmView calls: it fills the payer and recipient account rows,
 * enables the next button, sets amount input filters, and shows or dismisses a progress dialog and
 * an optional interrupted loader. Results from the digital sign, attention and interrupted-loader
 * dialogs arrive through fragment result listeners registered in onCreate and become presenter
 * calls. Toolbar menu, overlay, cancel, next and amount taps, plus every amount edit, also go
 * straight to the presenter.
 */
package app.chat.bank.features.fastPayments.mvp.confirm

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.ChatApplication
import ru.diftechsvc.R
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import feature.flags.runtime.api.FeatureToggles

class ConfirmFragment :
    MvpAppCompatFragment(ru.diftechsvc.R.layout.fragment_fast_payments_confirm),
    ConfirmView {
    @Inject
    lateinit var presenterProvider: Provider<ConfirmPresenter>

    /**
     * Moxy creates this lazily through the provider, so presenterProvider must already be injected
     * (see onCreate).
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Only showProgress sets this, and hideProgress reads it, so hideProgress before any
     * showProgress throws UninitializedPropertyAccessException.
     */
    lateinit var actionConfirmDialog: ActionConfirmDialog

    /**
     * Non-null only if the LOADERS feature toggle was on during onCreate; otherwise
     * showContentState and showErrorState do nothing.
     */
    private var interruptedLoader: InterruptedLoader? = null

    override fun showContentState() {
        interruptedLoader?.let { it.show(childFragmentManager) }
    }

    /**
     * Fills both account cards from the model. For each optional icon id, null hides the ImageView
     * (GONE) and a value sets it as the image resource; e.g. accountToIconId = null hides the
     * recipient icon while its texts are still set.
     */
    override fun showConfirmation(info: ConfirmUiModel) {
        requireView().findViewById<TextView>(R.id.accountFromName).text =
            info.accountFromName
        if (info.accountFromIconId == null) {
            requireView().findViewById<ImageView>(R.id.accountFromIcon).visibility =
                View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.accountFromIcon).setImageResource(info.accountFromIconId)
        }
        requireView().findViewById<TextView>(R.id.accountFromType).text =
            info.accountFromType
        if (info.accountFromPaymentSystemIconId == null) {
            requireView().findViewById<ImageView>(R.id.accountFromPaymentSystemIcon).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.accountFromPaymentSystemIcon).setImageResource(info.accountFromPaymentSystemIconId)
        }
        requireView().findViewById<TextView>(R.id.accountFromNumberMasked).text =
            info.accountFromNumber
        requireView().findViewById<TextView>(R.id.accountFromBalance).text =
            info.accountFromBalance

        requireView().findViewById<TextView>(R.id.accountToName).text =
            info.accountToName
        if (info.accountToIconId == null) {
            requireView().findViewById<ImageView>(R.id.accountToIcon).visibility =
                View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.accountToIcon).setImageResource(info.accountToIconId)
        }
        requireView().findViewById<TextView>(R.id.accountToType).text =
            info.accountToType
        if (info.accountToPaymentSystemIconId == null) {
            requireView().findViewById<ImageView>(R.id.accountToPaymentSystemIcon).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.accountToPaymentSystemIcon).setImageResource(info.accountToPaymentSystemIconId)
        }
        requireView().findViewById<TextView>(R.id.accountToNumberMasked).text =
            info.accountToNumber
        requireView().findViewById<TextView>(R.id.accountToBalance).text =
            info.accountToBalance
    }

    override fun setButtonEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.nextButton).isEnabled = enabled
    }

    override fun showProgress() {
        // Each call makes a new dialog and stores it in place of any earlier one, so hideProgress
        // dismisses only the latest dialog.
        ActionConfirmDialog.newInstance().also {
            it.show(childFragmentManager)
            actionConfirmDialog = it
        }
    }

    override fun hideProgress() {
        actionConfirmDialog.dismiss()
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before the Moxy base
        // class can build the presenter.
        ChatApplication.getInstance()
            .appComponent
            .getBillComponent()
            .injectConfirm(this)

        super.onCreate(savedInstanceState)

        // Result keys are plain string literals, so they must match exactly the keys the sending
        // dialogs use.
        setFragmentResultListener("SHOW_SCREEN_SUCCESS_AFTER_CLICK_CLOSE") { _, _ ->
            presenter.hideSuccessMessage()
        }

        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, bundle ->
            when {
                bundle.containsKey("ARG_SUCCESS_RESULT") -> {
                    val showAppEvaluation =
                        bundle.getBoolean("ARG_SUCCESS_APP_EVALUATION")
                    presenter.showSuccessMessage(showAppEvaluation)
                }
                bundle.containsKey("ARG_ERROR_RESULT") -> {
                    // The error text is passed on unchanged and is null if ARG_ERROR_TEXT is
                    // absent from the bundle.
                    presenter.onCommentChanged(
                        bundle.getString("ARG_ERROR_TEXT")
                    )
                }
                bundle.containsKey("ARG_REPEAT_RESULT") -> {
                    // Repeat re-runs the same presenter path as tapping the next button.
                    presenter.onNextTapped()
                }
            }
        }

        setFragmentResultListener(
            "AttentionDialogFragment.REQUEST_KEY_CLICK"
        ) { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onRetryClicked()
            }
        }

        // The toggle is read once per onCreate; the loader and its listener exist only if it was
        // enabled at that moment.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interruptedLoader = InterruptedLoader()
            // Registered on childFragmentManager, where showContentState shows the loader; binding
            // it to this fragment's lifecycle removes the listener when the fragment is destroyed.
            childFragmentManager.setFragmentResultListener(
                "InterruptedLoader.REQUEST_KEY_CLICK", this
            ) { _, bundle ->
                if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                    presenter.onConfirmClicked()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<MaterialToolbar>(R.id.toolbar)) {
            setupWithNavController(
                findNavController(),
                getDefaultAppBarConfiguration()
            )
            // Title and navigation icon are set after setupWithNavController so they replace the
            // values it applied for the current destination.
            setTitle(ru.diftechsvc.R.string.fast_payments_confirm_title)
            setNavigationIcon(ru.diftechsvc.R.drawable.back_button_blue)
            inflateMenu(ru.diftechsvc.R.menu.menu_fast_payments)

            // Any menu item finishes the whole activity, not just this fragment.
            setOnMenuItemClickListener {
                requireActivity().finish()
                true
            }
        }

        with(requireView()) {
            // A tap on the overlay goes to the presenter's back handling.
            findViewById<View>(R.id.viewEnableAllOverlay).setOnClickListener {
                presenter.onBackClicked()
            }

            findViewById<View>(R.id.tvCancel).setOnClickListener {
                presenter.onCancelClicked()
            }

            findViewById<Button>(R.id.nextButton).setOnClickListener {
                presenter.onNextTapped()
            }

            // A tap anywhere on the wrapper focuses the amount field and asks for the soft
            // keyboard; SHOW_IMPLICIT lets the system decline to show it.
            findViewById<View>(R.id.amountWrapper).setOnClickListener {
                findViewById<EditText>(R.id.transferSum).requestFocus()

                val imm: InputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.showSoftInput(findViewById(R.id.transferSum), InputMethodManager.SHOW_IMPLICIT)
            }

            findViewById<EditText>(R.id.transferSum).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
                ) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                // Every edit, including clearing the field, reports the full current text; a null
                // Editable is passed on as null.
                override fun afterTextChanged(editable: Editable?) {
                    presenter.onAmountChanged(editable?.toString())
                }
            })
        }
    }

    /**
     * Assigning the array replaces every filter already on the field, including any set in the
     * layout.
     */
    override fun setAmountFilters(inputFilters: Array<InputFilter>) {
        requireView().findViewById<EditText>(R.id.transferSum).filters = inputFilters
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
