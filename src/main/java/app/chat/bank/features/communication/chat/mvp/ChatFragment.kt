/*
 * Relays the user's actions to ChatPresenter and carries out what the presenter asks through
 * ChatView: toggling the send button, setting the input text, asking for permissions and launching
 * the gallery or camera. The attachment choice comes back from AttachmentTypeDialog as a fragment
 * result. Permission and activity results go to the presenter along with the current input text.
 * The binding lives only from onViewCreated to onDestroyView, so every view access goes through it
 * as nullable and does nothing when the view is gone.
 */
package app.chat.bank.features.communication.chat.mvp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.bank.ChatApplication
import app.chat.bank.databinding.ActivityChatBinding
import app.chat.bank.features.communication.chat.mvp.messages.ChatItem
import app.chat.bank.features.communication.chat.mvp.messages.MessageListAdapter
import app.chat.bank.features.communication.chat.mvp.pickattachmenttype.AttachmentTypeDialog
import app.chat.bank.ui.base.BaseFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Inject
import javax.inject.Provider

/**
 * The chat tab of the communication screen: the conversation with the bank, newest message at the
 * bottom, and a line to write a message or attach a picture from the camera or the gallery.
 */
class ChatFragment : BaseFragment(), ChatView {

    /**
     * These codes tell onActivityResult which launcher returned; any other request code is ignored
     * there.
     */
    companion object {
        private const val REQUEST_GALLERY = 1
        private const val REQUEST_CAMERA = 2

        fun newInstance(): ChatFragment = ChatFragment()
    }

    /**
     * Set by ChatPresenterInjector before the moxyPresenter delegate first calls get().
     */
    @Inject
    lateinit var presenterProvider: Provider<ChatPresenter>

    private val presenter: ChatPresenter by moxyPresenter { presenterProvider.get() }

    private val messagesAdapter = MessageListAdapter()

    private var binding: ActivityChatBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so presenterProvider is set before any code can read presenter.
        ChatApplication.getInstance().getAppComponent().getChatComponent().inject(this)
        setLayoutRes(R.layout.activity_chat)
        setProgressEnabled(true)
        super.onCreate(savedInstanceState)
        // The listener is bound to this fragment's lifecycle. If neither flag is true, the result
        // is dropped.
        childFragmentManager.setFragmentResultListener(
            AttachmentTypeDialog.KEY_CLICK_RESPONSE, this
        ) { _, result ->
            when {
                // The camera flag is checked first, so a result with both flags set only asks for
                // the camera.
                result.getBoolean(AttachmentTypeDialog.ARG_IS_CAMERA_CLICKED) ->
                    presenter.requestCameraImage(requireContext())
                result.getBoolean(AttachmentTypeDialog.ARG_IS_GALLERY_CLICKED) ->
                    presenter.requestGalleryImage(requireContext())
            }
        }
    }

    override fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActivityChatBinding.bind(view).apply {
            // The list comes newest first, so it is laid out from the bottom up.
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            recyclerView.adapter = messagesAdapter
            // The text is read at click time. Nothing here clears the input; only setMessageText
            // changes it.
            sendMessageButton.setOnClickListener {
                presenter.sendMessage(messageText())
            }
            sendFileButton.setOnClickListener {
                // The dialog is shown on childFragmentManager, so its result reaches the listener
                // set in onCreate.
                AttachmentTypeDialog().show(childFragmentManager, null)
            }
        }
    }

    override fun onDestroyView() {
        // messagesAdapter outlives the view, so it is detached from the old RecyclerView. Nulling
        // binding then turns later presenter calls into no-ops.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Gives an empty string when the view is gone or the field is empty, never null.
     */
    private fun messageText(): String = binding?.messageInput?.text?.toString().orEmpty()

    override fun setSendEnabled(enabled: Boolean) {
        binding?.sendMessageButton?.isEnabled = enabled
    }

    override fun setMessageText(text: String) {
        binding?.messageInput?.setText(text)
    }

    override fun requestPermissions(permissions: List<String>, requestCode: Int) {
        // This calls the fragment's array overload, not this method again; the answer arrives in
        // onRequestPermissionsResult.
        requestPermissions(permissions.toTypedArray(), requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every answer goes to the presenter, whatever its request code.
        presenter.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun openGallery() {
        // The picked image comes back in the result intent, which onActivityResult passes on as
        // data.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    /**
     * The camera writes the picture to the prepared uri; the presenter sends it once it returns.
     */
    override fun showImagePreview(imageUri: Uri) {
        // The write grant lets the camera app store the picture at imageUri; the result intent
        // itself is not read.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or capture still reaches the presenter. For example, Back in the camera
        // gives RESULT_CANCELED, so send is false.
        val send = resultCode == Activity.RESULT_OK
        when (requestCode) {
            // Only gallery results pass data on; camera results carry no image, which is at the
            // uri from showImagePreview.
            REQUEST_GALLERY -> presenter.sendImageFromIntent(send, data, messageText())
            REQUEST_CAMERA -> presenter.sendImageMessage(send, messageText())
        }
    }

    override fun showMessages(messages: List<ChatItem>) {
        // The newest message is the first item, at the bottom: it is brought into view once shown.
        messagesAdapter.setItems(messages) { binding?.recyclerView?.scrollToPosition(0) }
    }
}
