/*
 * Entry screen that wires its buttons to EnterPresenter and carries out the commands the presenter
 * sends back through EnterView. Every tap goes to the presenter first. Biometrics and registration
 * then come back here as view commands: biometrics starts a sign-in session on the lazily fetched
 * helper, and registration launches RegistrationActivity. The presenter and the helper both come
 * from AuthComponent through DependencyLocator.
 */
package app.chat.bank.features.auth.mvp.enter

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.features.debug.mvp.DebugMenuActivity
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.registration.flow.RegistrationActivity
import app.chat.bank.features.registration.flow.RegistrationFlowMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import core.common.di.DependencyLocator
import feature.flags.runtime.api.isEnabled
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class EnterFragment : BaseFragment(R.layout.fragment_enter), EnterView {
    /**
     * Moxy keys the presenter by this tag and calls the lambda only when it needs a new instance.
     */
    private val presenterDelegate = MoxyKtxDelegate<EnterPresenter>(
        mvpDelegate,
        EnterPresenter::class.java.name + ".presenter"
    ) {
        DependencyLocator.getComponent(AuthComponent::class.java, this).enterPresenter()
    }
    private val presenter: EnterPresenter by presenterDelegate

    /**
     * Fetched on first use, so the component lookup waits until biometrics is first requested.
     */
    private val demoHelper by lazy {
        DependencyLocator.getComponent(AuthComponent::class.java, this).demoSignInHelper()
    }

    override fun showBuild(build: String) {
        // The non-null assertion throws if this runs while the fragment has no view.
        view!!.findViewById<TextView>(R.id.tvBuild).run { text = build }
    }

    override fun showError(message: String) {
        MaterialAlertDialogBuilder(requireContext())
        .setMessage(message)
        .setPositiveButton(getString(R.string.ok), DismissListener)
        .create()
        .show()
    }

    override fun checkBiometrics() {
        // Skips starting when a session is already running, so a repeated biometrics command does
        // not open another one.
        if (!demoHelper.isInProgress()) {
            demoHelper.startSession()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.enter_login).setOnClickListener {
            presenter.openLogin()
        }
        view.findViewById<Button>(R.id.biometrics).setOnClickListener {
            presenter.checkBiometrics()
        }
        view.findViewById<Button>(R.id.support).setOnClickListener {
            presenter.openSupport()
        }
        view.findViewById<Button>(R.id.register).setOnClickListener {
            presenter.openRegistration()
        }
        // The debug button is made visible and clickable only under this flag; otherwise its
        // visibility stays as the layout sets it.
        if (AppFeature.DEBUG_MENU.isEnabled()) {
            val debugMenuCallButton = view.findViewById<ImageView>(R.id.debug_menu)
            debugMenuCallButton.visibility = View.VISIBLE
            debugMenuCallButton.setOnClickListener {
                startActivity(Intent(requireContext(), DebugMenuActivity::class.java))
            }
        }
    }

    override fun openRegistration() {
        startActivity(RegistrationActivity.createIntent(
            context = requireContext(),
            flowMode = RegistrationFlowMode.REGISTER
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One stateless instance serves as the OK handler for every error dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
