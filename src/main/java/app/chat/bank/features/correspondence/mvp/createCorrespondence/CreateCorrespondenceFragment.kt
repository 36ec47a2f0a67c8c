/*
 * Hosts the form for writing a correspondence, made of an account choice, a message and
 * attachments. A Moxy presenter drives the form through the view interface methods, and the
 * fragment sends typed text, clicks, picker and camera results and child dialog results back to
 * the presenter. Files arrive through a storage permission request that opens the document picker,
 * limited to mimeTypes. Photos arrive through a camera permission request, after which the
 * presenter takes the picture and attachFile launches the camera with a Uri the presenter
 * supplies. Child dialogs reply through fragment result keys registered in onCreate and
 * onViewCreated, and the error key is registered again before each send.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.correspondence.enums.ChooseAttachmentItem
import app.chat.bank.features.correspondence.mvp.createCorrespondence.h.SelectedAccountUiModel
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentAdapter
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentUiModel
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import app.chat.bank.ui.views.TextLabelButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class CreateCorrespondenceFragment : BaseFragment(R.layout.fragment_create_correspondence),
    CreateCorrespondenceView {

    companion object {
        /**
         * Passed to OpenDocument as the accepted types, so the picker offers only documents
         * matching one of these entries, with images of any subtype allowed.
         */
        private val mimeTypes = arrayOf(
            "image/*",
            "text/plain",
            "application/pdf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/csv",
            "text/comma-separated-values",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
    }

    /**
     * Filled by onPreCreate; the moxyPresenter delegate calls get() only when Moxy first needs the
     * presenter, so injection has to happen before then.
     */
    @Inject
    lateinit var presenterProvider: Provider<CreateCorrespondencePresenter>

    /**
     * Built in onViewCreated, so showRecipients works only once the view exists.
     */
    private lateinit var adapter: AttachmentAdapter
    /**
     * Holds the latest rationale dialog so onDestroyView can dismiss it; a new dialog replaces the
     * reference without closing the previous one.
     */
    private var messageDialog: AlertDialog? = null
    /**
     * Assigned only in showEmptyState, and showCamera dismisses it, so showCamera requires
     * showEmptyState to have run first.
     */
    private lateinit var actionConfirmDialog: ActionConfirmDialog
    /**
     * Both launchers are assigned in onCreate; launching before that fails on the uninitialized
     * property.
     */
    private lateinit var openDocumentLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var takeImageResultLauncher: ActivityResultLauncher<Uri>
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Registered as a property initializer because launchers must exist before the fragment is
     * started. If granted, closeScreen opens the document picker. Otherwise the request is
     * launched again from the OK button of the rationale dialog, or a toast explains the need.
     */
    private val requestStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            closeScreen()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            showMessageDialog(
                getString(R.string.permission_storage)
            ) { showSuccess() }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.permission_storage),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * On grant the presenter takes the picture. When a rationale is due, OK in the dialog runs
     * showLoadingStarted, which launches this same request again. Otherwise only the toast can
     * inform the user, because no system prompt will appear.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            presenter.takePicture()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            )
        ) {
            showMessageDialog(
                getString(R.string.permission_camera)
            ) { showLoadingStarted() }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.permission_camera),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A cancelled pick yields null and is dropped; any chosen Uri goes to the presenter as a new
     * attachment.
     */
    private fun registerPhotoPicker() {
        openDocumentLauncher =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                if (uri != null) {
                    presenter.onAttachmentChosen(uri)
                }
            }
    }

    /**
     * TakePicture writes to the Uri given at launch and returns only a flag; failures stop here,
     * so onCameraResult only ever receives true.
     */
    private fun registerCameraLauncher() {
        takeImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                if (isSuccess) {
                    presenter.onCameraResult(isSuccess)
                }
            }
    }

    /**
     * OK runs action through ConfirmClickListener, and Cancel only closes the dialog.
     */
    private fun showMessageDialog(message: String, action: () -> Unit) {
        messageDialog = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, ConfirmClickListener(action))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Opens the system document picker; the answer comes back through the callback set up in
     * registerPhotoPicker.
     */
    override fun closeScreen() {
        openDocumentLauncher.launch(mimeTypes)
    }

    /**
     * Asks for read storage permission; requestStoragePermissionLauncher handles the answer and
     * opens the picker on grant.
     */
    override fun showSuccess() {
        requestStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun showCamera() {
        actionConfirmDialog.dismiss()
    }

    /**
     * Runs callback at once unless the system reports a rationale is due for permission, in which
     * case callback waits for OK in the message dialog. For example, on a first request no
     * rationale is due, so callback runs immediately.
     */
    override fun showConfirmDialog(permission: String, message: String, callback: () -> Unit) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
            showMessageDialog(message, callback)
        } else {
            callback()
        }
    }

    /**
     * Supplies presenterProvider through the application's transaction component; this must
     * precede the first access to presenter.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getTransactionComponent().injectCreateCorrespondence(this)
    }

    /**
     * Asks for camera permission; requestCameraPermissionLauncher handles the answer.
     */
    override fun showLoadingStarted() {
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Tells the user an attachment exceeds the size limit.
     */
    override fun showFileChooser() {
        Toast.makeText(
            requireContext(),
            R.string.correspondence_attachment_max_size,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Starts the camera, which saves the photo to uri; the outcome arrives in the callback set up
     * in registerCameraLauncher.
     */
    override fun attachFile(uri: Uri) {
        takeImageResultLauncher.launch(uri)
    }

    override fun showFileError() {
        Toast.makeText(
            requireContext(),
            R.string.correspondence_attachment_error,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Shows the list even when attachmentsList is empty; only clearInput hides it again.
     */
    override fun showRecipients(attachmentsList: List<AttachmentUiModel>) {
        requireView().requireViewById<RecyclerView>(R.id.attachments).isVisible = true
        adapter.submitList(attachmentsList)
    }

    /**
     * Tells the user the form is not filled in.
     */
    override fun showAttachmentsLoading() {
        Toast.makeText(
            requireContext(),
            R.string.correspondence_not_filled,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Result listeners and launchers are registered here, once per fragment instance, so they
     * outlive view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the presence of the key is checked; its value is ignored.
        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, result ->
            if (result.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onCloseClicked()
            }
        }

        // Keys are checked in this order, so success wins if several are present. The error text
        // may be null and is passed on as is, and a bundle with none of these keys is ignored.
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, result ->
            if (result.containsKey("ARG_SUCCESS_RESULT")) {
                presenter.onSignClicked()
            } else if (result.containsKey("ARG_ERROR_RESULT")) {
                presenter.showErrorDialog(result.getString("ARG_ERROR_TEXT"))
            } else if (result.containsKey("ARG_REPEAT_RESULT")) {
                presenter.onSendClicked()
            }
        }

        setFragmentResultListener("SuccessDialogFragment.REQUEST_KEY_CLICK") { _, result ->
            if (result.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onBackPressed()
            }
        }

        // First registration of the error listener; the send button registers it again.
        listenToErrorDialog()

        // The result must carry a ChooseAttachmentItem under ATTACHMENT; a missing or differently
        // typed value makes the cast throw.
        setFragmentResultListener("ChooseAttachmentsDialog.CHOICE") { _, result ->
            presenter.onAttachmentChosen(
                result.getSerializable("ChooseAttachmentsDialog.ATTACHMENT") as ChooseAttachmentItem,
            )
        }
        // Registration has to happen here, since registering for activity results after the
        // fragment is started throws.
        registerPhotoPicker()
        registerCameraLauncher()
    }

    /**
     * The departments sheet listens under the same key, and the manager drops the key when the sheet
     * ends, so the form listens again before each send.
     */
    private fun listenToErrorDialog() {
        // Setting a listener for a key replaces any earlier one, so repeated calls leave a single
        // active listener. Close passes the dialog's tag, possibly null, so the presenter can tell
        // which error was closed, while the optional button sends again.
        setFragmentResultListener("ErrorDialogFragment.REQUEST_KEY_CLICK") { _, result ->
            val tag = result.getString("ARG_TAG")
            if (result.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onErrorDialogResult(tag)
            } else if (result.containsKey("ARG_OPTIONAL_CLICKED")) {
                presenter.onSendClicked()
            }
        }
    }

    /**
     * Closes any open rationale dialog along with the view so it does not stay on screen once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        messageDialog?.dismiss()
        messageDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and icon are set after setupWithNavController so they replace whatever it applies
        // from the current destination.
        requireView().requireViewById<MaterialToolbar>(R.id.toolbar).setupWithNavController(
            findNavController(), getDefaultAppBarConfiguration()
        )
        requireView().requireViewById<MaterialToolbar>(R.id.toolbar)
            .setTitle(R.string.correspondence_create_toolbar_title)
        requireView().requireViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.back_button_blue)

        // Row removal clicks go straight to presenter::onAttachmentRemoved.
        adapter = AttachmentAdapter(presenter::onAttachmentRemoved)
        requireView().requireViewById<RecyclerView>(R.id.attachments).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().requireViewById<RecyclerView>(R.id.attachments).adapter = adapter
        // A missing account number is ignored; otherwise the presenter receives the selected
        // number.
        setFragmentResultListener("REQUEST_KEY") { _, result ->
            result.getString("SELECTED_ACCOUNT_NUMBER")?.let {
                presenter.onAccountSelected(it)
            }
        }
        // Any result on this key, whatever its bundle holds, makes the presenter show the selected
        // account again.
        setFragmentResultListener("DEPARTMENTS_REQUEST_KEY") { _, _ ->
            presenter.showSelectedAccount()
        }
        requireView().requireViewById<TextLabelButton>(R.id.department)
            .setOnClickListener {
                presenter.onAccountsClicked()
            }
        // The empty placeholder and the filled card both open account selection, while the
        // department button calls onAccountsClicked.
        requireView().requireViewById<TextView>(R.id.accountEmpty).setOnClickListener {
            presenter.openAccountSelection()
        }
        requireView().requireViewById<View>(R.id.department_card_view).setOnClickListener {
            presenter.openAccountSelection()
        }
        requireView().requireViewById<TextInputEditText>(R.id.message)
            .addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // nothing
                    }

                    // Every change sends the full current text, and a null sequence becomes an
                    // empty string, so the presenter always receives a non-null value.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val text = s?.toString() ?: ""
                        presenter.onMessageEntered(text)
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // nothing
                    }
                }
            )
        requireView().requireViewById<TextView>(R.id.add_file).setOnClickListener {
            presenter.openAttachmentPicker()
        }
        requireView().requireViewById<Button>(R.id.sendButton).setOnClickListener {
            // Registering first makes sure an error raised by this send reaches this fragment's
            // listener.
            listenToErrorDialog()
            presenter.onSendClicked()
        }
    }

    /**
     * Swaps the empty placeholder for the account group and fills it. Each icon is hidden when its
     * resource id is null and shown otherwise, so a later model never leaves an earlier icon
     * visible.
     */
    override fun showDepartment(accountUiModel: SelectedAccountUiModel) {
        requireView().requireViewById<TextView>(R.id.accountEmpty).isVisible = false
        requireView().requireViewById<Group>(R.id.accountGroup).isVisible = true
        requireView().requireViewById<TextView>(R.id.accountName).text =
            accountUiModel.accountName
        if (accountUiModel.accountIconId == null) {
            requireView().requireViewById<ImageView>(R.id.accountIcon).isVisible = false
        } else {
            requireView().requireViewById<ImageView>(R.id.accountIcon).isVisible = true
            requireView().requireViewById<ImageView>(R.id.accountIcon).setImageResource(
                accountUiModel.accountIconId
            )
        }
        requireView().requireViewById<TextView>(R.id.accountType).text =
            accountUiModel.accountType
        if (accountUiModel.accountPaymentSystemIconId == null) {
            requireView().requireViewById<ImageView>(R.id.accountPaymentSystemIcon).isVisible = false
        } else {
            requireView().requireViewById<ImageView>(R.id.accountPaymentSystemIcon).isVisible = true
            requireView().requireViewById<ImageView>(R.id.accountPaymentSystemIcon).setImageResource(
                accountUiModel.accountPaymentSystemIconId
            )
        }
        requireView().requireViewById<TextView>(R.id.accountNumberMasked).text =
            accountUiModel.accountNumber
    }

    override fun setSendEnabled(isEnabled: Boolean) {
        requireView().requireViewById<Button>(R.id.sendButton).isEnabled = isEnabled
    }

    /**
     * Only hides the attachment list; the message text and adapter contents are left unchanged.
     */
    override fun clearInput() {
        requireView().requireViewById<RecyclerView>(R.id.attachments).isVisible = false
    }

    override fun setLoading(isLoading: Boolean) {
        // Shows or hides the progress overlay.
        requireView().requireViewById<RelativeLayout>(R.id.progress_layout).isVisible = isLoading
    }

    override fun showTitle(departmentName: String) {
        requireView().requireViewById<TextLabelButton>(R.id.department).setMainText(SpannableString(departmentName))
    }

    /**
     * Tells the user the attachment count limit has been reached.
     */
    override fun showDatePicker() {
        Toast.makeText(
            requireContext(),
            R.string.correspondence_attachment_max_count,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Creates a new dialog on each call and keeps only the latest, which showCamera later
     * dismisses.
     */
    override fun showEmptyState() {
        actionConfirmDialog = ActionConfirmDialog.newInstance()
        actionConfirmDialog.show(childFragmentManager)
    }
}
