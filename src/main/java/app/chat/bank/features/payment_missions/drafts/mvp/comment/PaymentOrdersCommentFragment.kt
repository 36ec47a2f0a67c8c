/*
 * Comment editing screen. It injects its dependencies, builds a presenter from navigation
 * arguments, forwards text edits and button taps to it, and renders whatever the presenter
 * commands. When it closes, it publishes the comment, or null, as a fragment result under
 * REQUEST_KEY and then navigates up.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class PaymentOrdersCommentFragment : BaseFragment(R.layout.fragment_payment_order_comment),
    PaymentOrdersCommentView {

    companion object {
        const val REQUEST_KEY = "PaymentOrdersCommentFragment.REQUEST_KEY"
        const val KEY_COMMENT = "PaymentOrdersCommentFragment.KEY_COMMENT"
    }

    val args: PaymentOrdersCommentFragmentArgs by navArgs()

    /**
     * Created on first access from the injected factory, so presenterFactory must already be set
     * by then; amount is parsed from text, and a non-numeric value throws NumberFormatException.
     */
    private val presenter: PaymentOrdersCommentPresenter by moxyPresenter {
        presenterFactory.create(
            commentText = args.commentText,
            accountNumber = args.accountNumber,
            orderId = args.orderId,
            id = args.id,
            amount = args.amount.toDouble(),
            bankDoc = args.bankDoc,
            signDoc = args.signDoc
        )
    }

    @Inject
    lateinit var presenterFactory: PaymentOrdersCommentPresenter.Factory

    /**
     * Injects presenterFactory from the shared payment mission component, which must already exist
     * when this runs.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getPaymentMissionComponent().injectComment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.image_close).setOnClickListener { presenter.onCloseClick() }

        // Every edit is reported, so the presenter re-evaluates after each keystroke whether
        // saving is allowed.
        requireView().findViewById<TextInputEditText>(R.id.text_edit_comment).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onCommentChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Save sends the field's current text, not the last value the watcher reported.
        requireView().findViewById<Button>(R.id.button_save).setOnClickListener {
            presenter.onSaveClick(requireView().findViewById<AppCompatEditText>(R.id.text_edit_comment).text.toString())
        }
    }

    /**
     * A null message, such as from an exception without one, falls back to a generic string
     * resource.
     */
    override fun showError(message: String?) {
        Toast.makeText(
            requireContext(),
            message ?: getString(R.string.payment_orders_comment_unknown_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showComment(comment: String) {
        requireView().findViewById<TextInputEditText>(R.id.text_edit_comment).setText(comment)
    }

    /**
     * Listeners registered for REQUEST_KEY read KEY_COMMENT; it holds null when the screen closed
     * without saving, which lets them tell a cancel from a saved comment.
     */
    override fun closeScreen(comment: String?) {
        setFragmentResult(
            REQUEST_KEY, bundleOf(
                KEY_COMMENT to comment
            )

        )

        findNavController().navigateUp()
    }

    override fun setSaveEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.button_save).isEnabled = enabled
    }
}
