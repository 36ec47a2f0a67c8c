/*
 * Screen that lists the tariffs for an account and lets the user change or cancel them, or open an
 * offers page. The presenter is built through MoxyKtxDelegate from the injected factory, using the
 * account number read from the launch intent. A first-launch flag from the intent changes several
 * things: it removes the back button, shows the bottom button bar, hides the per-tariff change
 * buttons and ignores back presses. The presenter drives everything else through the TariffsView
 * callbacks: list, progress, dialog and navigation.
 */
package app.chat.bank.tariffs.mvp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.ChatApplication
import app.chat.bank.tariffs.domain.model.Tariff
import app.chat.bank.features.auth.flow.AuthActivity
import app.chat.bank.features.correspondence.flow.CorrespondenceActivity
import app.chat.bank.features.correspondence.flow.StartScreen
import app.chat.bank.ui.activities.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class TariffsInfoActivity :
    BaseActivity(),
    TariffsView {

    @Inject
    lateinit var presenterFactory: TariffsInfoPresenter.PresenterFactory

    /**
     * The tag lets Moxy find the same presenter again after a configuration change instead of
     * calling the factory a second time.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        "${TariffsInfoPresenter::class.java.name}.presenter"
    ) {
        presenterFactory.create(accountNumber)
    }

    private val presenter: TariffsInfoPresenter
            by presenterDelegate

    /**
     * Read from the intent on every access. Only intents made by start set it to true, and intents
     * from createIntent leave it false.
     */
    private val isFirstLaunch: Boolean
        get() = intent.getBooleanExtra(
            EXTRA_FIRST_LAUNCH, false
        )

    /**
     * Null when the screen was opened with start, which puts no account number; the null goes to
     * the presenter factory as is.
     */
    private val accountNumber: String?
        get() = intent.getStringExtra(
            EXTRA_ACCOUNT_NUMBER
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenterFactory is set before
        // anything in the base onCreate can reach the presenter; reading it earlier would throw
        // UninitializedPropertyAccessException.
        ChatApplication.getInstance().appComponent
            .getTariffsComponent()
            .bindActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tariffs)
        setToolbarTitle(R.string.tariff_screen_title)
        if (!isFirstLaunch) setDefaultBackButton()
        setupButtons()
    }

    /**
     * Only the layout manager is set here, because the adapter is attached later in showTariffs
     * once data arrives.
     */
    override fun initViews() {
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(this@TariffsInfoActivity)
        }
        findViewById<ConstraintLayout>(R.id.layout_buttons)
            .isVisible = isFirstLaunch
    }

    /**
     * cancelButton asks the presenter to reset tariffs, which closes the screen on success, while
     * offerButton only opens the cancel dialog.
     */
    private fun setupButtons() {
        findViewById<Button>(R.id.cancelButton)
            .setOnClickListener { presenter.cancelTariffs() }
        findViewById<Button>(R.id.offerButton)
            .setOnClickListener { presenter.onCancelRequested() }
    }

    // On the first launch the screen can only be left through its buttons
    override fun onBackPressed() {
        if (!isFirstLaunch) super.onBackPressed()
    }

    /**
     * Each call builds a new adapter that replaces the old one. On first launch the per-tariff
     * change button is hidden, and a change click passes the tariff's account number to the
     * presenter.
     */
    override fun showTariffs(tariffs: List<Tariff>) {
        findViewById<RecyclerView>(R.id.list)
            .adapter = TariffsAdapter(
            offers = tariffs,
            hideChangeButton = isFirstLaunch,
            onChangeTariffClicked = { presenter.onAccountSelected(it) },
            onLearnMoreClicked = { presenter.onOfferRequested() }
        )
    }

    /**
     * The presenter passes this to handleProgress, so it toggles the loading indicator while
     * tariffs load.
     */
    override fun setVisible(isVisible: Boolean) {
        findViewById<ContentLoadingProgressBar>(R.id.progress).isVisible = isVisible
    }

    /**
     * Opens a fixed offers web page in whatever app handles ACTION_VIEW for that URI.
     */
    override fun navigateToLearnMore() {
        Intent(Intent.ACTION_VIEW).apply {
            val uriSite = "https://bank.example/business/offers/RKO"
            data = Uri.parse(uriSite)
            startActivity(this)
        }
    }

    override fun navigateToAuth() {
        startActivity(AuthActivity.createIntent(this))
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * The negative button logs the user out through the presenter, and the positive confirm button
     * only closes the dialog.
     */
    override fun showCancelDialog() {
        MaterialAlertDialogBuilder(this, R.style.CancelAlertDialog)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.background_card))
            .setTitle(getString(R.string.tariff_cancel_dialog_title))
            .setMessage(getString(R.string.tariff_cancel_dialog_message))
            .setNegativeButton(getString(R.string.tariff_cancel_dialog_cancel)) { _, _ ->
                presenter.logout()
            }
            .setPositiveButton(
                getString(R.string.tariff_cancel_dialog_confirm),
                NoOpClickListener
            )
            .show()
    }

    override fun navigateToChangeTariff() {
        startActivity(CorrespondenceActivity.createIntent(this, StartScreen.CREATE))
    }

    /**
     * One shared listener whose tap does nothing but let the dialog close.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            // no-op
        }
    }

    /**
     * start opens the screen in first-launch mode. createIntent returns a bare Intent with no
     * target class, carrying only the account number and leaving first launch off.
     */
    companion object Navigator {

        private const val EXTRA_FIRST_LAUNCH = "EXTRA_FIRST_LAUNCH"
        private const val EXTRA_ACCOUNT_NUMBER = "EXTRA_ACCOUNT_NUMBER"

        fun start(context: Context) {
            val intent = Intent(context, TariffsInfoActivity::class.java)
                .putExtra(EXTRA_FIRST_LAUNCH, true)
            context.startActivity(intent)
        }

        fun createIntent(accountNumber: String?): Intent {
            return Intent()
                .putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
        }
    }
}
