/*
 * Shows the SBP payments menu and turns taps into screen changes through SbpPaymentPresenter,
 * which Moxy keeps across activity recreation. Each resume asks the presenter for the block
 * status, and the answer decides which of the two toggle buttons stay visible. Button clicks go to
 * the presenter, which calls back into the view methods here to open the switch-status,
 * default-bank, offer or transfer screens. What the offer screen returns decides whether this
 * screen stays open or closes.
 */
package app.chat.bank.transfers.sbp

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat.bank.ChatApplication
import app.chat.bank.transfers.sbp.domain.SbpBlockStatus
import app.chat.bank.transfers.sbp.settings.SbpSwitchStatusActivity
import app.chat.bank.ui.activities.BaseActivity
import app.chat.bank.ui.activities.sbp.SbpDefaultBankActivity
import app.chat.bank.ui.activities.sbp.SbpOfertaActivity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_sbp_payments.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpPaymentActivity : BaseActivity(), SbpBlockView {
    @Inject
    lateinit var presenterProvider: Provider<SbpPaymentPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because the presenter delegate reads
        // presenterProvider, a lateinit field that throws if the presenter is created before it is
        // set.
        ChatApplication.getInstance().appComponent.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        setProgressEnabled(true)
        setContentView(R.layout.activity_sbp_payments)
        setToolbarTitle(R.string.sbp_title)
        setDefaultBackButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the block status is fetched again each time
        // the user comes back from another screen.
        presenter.loadBlockStatus()
    }

    override fun showSuccess() {
        startScreen(SbpDefaultBankActivity::class.java)
    }

    /**
     * Opens the switch-status screen with INACTIVE; the presenter calls this when the
     * allow-receiving button is tapped.
     */
    override fun showLoading() {
        showSwitchStatus(SbpSwitchStatusActivity.SbpStatus.INACTIVE)
    }

    override fun hideLoading() {
        showSwitchStatus(SbpSwitchStatusActivity.SbpStatus.ACTIVE)
    }

    /**
     * Opens the offer screen with request code 1; whatever it returns is handled in
     * onActivityResult below.
     */
    override fun showPhoneInput() {
        startActivityForResultClass(SbpOfertaActivity::class.java, 1)
    }

    /**
     * Opens the transfer screen with transferSelf false; reached from the sbp_transfer_other
     * button.
     */
    override fun showConfirmation() {
        startActivity(SbpTransferActivity.createIntent(this, false))
    }

    /**
     * Opens the transfer screen with transferSelf true; reached from the sbp_transfer_self button.
     */
    override fun showError() {
        startActivity(SbpTransferActivity.createIntent(this, true))
    }

    /**
     * For a known status exactly one button shows: BLOCKED shows only allow_payments_receiving and
     * ALLOWED shows only block. UNKNOWN, which the presenter also sends when loading fails, shows
     * both.
     */
    override fun showBlockStatus(status: SbpBlockStatus) {
        when (status) {
            SbpBlockStatus.BLOCKED -> {
                allow_payments_receiving.visibility = View.VISIBLE
                block.visibility = View.GONE
            }

            SbpBlockStatus.ALLOWED -> {
                allow_payments_receiving.visibility = View.GONE
                block.visibility = View.VISIBLE
            }

            SbpBlockStatus.UNKNOWN -> {
                allow_payments_receiving.visibility = View.VISIBLE
                block.visibility = View.VISIBLE
            }
        }
    }

    override fun initViews() {
        allow_payments_receiving.setOnClickListener {
            presenter.onInactiveClicked()
        }
        sbp_default_bank.setOnClickListener {
            presenter.onDefaultBankClicked()
        }
        sbp_transfer_self.setOnClickListener {
            presenter.onSelfTransferClicked()
        }
        sbp_transfer_other.setOnClickListener {
            presenter.onOtherTransferClicked()
        }
        block.setOnClickListener {
            presenter.onActiveClicked()
        }
    }

    /**
     * The request code is not checked. A "result" extra containing "ok" hides the progress layout
     * and keeps the screen. No data, as after pressing back, or any other value closes this
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.getStringExtra("result")
                        ?.contains("ok") == true) {
            setProgressLayoutVisibility(View.GONE)
        } else {
            finish()
        }
    }

    /**
     * The target class is passed separately; the Intent here only carries the status under
     * "EXTRA_STATUS".
     */
    private fun showSwitchStatus(status: SbpSwitchStatusActivity.SbpStatus) {
        startActivityWithExtras(SbpSwitchStatusActivity::class.java, Intent().apply {
            putExtra("EXTRA_STATUS", status)
        })
    }

}
