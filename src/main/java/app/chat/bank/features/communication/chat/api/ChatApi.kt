/*
 * Retrofit declarations for the chat endpoints: fetching messages, posting a text message as form
 * fields, and uploading a file as a multipart request, each returned as an RxJava Single.
 */
package app.chat.bank.features.communication.chat.api

import app.chat.bank.features.communication.chat.data.model.MessageResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ChatApi {
	
	/**
	 * The path already carries an empty filter1 value, and the caller's timestamp is appended as
	 * the _ts query parameter.
	 */
	@GET(
		"ib.php?do=viewNotif&table=ib_chat_view&filter1=")
	fun getMessages(@Query("_ts") ts: Long): Single<MessageResponse>

	@FormUrlEncoded
	@POST("ib.php?do=chatSend")
	fun sendMessage(@Field("sms") sms: String,
					@Field("ano") ano: String,
					@Field("text") text: String,
					@Field("mat") mat: String,
					@Field("client") client: String,
					@Field("_ts") ts: Long): Single<ApiResponse<Any>>

	/**
	 * The unnamed photo part takes its form name from the MultipartBody.Part itself, and the
	 * remaining fields travel as RequestBody parts.
	 */
	@Multipart
	@POST("ib.php?do=chatSendFiles")
	fun sendFiles(@Query("_nts") nts: String,
				  @Query("__upload") uoload: Int,
				  @Part("text") text: RequestBody,
				  @Part("sms") sms: RequestBody,
				  @Part("client") client: RequestBody,
				  @Part("ano") ano: RequestBody,
				  @Part photo: MultipartBody.Part): Single<ApiResponse<Any>>

}
