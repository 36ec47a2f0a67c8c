/*
 * Fingerprint-offer screen whose confirm and close buttons feed AuthFingerprintPresenter, and
 * which renders the loader commands the presenter sends. Two loader mechanisms exist: a modal
 * InterruptedLoaderDialog shown by showContentState and dismissed by showErrorState, and an inline
 * progress layout toggled by setVisible, with the LOADERS flag choosing between them.
 */
package app.chat.bank.features.auth.mvp.fingerprint

import android.os.Bundle
import android.view.View
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.databinding.FragmentAuthFingerprintBinding
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.interrupted.view.dialog.InterruptedLoaderDialog
import app.chat.bank.tools.extensions.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.DependencyLocator
import feature.flags.runtime.api.isEnabled
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class AuthFingerprintFragment : BaseFragment(R.layout.fragment_auth_fingerprint), AuthFingerprintView {
    /**
     * Holds only the most recently shown dialog; each showContentState call replaces it, so
     * showErrorState dismisses that last one.
     */
    private var progressDialog: InterruptedLoaderDialog? = null

    private val presenterDelegate = MoxyKtxDelegate<AuthFingerprintPresenter>(
        mvpDelegate,
        AuthFingerprintPresenter::class.java.name + ".presenter"
    ) {
        DependencyLocator.getComponent(AuthComponent::class.java, this).fingerprintPresenter()
    }
    private val presenter: AuthFingerprintPresenter by presenterDelegate

    /**
     * BIND binds to the view already inflated from the layout given to BaseFragment rather than
     * inflating a new one.
     */
    private val bindingDelegate = viewBinding<FragmentAuthFingerprintBinding>(CreateMethod.BIND)
    private val binding by bindingDelegate

    override fun showContentState() {
        progressDialog = InterruptedLoaderDialog()
        progressDialog?.let { it.show(childFragmentManager) }
    }

    override fun showErrorState() {
        progressDialog?.dismiss()
    }

    /**
     * With LOADERS enabled the inline layout stays hidden whatever is passed, since the dialog
     * shows progress instead.
     */
    override fun setVisible(visible: Boolean) = if (AppFeature.LOADERS.isEnabled()) {
        binding.includeProgressLayout.root.visibility = View.GONE
    } else {
        binding.includeProgressLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.useFingerprintButton.setOnClickListener {
            presenter.onConfirm()
        }

        binding.closeButton.setOnClickListener {
            presenter.onCancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
