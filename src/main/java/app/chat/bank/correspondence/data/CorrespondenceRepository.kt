/*
 * Wraps CorrespondenceApi for reading and sending messages. Reading maps the raw response to
 * CorrespondenceModel through a private mapper. Both send methods build the same six form parts
 * and turn attachment URIs into multipart file parts, but they read files differently. One loads
 * each URI's bytes through the ContentResolver and maps the result to ActionConfirmDomain. The
 * other resolves a file path, streams the File, and returns the response as it comes.
 */
package app.chat.bank.correspondence.data

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.chat.bank.response.checkResultToObservable
import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.tools.utils.FilePathUtils
import app.chat.bank.tools.utils.RequestHeaders
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CorrespondenceRepository(
    private val api: CorrespondenceApi,
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val networkUtils: RequestHeaders
) {
    /**
     * count becomes the pp query value; the mapping runs only on success, so request errors pass
     * through unchanged.
     */
    fun getCorrespondence(count: Int): Single<List<CorrespondenceModel>> =
        api.fetchCorrespondence(count)
            .map(CorrespondenceToModelsMapper)

    fun sendMessageWithAttachments(
        accountName: String,
        departmentId: String,
        accountNumber: String,
        message: String,
        attachments: List<Uri>
    ): Observable<ActionConfirmDomain> {
        // An empty attachments list yields null instead of an empty list, so the request carries
        // no file parts at all.
        val files: MutableList<MultipartBody.Part>? = attachments.takeIf { it.isNotEmpty() }
            ?.map { uri ->
                val content = contentResolver.openInputStream(uri).use { it?.readBytes() }
                // An unknown type gives an empty string, which MediaType.parse turns into null,
                // leaving the part without a content type.
                val type = MediaType.parse(contentResolver.getType(uri).orEmpty())
                // lastPathSegment can be null, in which case the part is sent without a filename.
                val name = uri.lastPathSegment
                // Every file repeats the field name filesupload[].
                MultipartBody.Part.createFormData(
                    "filesupload[]",
                    name,
                    RequestBody.create(type, checkNotNull(content) { "content not be null" })
                )
            }?.toMutableList()

        // Parts follow the interface's order: oper fixed to freeMess, an empty parent, then
        // account name, department, account number and message text.
        return api.uploadMessageWithAttachments(
            RequestBody.create(MultipartBody.FORM, "freeMess"),
            RequestBody.create(MultipartBody.FORM, ""),//parent
            RequestBody.create(MultipartBody.FORM, accountName),
            RequestBody.create(MultipartBody.FORM, departmentId),
            RequestBody.create(MultipartBody.FORM, accountNumber),
            RequestBody.create(MultipartBody.FORM, message),
            files
        ).checkResultToObservable().map(Function<SignConfirmData, ActionConfirmDomain> {
            // After checkResultToObservable turns the ApiResponse stream into SignConfirmData,
            // each item is converted using the headers helper and the account number.
            it.toDomain(networkUtils, accountNumber)
        })
    }

    fun sendMessage(
        accountName: String,
        departmentId: String,
        accountNumber: String,
        message: String,
        attachments: List<Uri>
    ): Observable<FormStateResponse> {
        // Empty attachments again give null; here each URI is resolved to a filesystem path, and
        // OkHttp reads the File while writing the request instead of loading it up front.
        val files: MutableList<MultipartBody.Part>? = attachments.takeIf { it.isNotEmpty() }
            ?.map { uri ->
                val file = File(FilePathUtils.getFilePath(context, uri))
                MultipartBody.Part.createFormData(
                    "filesupload[]",
                    file.name,
                    RequestBody.create(
                        MediaType.parse(contentResolver.getType(uri).orEmpty()),
                        file
                    )
                )
            }?.toMutableList()

        // Sends the same six parts as the other method, but returns FormStateResponse as is, with
        // no result check or mapping.
        return api.uploadMessage(
            RequestBody.create(MultipartBody.FORM, "freeMess"),
            RequestBody.create(MultipartBody.FORM, ""),//parent
            RequestBody.create(MultipartBody.FORM, accountName),
            RequestBody.create(MultipartBody.FORM, departmentId),
            RequestBody.create(MultipartBody.FORM, accountNumber),
            RequestBody.create(MultipartBody.FORM, message),
            files
        )
    }

    /**
     * Stateless Function used as the map step in getCorrespondence; it delegates to
     * CorrespondenceMapper.
     */
    private object CorrespondenceToModelsMapper : Function<Correspondence, List<CorrespondenceModel>> {
        override fun apply(correspondence: Correspondence): List<CorrespondenceModel> =
            CorrespondenceMapper.toModels(correspondence)
    }

    companion object
}
