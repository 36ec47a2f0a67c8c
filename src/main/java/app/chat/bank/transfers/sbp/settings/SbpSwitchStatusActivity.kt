/*
 * Screen that switches SBP to the opposite of its current status. The status comes from the
 * intent, picks the title, description and button texts for the opposite state, and is handed to
 * the presenter through the assisted factory. A button tap asks the presenter to confirm. The
 * presenter then either opens the confirm dialog or, through a callback it registers, calls
 * showResult, which opens the result screen and closes this one.
 */
package app.chat.bank.transfers.sbp.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.chat.bank.ChatApplication
import app.chat.bank.ui.activities.BaseActivity
import app.chat.bank.ui.activities.sbp.SbpResultActivity
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpSwitchStatusActivity : BaseActivity(), SbpSwitchStatusView {

    companion object {

        private const val EXTRA_STATUS = "EXTRA_STATUS"
    }

    enum class SbpStatus {
        ACTIVE,
        INACTIVE
    }

    @Inject
    lateinit var presenterFactory: SbpSwitchStatusPresenter.PresenterFactory

    /**
     * Built through the assisted factory so the status from the intent reaches the presenter
     * constructor.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create(status)
    }

    /**
     * Read from the intent on every access, so a missing or non-SbpStatus extra makes the cast
     * throw.
     */
    private val status: SbpStatus
        get() = intent.getSerializableExtra(EXTRA_STATUS) as SbpStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterFactory is set before the presenter
        // can be created.
        ChatApplication.getInstance().appComponent.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sbp_switch_status)

        val toolbarTitle = when (status) {
            SbpStatus.ACTIVE -> R.string.sbp_settings_switch_to_inactive_title
            SbpStatus.INACTIVE -> R.string.sbp_settings_switch_to_active_title
        }
        setToolbarTitle(toolbarTitle)
        setDefaultBackButton()
    }

    override fun showConfirmDialog() {
        ActionConfirmDialog.newInstance().show(supportFragmentManager, null)
    }

    override fun showResult() {
        val intent = Intent(this, SbpResultActivity::class.java)
        intent.putExtra("title", getString(R.string.operation_result_success))
        // ACTIVE yields the switch-to-inactive success text and INACTIVE the switch-to-active one,
        // matching the title chosen in onCreate.
        val description = when (status) {
            SbpStatus.ACTIVE -> R.string.sbp_settings_switch_to_inactive_success
            SbpStatus.INACTIVE -> R.string.sbp_settings_switch_to_active_success
        }
        intent.putExtra("description", getString(description))
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the result does
        // not return here.
        finish()
    }

    override fun initViews() {
        when (status) {
            SbpStatus.ACTIVE -> {
                findViewById<AppCompatTextView>(R.id.tv_description).setText(R.string.sbp_settings_switch_to_inactive_description)
                findViewById<AppCompatButton>(R.id.bt_save).setText(R.string.sbp_button_sign_and_confirm)
            }
            SbpStatus.INACTIVE -> {
                findViewById<AppCompatTextView>(R.id.tv_description).setText(R.string.sbp_settings_switch_to_active_description)
                findViewById<AppCompatButton>(R.id.bt_save).setText(R.string.sbp_button_sign_and_allow)
            }
        }
        findViewById<AppCompatButton>(R.id.bt_save).setOnClickListener {
            presenter.confirm()
        }
    }

}
