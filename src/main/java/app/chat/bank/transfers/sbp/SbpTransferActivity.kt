/*
 * Shows the SBP transfer form and hands its input to SbpTransferPresenter, which an injected
 * factory builds using the transferSelf flag from the launching intent. The presenter watches the
 * phone and amount fields and answers through the view methods here, which set the amount, the
 * confirm label, the account selector and whether the phone field shows. dismiss opens the contact
 * list, and a picked phone comes back through onActivityResult. Confirm sends the description to
 * the presenter, and showSummary opens the summary screen.
 */
package app.chat.bank.transfers.sbp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import app.chat.bank.ChatApplication
import app.chat.bank.models.api.sbp.SummaryModel
import app.chat.bank.tools.utils.StringUtils
import app.chat.bank.ui.activities.BaseActivity
import app.chat.bank.ui.activities.ContactsListActivity
import app.chat.bank.ui.activities.sbp.SbpSummaryActivity
import app.chat.bank.ui.includes.AccountSelectorLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sbp_transfer.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpTransferActivity : BaseActivity(), SbpTransferView {

    @Inject
    lateinit var presenterFactory: SbpTransferPresenter.SbpTransferPresenterFactory

    /**
     * The flag is read when Moxy first builds the presenter; a presenter kept across recreation
     * keeps the mode it was built with.
     */
    private val presenter by moxyPresenter {
        presenterFactory.createPresenter(isTransferSelf)
    }

    /**
     * Read from the intent on every access; an intent without the extra, such as one not made by
     * createIntent, gives false.
     */
    private val isTransferSelf: Boolean
        get() = intent.getBooleanExtra("transferSelf", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate because the presenter delegate needs the lateinit
        // factory.
        ChatApplication.getInstance().appComponent.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        setProgressEnabled(true)
        setContentView(R.layout.activity_sbp_transfer)
        setDefaultBackButton()
    }

    override fun showSummary(summaryModel: SummaryModel) {
        val intent = Intent(this, SbpSummaryActivity::class.java)
        intent.putExtra("summaryModel", summaryModel)
        startActivity(intent)
    }

    /**
     * Moves the cursor to the end of the written value: for 1500 the text is "1500" and the
     * selection is 4.
     */
    override fun showAmountLimit(amount: Int) {
        edit_amount.setText("$amount")
        edit_amount.setSelection("$amount".length)
    }

    override fun setConfirmButtonText(buttonTextResId: Int) {
        confirm.text = getString(buttonTextResId)
    }

    /**
     * With false, isVisible sets GONE, so the phone field also gives up its space in the layout.
     */
    override fun setAnotherEnabled(isEnabled: Boolean) {
        phone_layout.isVisible = isEnabled
    }

    override fun showAccountSelector(builder: AccountSelectorLayout.Builder) {
        account_selector.setBuilder(builder)
    }

    override fun initViews() {
        account_selector.setOnAccountListener(presenter::onAccountSelected)
        // Both fields are handed to the presenter, which attaches its own watchers to them.
        presenter.watchPhone(edit_phone)
        presenter.watchAmount(edit_amount)
        contacts_icon.setOnClickListener {
            presenter.onCloseClicked()
        }
        confirm.setOnClickListener {
            // Only the description is read here; phone and amount reach the presenter through the
            // watchers.
            presenter.onConfirmClicked(edit_desc.text.toString())
        }
    }

    override fun dismiss() {
        val intent = Intent(this, ContactsListActivity::class.java)
        // Uses request code 1, but onActivityResult below checks only RESULT_OK, not the code.
        startActivityForResult(intent, 1)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without data or with a cancelled pick, the phone field stays unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            edit_phone.setText(StringUtils.formatPhone(data.getStringExtra("phone")))
        }
    }

    companion object {
        /**
         * Sets the only extra this activity reads, which picks self or other transfer.
         */
        fun createIntent(packageContext: Context, transferSelf: Boolean): Intent {
            return Intent(packageContext, SbpTransferActivity::class.java).apply {
                putExtra("transferSelf", transferSelf)
            }
        }
    }
}
