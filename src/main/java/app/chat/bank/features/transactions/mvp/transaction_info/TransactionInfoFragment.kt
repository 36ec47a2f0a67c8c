/*
 * Shows one transaction passed in through navigation arguments and hands user actions to a Moxy
 * presenter built from that transaction. The presenter calls back through the view methods to fill
 * and update the screen. Dialog outcomes arrive as fragment results under fixed string keys:
 * comment edits, chosen file type and action, tax payment choice and loader clicks. Each result is
 * unpacked from its Bundle and passed to a presenter method. Listeners are registered in onCreate,
 * before any view exists, and views are wired in onViewCreated. Files are shared through a
 * FileProvider URI and a system chooser.
 */
package app.chat.bank.features.transactions.mvp.transaction_info

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentTransactionInfoBinding
import app.chat.bank.transactions.di.TransactionsComponent
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs.PaymentOrdersTaxDialog
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.transactions.enums.TypeAction
import app.chat.bank.features.transactions.enums.TypeFile
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.DependencyLocator
import java.io.File
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class TransactionInfoFragment : BaseFragment(R.layout.fragment_transaction_info), TransactionInfoView {

    val args by navArgs<TransactionInfoFragmentArgs>()

    val binding: FragmentTransactionInfoBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy, so the navigation arguments are read on first use; both the presenter factory and
     * onViewCreated read this value.
     */
    val transaction by lazy {
        args.transaction
    }

    /**
     * Gets the transactions component from DependencyLocator for this fragment and builds the
     * presenter through its factory from the transaction.
     */
    private val presenter: TransactionInfoPresenter by moxyPresenter {
        DependencyLocator.getComponent(TransactionsComponent::class.java, this)
            .getTransactionInfoPresenterFactory()
            .create(transaction)
    }
    /**
     * Created in onCreate and shown or dismissed by the view callbacks; it is null until then, so
     * the safe calls below do nothing before onCreate.
     */
    private var interruptedLoader: InterruptedLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the parent fragment manager; a result without a comment string is passed on
        // as an empty string rather than null.
        parentFragmentManager.setFragmentResultListener(
            "TransactionInfoEditCommentDialog.REQUEST_KEY_TRANSACTION_INFO",
            this,
            FragmentResultListener { _, bundle ->
                presenter.updateComment(bundle.getString("TransactionInfoEditCommentDialog.COMMENT_TEXT") ?: "")
            }
        )
        // This extension also registers on parentFragmentManager with this fragment as lifecycle
        // owner. Both casts throw if a value is missing or has another type.
        setFragmentResultListener("ChooseTypeTransactionsDialog.CHOOSED_TYPE_AND_ACTION") { _, bundle ->
            val typeFile = bundle.getSerializable("ChooseTypeTransactionsDialog.TYPE_FILE") as TypeFile
            val typeAction = bundle.getSerializable("ChooseTypeTransactionsDialog.TYPE_ACTION") as TypeAction
            presenter.downloadFile(typeFile, typeAction)
        }
        // The self option wins: if both keys are present only payTaxSelf runs, and with neither
        // key the result is ignored. The cast throws if the prefill data is absent.
        setFragmentResultListener("PaymentOrdersTaxBottomDialog.REQUEST_KEY_CLICK") { _, bundle ->
            val data = bundle.get("ARG_PREFILL_PAYMENT_DATA") as PrefillPaymentData
            if (bundle.containsKey("ARG_TAX_SELF_CLICKED")) {
                presenter.payTaxSelf(data)
            } else if (bundle.containsKey("ARG_TAX_OTHER_CLICKED")) {
                presenter.payTaxOther(data)
            }
        }
        interruptedLoader = InterruptedLoader()
        // Uses childFragmentManager because showContentState shows the loader there; only a result
        // carrying INTERRUPTED_CLICKED reaches onCommentSaved.
        childFragmentManager.setFragmentResultListener(
            "InterruptedLoader.REQUEST_KEY_CLICK",
            this,
            FragmentResultListener { _, bundle ->
                if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                    presenter.onCommentSaved()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.commentTextLabel.setOnClickListener {
            // A label with no text sends an empty string.
            presenter.saveComment(binding.commentTextLabel.mainText.orEmpty())
        }
        with(binding) {
            // Toolbar title and up navigation follow the navigation controller, using the app's
            // default app bar configuration.
            toolbar.setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
            name.text = transaction.name
            bank.text = transaction.bank
            description.text = transaction.description
            with(commentTextLabel) {
                // Keeps the comment on one line and ends it with an ellipsis when it is too long.
                setSingleLineMainText(true)
                setEllipsizeLineMainText(TextUtils.TruncateAt.END)
                setLabelStyle(R.style.TextRoboto_SmallPlusPlus)
                setLabelColor(R.color.text_gray)
                setMainTextColor(R.color.text_black)
                setOnClickListener {
                    presenter.saveComment(commentTextLabel.mainText.orEmpty())
                }
                // The lambda returns saveComment's result, which Android takes as whether the long
                // click was consumed.
                setOnLongClickListener {
                    presenter.saveComment(commentTextLabel.mainText.orEmpty())
                }
            }
            shareOrDownload.setOnClickListener {
                // Only notifies the presenter; no dialog or file action starts here.
                presenter.enableFlowUpdate()
            }
            binding.buttonReply.setOnClickListener {
                presenter.payWithTransactionData()
            }

            binding.buttonRepeat.setOnClickListener {
                presenter.onPayClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showAmount(newComment: SpannableString) {
        binding.apply {
            // The given text goes into the comment label, whatever the method name suggests.
            commentTextLabel.setMainText(newComment)
        }
    }

    override fun showRepeatButton() {
        // Makes the reply button visible; nothing in this class hides it again.
        binding.buttonReply.visibility = View.VISIBLE
    }

    override fun hideShareButton() {
        // Reveals the repeat button.
        binding.buttonRepeat.visibility = View.VISIBLE
    }

    override fun showContentState() {
        // Shows the loader in the child manager, whose click result is handled by the listener set
        // in onCreate.
        interruptedLoader?.show(childFragmentManager)
    }

    override fun hideLoading() {
        // Strips colour highlighting from the comment text
        val spannableText = binding.commentTextLabel.mainTextSpannable
        // Collects every foreground colour span over the whole text, from 0 to its length; spans
        // of other types stay in place.
        val spans = spannableText.getSpans(0, spannableText.length, ForegroundColorSpan::class.java)
        for (span in spans) {
            spannableText.removeSpan(span)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showPaymentInfo(path: String, mimeType: String) {
        val fileUrl = File(path)
        // getUriForFile throws IllegalArgumentException if the file is not under a path configured
        // for this provider authority.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "ru.diftechsvc.fileprovider",
            fileUrl
        )
        val intentShareFile = Intent()
        intentShareFile.action = Intent.ACTION_SEND
        intentShareFile.type = mimeType
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri)
        // This flag grants read access through the intent itself; the loop below adds explicit
        // read and write grants.
        intentShareFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A null title leaves the chooser title to the system default.
        val chooser = Intent.createChooser(intentShareFile, null)
        // Every app that can handle the chooser gets access to the shared file
        val resInfoList = requireActivity().packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireActivity().grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        requireActivity().startActivity(chooser)
    }

    override fun showErrorState() {
        // Dismisses the loader if it exists; the safe call skips this before onCreate.
        interruptedLoader?.dismiss()
    }

    override fun openPrefillPayment(prefillData: PrefillPaymentData) {
        // Shown on parentFragmentManager, the same manager on which the tax click listener in
        // onCreate listens.
        PaymentOrdersTaxDialog.newInstance(prefillData).show(parentFragmentManager)
    }

    override fun showDescription(amount: SpannableString) {
        with(binding) {
            // Inside with, the parameter amount shadows the binding's view, so this.amount names
            // the view.
            this.amount.text = amount

        }
    }

    override fun showDate(date: String) {
        binding.date.text = date
    }
}
