/*
 * Declares Retrofit deposit endpoints: a GET lists deposit products, and a form POST to the "conf"
 * action submits a deposit and returns form state.
 */
package app.chat.bank.api;

import io.reactivex.Observable;

import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.e.deposit.DepositsResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DepositApi
{

	@GET("ib.php?do=getDepProdList")
	Observable<DepositsResponse> getDepositProducts();

	@FormUrlEncoded
	@POST("ib.php?do=conf")
	Observable<FormStateResponse> confirmDeposit(@Field("id") String opType, @Field("sum") String amount, @Field("accFrom") String accNoFrom, @Field("accInterest") String periodInterest, @Field("prodName") String prodName, @Field("term") String term,
	                                             @Field("oper") String opName);

}
