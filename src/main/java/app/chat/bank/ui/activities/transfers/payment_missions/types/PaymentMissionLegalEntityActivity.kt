/*
 * Shows the form for a payment to a legal entity and hands each of its input views to a presenter,
 * which then drives the screen through the view methods below. Dagger injection fills the
 * presenter provider first, and moxy then builds the presenter from that provider. initViews binds
 * the INN, KPP, sum, NDS spinner, NDS percent, SMS switch and payee fields to the presenter and
 * forwards focus, Enter-key and click events to it. The presenter calls back into the overridden
 * methods to set field text, errors and hints, visibility, and the icon and helper text on the INN
 * layout that report the contractor check.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import app.chat.bank.ChatApplication
import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.auth.view.ContractorStatusView
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionLegalEntityPresenter
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter
import app.chat.bank.tools.extensions.getProgressDrawable
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class PaymentMissionLegalEntityActivity : BasePaymentMissionTypeActivity(), ContractorStatusView {

    /**
     * Delegated to moxy, which keeps this presenter across configuration changes; it is built from
     * presenterProvider, so the provider must be injected before moxy first needs it.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Set by the feature-flags component in onCreate; reading it before injection throws, because
     * the property is lateinit.
     */
    @Inject
    lateinit var presenterProvider: Provider<PaymentMissionLegalEntityPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate, because the moxy delegate may create the
        // presenter during that call and would then read presenterProvider. The !! throws if the
        // feature-flags component is null.
        ChatApplication.getInstance().appComponent.getFeatureFlagsComponent()!!.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_mission_legal_entity)
        setToolbarTitle(R.string.toolbar_payment_legal_entity)
    }

    /**
     * super.initViews runs first so the base class can set up its shared views before the
     * presenter receives this screen's fields.
     */
    override fun initViews() {
        super.initViews()

        // contractor
        presenter.bindInnField(
            findViewById(R.id.payment_mission_edit_inn_layout),
            findViewById(R.id.payment_mission_edit_inn)
        )

        // Passes only the focus state on to the presenter, which can then act when the user leaves
        // or enters the INN field.
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_inn).onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                presenter.onInnFocusChanged(hasFocus)
            }
        }

        presenter.bindKppField(
            findViewById(R.id.payment_mission_edit_kpp_layout),
            findViewById(R.id.payment_mission_edit_kpp)
        )

        // payment
        presenter.bindSumField(
            findViewById(R.id.payment_mission_edit_purpose_layout),
            findViewById(R.id.payment_mission_edit_purpose)
        )

        presenter.bindNdsSpinner(
            findViewById(R.id.payment_mission_taxes_spinner)
        )

        presenter.bindCheckedChange(
            findViewById(R.id.sms_notify_switch)
        )

        presenter.bindNdsPercentField(
            findViewById(R.id.payment_mission_edit_nds_percent)
        )

        // Only a key-down of Enter reaches validateNdsPercent, and its Boolean result decides
        // whether the event is consumed. Every other key, and every key-up including Enter's,
        // returns false, so normal editing goes on.
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_nds_percent).setOnKeyListener { view, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when(keyEvent.keyCode) {
                    KeyEvent.KEYCODE_ENTER -> presenter.validateNdsPercent()
                    else -> false
                }
            } else false
        }

        // notify
        findViewById<LinearLayout>(R.id.container_payment_mission_notify).setOnClickListener(presenter::onClick)

        // The phone-layout views are passed in here as the payee account field.
        presenter.bindPayeeAccountField(
            findViewById(R.id.payment_mission_edit_phone_layout),
            findViewById(R.id.payment_mission_edit_phone)
        )

        // The email-layout views are passed in here as the payee bank name field.
        presenter.bindPayeeBankNameField(
            findViewById(R.id.payment_mission_edit_email_layout),
            findViewById(R.id.payment_mission_edit_email)
        )
    }

    //region methods
    override fun showName(text: String) {
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_inn).setText(text)
    }

    override fun showEmail(text: String) {
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_kpp).setText(text)
    }

    // payment
    override fun showCode(text: String) {
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_purpose).setText(text)
    }

    override fun showAccount(adapter: NdsModeSpinnerAdapter) {
        findViewById<AppCompatSpinner>(R.id.payment_mission_taxes_spinner).adapter = adapter
    }

    override fun showMessage(text: String) {
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_nds_percent).setText(text)
    }

    // notify
    override fun showPhoneNumber(text: String) {
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_phone).setText(text)
    }

    override fun setEmailText(text: String) {
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_email).setText(text)
    }

    /**
     * True puts a spinning progress drawable at the end of the INN layout together with a progress
     * helper text. False removes the end icon and turns helper text off. showContractorStatus
     * later sets the final icon.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<TextInputLayout>(R.id.payment_mission_edit_inn_layout)
                .apply {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    // The drawable is started in also() so that it is already animating when it is
                    // attached as the end icon.
                    endIconDrawable = getProgressDrawable(0, ContextCompat.getColor(this@PaymentMissionLegalEntityActivity, R.color.colorPrimary))
                        .also { it.start() }
                    helperText = getString(R.string.payment_mission_legal_entity_check_contractor_progress)
                }
        } else {
            findViewById<TextInputLayout>(R.id.payment_mission_edit_inn_layout)
                .apply {
                    endIconMode = TextInputLayout.END_ICON_NONE
                    isHelperTextEnabled = false
                }
        }
    }

    /**
     * Shows the text as an error under the purpose layout, which is the one bound as the sum
     * field.
     */
    override fun showAmount2(text: String) {
        findViewById<TextInputLayout>(R.id.payment_mission_edit_purpose_layout).error = text
    }

    /**
     * Shows the text as an error under the KPP layout.
     */
    override fun showTitle(text: String) {
        findViewById<TextInputLayout>(R.id.payment_mission_edit_kpp_layout).error = text
    }

    override fun showHint(text: String) {
        findViewById<TextInputLayout>(R.id.payment_mission_edit_purpose_layout).hint = text
    }

    /**
     * Shows the text as an error under the INN layout, next to where the contractor icons appear.
     */
    override fun showAddress(text: String) {
        findViewById<TextInputLayout>(R.id.payment_mission_edit_inn_layout).error = text
    }

    /**
     * GONE takes the notify container out of the layout completely, so the views below it move up.
     */
    override fun setProgressVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.container_payment_mission_notify).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Despite the parameter name, this shows or hides the NDS percent field rather than a submit
     * control.
     */
    override fun setSubmitEnabled(visible: Boolean) {
        findViewById<AppCompatEditText>(R.id.payment_mission_edit_nds_percent).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Maps each contractor status to an icon and helper text on the INN layout. The when covers
     * all four statuses. Setting a non-empty helperText turns helper text back on after
     * setButtonEnabled(false) has turned it off. The content description matches the helper
     * string, so screen readers announce the same result.
     */
    override fun showContractorStatus(contractorStatus: ContractorStatus) {
        when(contractorStatus) {
            ContractorStatus.OK -> {
                findViewById<TextInputLayout>(R.id.payment_mission_edit_inn_layout).apply {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.contractor_ok)
                    setEndIconContentDescription(R.string.payment_mission_legal_entity_check_contractor_ok)
                    helperText = getString(R.string.payment_mission_legal_entity_check_contractor_ok)
                }
            }
            ContractorStatus.WARNING -> {
                findViewById<TextInputLayout>(R.id.payment_mission_edit_inn_layout).apply {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.contractor_warning)
                    setEndIconContentDescription(R.string.payment_mission_legal_entity_check_contractor_warning)
                    helperText = getString(R.string.payment_mission_legal_entity_check_contractor_warning)
                }
            }
            ContractorStatus.ALERT -> {
                findViewById<TextInputLayout>(R.id.payment_mission_edit_inn_layout).apply {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.contractor_alert)
                    setEndIconContentDescription(R.string.payment_mission_legal_entity_check_contractor_alert)
                    helperText = getString(R.string.payment_mission_legal_entity_check_contractor_alert)
                }
            }
            // UNKNOWN removes the end icon left by the progress state or an earlier status, but it
            // still sets the explanatory helper text.
            ContractorStatus.UNKNOWN -> {
                findViewById<TextInputLayout>(R.id.payment_mission_edit_inn_layout).apply {
                    endIconMode = TextInputLayout.END_ICON_NONE
                    helperText = getString(R.string.payment_mission_legal_entity_check_contractor_unknown)
                }
            }
        }
    }

    /**
     * Gives the base class this screen's presenter, typed as the legal-entity presenter.
     */
    override fun getTypePresenter(): PaymentMissionLegalEntityPresenter {
        return presenter
    }
    //endregion
}
