/*
 * Posts a 3-D Secure form to an ACS address given per call.
 */
package app.chat.bank.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Отправка формы 3-D Secure на адрес ACS.
 */
public interface ThreeDsApi
{

	@POST
	@FormUrlEncoded
	Observable<Response<ResponseBody>> postThreeDsForm(@Url String acsUrl, @Field("PaReq") String paReq, @Field("TermUrl") String termUrl, @Field("MD") String md);
}
