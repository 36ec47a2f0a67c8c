/*
 * A screen for editing a transaction comment, opened with the account, id, date and current
 * comment as navigation arguments. The fragment passes the edited text to the presenter on save
 * and shows or dismisses an InterruptedLoader as the presenter directs. A click on the loader
 * cancels the save. Tag ranges in the text are coloured as the user types. On success it sends the
 * new comment as fragment results to the activity's and the parent's fragment managers, then goes
 * back.
 */
package app.chat.bank.features.transactions.mvp.edit_comment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentTransactionInfoEditCommentBinding
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import app.chat.bank.transactions.di.TransactionsComponent
import app.chat.bank.transactions.util.getTagsIndexIntervals
import app.chat.bank.transactions.util.setColor
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class TransactionInfoEditCommentFragment : BaseFragment(R.layout.fragment_transaction_info_edit_comment), TransactionInfoEditCommentView {

    private val binding: FragmentTransactionInfoEditCommentBinding by viewBinding(CreateMethod.BIND)

    private val presenter by moxyPresenter {
        DependencyLocator.getComponent<TransactionsComponent>(this).getTransactionInfoEditCommentPresenter()
    }

    /**
     * Read from the navigation bundle through TransactionInfoEditCommentFragmentArgs.fromBundle;
     * missing keys come back as empty strings.
     */
    val args: TransactionInfoEditCommentFragmentArgs by navArgs()

    /**
     * Lazy because the colour needs requireContext, which works only once the fragment is
     * attached.
     */
    private val commentTextWatcher by lazy {
        HighlightTextWatcher(
            ContextCompat.getColor(
                requireContext(),
                R.color.transactions_blue_text
            )
        )
    }

    /**
     * Nullable until onViewCreated assigns it, so the view-state methods use safe calls.
     */
    private var interruptedLoader: InterruptedLoader? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController(findNavController(), getDefaultAppBarConfiguration())

        // The watcher is added before setText, so the initial comment passes through
        // afterTextChanged and its tags are coloured at once.
        binding.commentEditText.addTextChangedListener(commentTextWatcher)
        binding.commentEditText.setText(SpannableStringBuilder(args.comment))

        binding.saveButton.setOnClickListener {
            // The typed text is sent with the account, id and date from the arguments; the
            // presenter decides when the loader appears.
            presenter.saveComment(args.account, args.id,args.date, binding.commentEditText.text.toString())
        }

        // A loader restored in the child fragment manager is reused, else a fresh one is made.
        // showContentState and showErrorState act only on this instance.
        interruptedLoader = childFragmentManager.fragments.filterIsInstance<InterruptedLoader>().firstOrNull()
            ?: InterruptedLoader()
        // The loader reports clicks to this fragment through the child fragment manager; a result
        // containing INTERRUPTED_CLICKED cancels the pending save.
        childFragmentManager.setFragmentResultListener(
            "InterruptedLoader.REQUEST_KEY_CLICK",
            this
        ) { _, result ->
            if (result.containsKey("INTERRUPTED_CLICKED")) {
                presenter.cancelSaving()
            }
        }
    }

    override fun showContentState() {
        // Returns early if the loader is already added, so a repeated call does not show it a
        // second time.
        if (interruptedLoader?.isAdded == true) return
        interruptedLoader?.show(childFragmentManager)
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCommentSaved(comment: String) {
        // The activity-level result carries both the transaction id and the new text, so a
        // listener there can tell which transaction changed.
        requireActivity().supportFragmentManager.setFragmentResult(
            "TransactionInfoEditCommentDialog.REQUEST_KEY_TRANSACTIONS",
            bundleOf(
                "TransactionInfoEditCommentDialog.TRANSACTION_ID" to args.id,
                "TransactionInfoEditCommentDialog.COMMENT_TEXT" to comment
            )
        )
        // The parent-level result carries only the text.
        parentFragmentManager.setFragmentResult(
            "TransactionInfoEditCommentDialog.REQUEST_KEY_TRANSACTION_INFO",
            bundleOf(
                "TransactionInfoEditCommentDialog.COMMENT_TEXT" to comment
            )
        )
        // Both results are set before leaving, so listeners receive them when this screen closes.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Recolours the whole text after every edit.
     */
    class HighlightTextWatcher(private val color: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Clears every foreground colour span before reapplying them. Otherwise spans from
            // earlier edits would stay on text that is no longer a tag.
            s?.let { editable ->
                editable.getSpans(0, s.length, ForegroundColorSpan::class.java).forEach {
                    editable.removeSpan(it)
                }
                // Each interval is a start and end pair passed directly to setColor.
                s.getTagsIndexIntervals().forEach {
                    s.setColor(color, it.first, it.second)
                }
            }
        }
    }

}
