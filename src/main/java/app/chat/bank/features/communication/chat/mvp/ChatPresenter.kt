/*
 * Drives the chat screen by loading messages from ChatInteractor, grouping them by day with
 * MessageGrouper and passing the rows to the view. It reloads after every successful send, and
 * again whenever the retry helper reports a nonzero value. Text sends disable the send control
 * until they succeed, and onError turns it back on. Images take one of two paths: a camera URI
 * kept in currentImageUri, which is decoded and re-encoded as JPEG on an IO thread, or a gallery
 * Intent whose data is resolved to a file path. All subscriptions go to disposableManager through
 * trackDisposable.
 */
package app.chat.bank.features.communication.chat.mvp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import app.chat.bank.features.communication.chat.mvp.messages.MessageGrouper
import app.chat.bank.features.communication.domain2.ChatInteractor
import app.chat.bank.managers.ConnectionRetryHelper
import app.chat.bank.presenters.BasePresenter
import app.chat.bank.tools.extensions.isPermissionGranted
import app.chat.bank.tools.utils.DateHelper
import app.chat.bank.tools.utils.FilePathUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ChatPresenter(
    private val chatInteractor: ChatInteractor,
    private val appContext: Context,
    private val sessionManager: ConnectionRetryHelper
) : BasePresenter<ChatView>() {

    /**
     * Request codes given to requestPermissions and matched in handlePermissionResult; they must
     * stay distinct so a grant resumes the right action.
     */
    companion object {
        private const val SELECT_PICTURE_ID = 10
        private const val LAUNCH_CAMERA = 20
    }

    /**
     * Set by prepareCameraUri; sendImageMessage does nothing while it is null, and
     * prepareImageFile relies on it being set.
     */
    private var currentImageUri: Uri? = null

    /**
     * Moxy calls this once per presenter, so the retry listener is registered only once; a zero
     * value from the helper does not trigger a reload.
     */
    override fun onFirstViewAttach() {
        viewState.setProgressLayoutVisibility(View.VISIBLE)
        sessionManager.setListener { perform ->
            if (perform != 0) {
                loadMessages()
            }
        }
        loadMessages()
    }

    /**
     * Each call starts a new subscription; progress is hidden only on success, and messages are
     * grouped into dated rows before the view sees them.
     */
    private fun loadMessages() {
        trackDisposable(
            chatInteractor.getMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ messages ->
                    viewState.setProgressLayoutVisibility(View.GONE)
                    val grouped = MessageGrouper.groupMessages(messages)
                    viewState.showMessages(grouped)
                }, { error ->
                    onError(error)
                })
        )
    }

    /**
     * The name carries the time down to the second, so two calls within one second give the same
     * path. Only a FileProvider URI is made here; the file itself is not created.
     */
    private fun prepareCameraUri() {
        val tempImagePath =
            appContext.filesDir.toString() + File.separator + "IMG_" +
                    DateHelper.formatDate(DateHelper.now(), "yyyy_MM_dd_HH_mm_ss") + ".jpg"

        currentImageUri = FileProvider.getUriForFile(
            appContext,
            "ru.diftechsvc.fileprovider",
            File(tempImagePath)
        )
        currentImageUri?.let {
            viewState.showImagePreview(it)
        }
    }

    /**
     * Runs only on subscription: it decodes the image behind currentImageUri, re-encodes it as
     * JPEG at quality 85 and writes it to a new cache file named by the current millis. Decode or
     * file errors reach the subscriber's error handler.
     */
    private fun prepareImageFile(): Single<File> {
        return Single.fromCallable {
            // ImageDecoder needs API 28 (P); older versions fall back to the deprecated MediaStore
            // call.
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(appContext.contentResolver, currentImageUri!!)
                ImageDecoder.decodeBitmap(source)
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(appContext.contentResolver, currentImageUri)
            }
            val tempFile = File(appContext.cacheDir, System.currentTimeMillis().toString() + ".jpg")
            // createNewFile returns false if the file already exists, for example when two calls
            // land in the same millisecond, and that case becomes an IOException.
            if (!tempFile.createNewFile()) {
                throw IOException("File not created $tempFile")
            }
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            val imageData: ByteArray = out.toByteArray()
            tempFile.writeBytes(imageData)
            tempFile
        }
    }

    /**
     * Blank or whitespace-only text never reaches the interactor and shows a toast instead.
     */
    fun sendMessage(messageText: String) {
        if (messageText.isNotBlank()) {
            viewState.setSendEnabled(false)
            viewState.setProgressLayoutVisibility(View.VISIBLE)
            trackDisposable(
                chatInteractor.sendMessage(messageText)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the control is re-enabled, the input is cleared and the list
                        // is reloaded so the sent message appears.
                        viewState.setSendEnabled(true)
                        viewState.setProgressLayoutVisibility(View.GONE)
                        viewState.setMessageText("")
                        loadMessages()
                    }, { error ->
                        onError(error)
                    })
            )
        } else {
            viewState.showToastMessage("Пустое сообщение")
        }
    }

    /**
     * Skipped when send is false or no camera URI was prepared. doFinally deletes the temp file
     * whether the upload succeeds, fails or is disposed.
     */
    fun sendImageMessage(send: Boolean, messageText: String) {
        if (send && currentImageUri != null) {
            trackDisposable(
                prepareImageFile()  // создаём временный файл
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable { file ->
                        chatInteractor.sendMessageWithAttachment(messageText, file)
                            .doFinally { file.delete() }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loadMessages()
                    }, { error ->
                        onError(error)
                    })
            )
        }
    }

    /**
     * Without the permission, the request uses LAUNCH_CAMERA, and handlePermissionResult prepares
     * the URI once access is granted.
     */
    fun requestCameraImage(context: Context) {
        when {
            context.isPermissionGranted(Manifest.permission.CAMERA) -> {
                prepareCameraUri()
            }
            else -> {
                viewState.requestPermissions(listOf(Manifest.permission.CAMERA), LAUNCH_CAMERA)
            }
        }
    }

    /**
     * Without read access, the request uses SELECT_PICTURE_ID, and handlePermissionResult opens
     * the gallery once access is granted.
     */
    fun requestGalleryImage(context: Context) {
        when {
            context.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                viewState.openGallery()
            }
            else -> {
                viewState.requestPermissions(
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    SELECT_PICTURE_ID
                )
            }
        }
    }

    /**
     * Unlike sendImageMessage, this sends the picked file as it is, with no re-encoding and no
     * deletion; the path lookup runs on the calling thread.
     */
    fun sendImageFromIntent(send: Boolean, data: Intent?, messageText: String) {
        if (send && data != null) {
            val file = File(FilePathUtils.getPath(appContext, data.data))
            trackDisposable(
                chatInteractor.sendMessageWithAttachment(messageText, file)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loadMessages()
                    }, { error ->
                        onError(error)
                    })
            )
        }
    }

    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Acts only if at least one permission came back and every result is granted, so an empty
        // result or any denial does nothing; unknown codes are ignored.
        if (permissions.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            when (requestCode) {
                SELECT_PICTURE_ID -> viewState.openGallery()
                LAUNCH_CAMERA -> prepareCameraUri()
            }
        }
    }

    /**
     * Re-enables sending first so that a failed send does not leave the control disabled.
     */
    override fun onError(t: Throwable): Observable<Any> {
        viewState.setSendEnabled(true)
        return super.onError(t)
    }

    private fun trackDisposable(disposable: Disposable) {
        disposableManager.add(disposable)
    }
}
