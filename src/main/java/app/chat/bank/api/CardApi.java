/*
 * Declares Retrofit card endpoints on ib.php, where the "do" query parameter picks the operation
 * and each call returns an RxJava Observable of the parsed response.
 */
package app.chat.bank.api;

import io.reactivex.Observable;

import app.chat.bank.models.cards.CardsResponse;
import app.chat.bank.models.acsforms.Acs3dsFormResponse;
import app.chat.bank.models.stubs.EmptyResponse;
import app.chat.bank.models.threeds.AcsFormResponse;
import app.chat.bank.models.tokens.TokenResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CardApi
{
	@GET("ib.php?do=cardList&m=true")
	Observable<CardsResponse> getCardList();

	/**
	 * Sends a POST with no form fields; the token arrives in the TokenResponse.
	 */
	@POST("ib.php?do=csMobCardEncrypt")
	Observable<TokenResponse> encryptCard();

	@FormUrlEncoded
	@POST("ib.php?do=csMobPayCard")
	Observable<AcsFormResponse> payCard(@Field("card_id") String cardToken, @Field("amount") String amount, @Field("prd") String prd);

	@FormUrlEncoded
	@POST("ib.php?do=csMobPayCardNew")
	Observable<Acs3dsFormResponse> payCardNew(@Field("rnd") String cardToken, @Field("prd") String prd, @FieldMap Map<String, String> cardToPayParams);

	@FormUrlEncoded
	@POST("ib.php?do=cardDelete")
	Observable<EmptyResponse> deleteCard(@Field("card_id") String token);
}
