/*
 * Lets the user change a login and a payment password. Every text edit, focus change, toolbar tap
 * and button click is passed to the Moxy presenter. The presenter answers through the view
 * interface: it paints validation statuses, shows or hides each field's result view, enables the
 * change button and shows or hides progress. Fragment results from a success screen and a
 * digital-signature dialog are sent to presenter methods according to which key the bundle
 * contains. The presenter is built from a Dagger Provider injected in onPreCreate, so injection
 * must finish before the presenter is first created.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import app.chat.bank.ui.views.StatusMapper
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_change_login_pay_pwd.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class ChangeLoginPayPwdFragment : BaseFragment(R.layout.fragment_change_login_pay_pwd), ChangeLoginPayPwdView {
    /**
     * The factory lambda reads the lateinit presenterProvider, so building the presenter before
     * onPreCreate has injected it would throw.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<ChangeLoginPayPwdPresenter>

    /**
     * Holds the dialog opened by showProgress so hideProgress can dismiss that same instance; it
     * stays set after dismissal until the next showProgress replaces it.
     */
    private var confirmDialog: ActionConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the cancel key is acted on; the when has no else branch, so a bundle without
        // ARG_CANCEL_CLICKED is ignored.
        setFragmentResultListener("SettingsSuccessFragment.REQUEST_KEY_CLICK") { _: String, bundle: Bundle ->
            when {
                bundle.containsKey("ARG_CANCEL_CLICKED") -> {
                    presenter.onCancelClicked()
                }
            }
        }
        // Result of the digital signature dialog: success, error or a request to repeat
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _: String, bundle: Bundle ->
            when {
                // The branches are checked in order, so a bundle with several keys takes success
                // over error and error over repeat.
                bundle.containsKey("ARG_SUCCESS_RESULT") -> {
                    presenter.onChangeSuccess()
                }
                bundle.containsKey("ARG_ERROR_RESULT") -> {
                    // getString returns null when ARG_ERROR_TEXT is absent, so showFailure may
                    // receive null.
                    presenter.showFailure(bundle.getString("ARG_ERROR_TEXT"))
                }
                bundle.containsKey("ARG_REPEAT_RESULT") -> {
                    // A repeat goes through the same presenter call as tapping btnChange, so the
                    // whole change request starts again.
                    presenter.onChangeClicked()
                }
            }
        }
    }

    override fun onPreCreate() {
        // Fills presenterProvider, which the moxyPresenter delegate depends on.
        ChatApplication.getInstance().appComponent.getAccountComponent().injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.apply {
            setNavigationIcon(R.drawable.back_button_blue)
            setNavigationOnClickListener { presenter.onBackClicked() }
            // Returning true marks the info item as handled; any other item returns false and is
            // left to default handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.item_info -> {
                        presenter.onInfoClicked()
                        true
                    }
                    else -> false
                }
            }
        }

        // All five inputs are wired alike: text changes update the presenter's copy of the value,
        // and focus changes let the presenter decide whether the field's validation view is shown.
        editTextLoginOld.apply {
            addOnTextChangedListener { presenter.setLoginOld(it) }
            setOnFocusChangeListener { _, hasFocus -> presenter.updateLoginOldClear(hasFocus) }
        }
        editTextLoginNew.apply {
            addOnTextChangedListener { presenter.setLoginNew(it) }
            setOnFocusChangeListener { _, hasFocus -> presenter.updateLoginNewClear(hasFocus) }
        }
        editTextLoginConfirm.apply {
            addOnTextChangedListener { presenter.setLoginConfirm(it) }
            setOnFocusChangeListener { _, hasFocus -> presenter.updateLoginConfirmClear(hasFocus) }
        }
        editTextPayPwd.apply {
            addOnTextChangedListener { presenter.setPayPassword(it) }
            setOnFocusChangeListener { _, hasFocus -> presenter.updatePayPwdClear(hasFocus) }
        }
        editTextPayPwdConfirm.apply {
            addOnTextChangedListener { presenter.setPasswordConfirm(it) }
            setOnFocusChangeListener { _, hasFocus -> presenter.updatePasswordConfirmClear(hasFocus) }
        }

        btnChange.setOnClickListener { presenter.onChangeClicked() }
    }

    /**
     * Empties all five inputs, including the old login.
     */
    override fun showError() {
        editTextLoginOld.setText(null)
        editTextLoginNew.setText(null)
        editTextLoginConfirm.setText(null)
        editTextPayPwd.setText(null)
        editTextPayPwdConfirm.setText(null)
    }

    override fun showLoginOldValidation(isValid: Boolean?) {
        validationResultLoginOld.apply {
            // A null isValid goes to StatusMapper unchanged, so the three-valued input keeps its
            // undecided case.
            val statusResult = StatusMapper.toStatus(isValid)
            // Each field fills a different status of setValidationStatuses and leaves the rest
            // neutral.
            setValidationStatuses(requiredStatus = statusResult)
        }
    }

    override fun setLoginOldClearVisible(visible: Boolean) {
        // The flag controls the whole validation result view; GONE also removes the view's space
        // from the layout.
        validationResultLoginOld.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoginNewValidation(
        length: Boolean?,
        letter: Boolean?,
        mix: Boolean?,
        match: Boolean?
    ) {
        validationResultLoginNew.apply {
            val statusLength = StatusMapper.toStatus(length)
            val statusLetter = StatusMapper.toStatus(letter)
            val statusMix = StatusMapper.toStatus(mix)
            val statusMatch = StatusMapper.toStatus(match)

            // The first three statuses are passed by position, and the login-match result goes
            // into the parameter named payPasswordNotMatchStatus.
            setValidationStatuses(
                statusLength, statusLetter, statusMix,
                payPasswordNotMatchStatus = statusMatch
            )
        }
    }

    override fun setLoginNewClearVisible(visible: Boolean) {
        validationResultLoginNew.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoginConfirmValidation(isValid: Boolean?) {
        validationResultLoginConfirm.apply {
            val statusResult = StatusMapper.toStatus(isValid)
            setValidationStatuses(confirmLoginStatus = statusResult)
        }
    }

    override fun setLoginConfirmClearVisible(visible: Boolean) {
        validationResultLoginConfirm.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showPayPwdValidation(
        length: Boolean?,
        letter: Boolean?,
        digit: Boolean?,
        nonLatin: Boolean?
    ) {
        validationResultPayPwd.run {
            val statusLength = StatusMapper.toStatus(length)
            val statusLetter = StatusMapper.toStatus(letter)
            val statusDigit = StatusMapper.toStatus(digit)
            val statusNonLatin = StatusMapper.toStatus(nonLatin)

            // All four statuses are passed by position, so their order here must match the
            // parameter order of setValidationStatuses.
            setValidationStatuses(statusLength, statusLetter, statusDigit, statusNonLatin)
        }
    }

    override fun setPayPwdClearVisible(visible: Boolean) {
        validationResultPayPwd.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showPayPwdConfirmValidation(isMatch: Boolean?) {
        val statusResult = StatusMapper.toStatus(isMatch)
        // Only confirmPasswordStatus is set for the confirmation field.
        validationResultPayPwdConfirm.setValidationStatuses(confirmPasswordStatus = statusResult)
    }

    override fun setPayPwdConfirmClearVisible(visible: Boolean) {
        validationResultPayPwdConfirm.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // The button's enabled state is changed only here, when the presenter calls it.
        btnChange.isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        // Controls the inline progress_layout, which is separate from the dialog that showProgress
        // opens.
        progress_layout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showProgress() {
        // The dialog goes into childFragmentManager, so it belongs to this fragment's child
        // fragments.
        confirmDialog = ActionConfirmDialog.newInstance().also {
            it.show(childFragmentManager)
        }
    }

    override fun hideProgress() {
        // The ?. means nothing happens if showProgress has never run.
        confirmDialog?.dismiss()
    }
}
